/*
 * Declares the Dagger graph that supplies the app's database and category API from the two
 * modules; @Singleton keeps one instance of each per component.
 */
package com.norrerex.dailyprayer.main.di.component;

import com.norrerex.dailyprayer.main.data.AppDatabase;
import com.norrerex.dailyprayer.main.data.CategoryApi;
import com.norrerex.dailyprayer.main.di.module.ApiModule;
import com.norrerex.dailyprayer.main.di.module.ApplicationModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {ApplicationModule.class, ApiModule.class})
public interface AppComponent {
    AppDatabase database();

    CategoryApi categoryApi();
}
