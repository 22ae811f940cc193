/*
 * Provides one AppDatabase per component, built on the Application context so it can outlive any
 * single activity.
 */
package com.norrerex.dailyprayer.main.di.module;

import android.app.Application;

import com.norrerex.dailyprayer.main.data.AppDatabase;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    AppDatabase provideDatabase() {
        // The Application passed to the module constructor is the context given to the database.
        return new AppDatabase(application);
    }
}
