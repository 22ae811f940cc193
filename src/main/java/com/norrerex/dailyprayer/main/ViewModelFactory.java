/*
 * Builds view models from the application's dependency component: getInstance reads the component
 * from the Application, and create hands its category API and database to a new CategoryViewModel.
 */
package com.norrerex.dailyprayer.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norrerex.dailyprayer.main.categorieslist.CategoryViewModel;
import com.norrerex.dailyprayer.main.di.component.AppComponent;

/**
 * Makes each screen's CategoryViewModel from the application's component.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final AppComponent appComponent;

    private ViewModelFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static ViewModelFactory getInstance(Application application) {
        // The Application must be a MyApplication or this cast throws; each call returns a new
        // factory.
        return new ViewModelFactory(((MyApplication) application).getAppComponent());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted, so every request yields a CategoryViewModel, and the cast
        // holds only when that is the class asked for.
        return (T) new CategoryViewModel(appComponent.categoryApi(), appComponent.database());
    }
}
