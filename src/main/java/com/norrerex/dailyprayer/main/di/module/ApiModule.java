/*
 * Builds the category web API as a Retrofit client whose base address comes from a string resource
 * and whose JSON bodies are converted by Gson.
 */
package com.norrerex.dailyprayer.main.di.module;

import android.app.Application;

import com.norrerex.dailyprayer.main.R;
import com.norrerex.dailyprayer.main.data.CategoryApi;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiModule {
    private final Application application;

    public ApiModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    CategoryApi provideCategoryApi() {
        // Runs once per component because of @Singleton; Retrofit rejects a base URL that does not
        // end in a slash, so the resource value must end with one.
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CategoryApi.class);
    }
}
