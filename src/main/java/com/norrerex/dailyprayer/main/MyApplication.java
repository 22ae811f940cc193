/*
 * Sets up process-wide state when the app starts. It publishes itself as a static singleton,
 * starts the Google Mobile Ads SDK, and builds the Dagger AppComponent from the application and
 * API modules. Other code reaches the component through getInstance().getAppComponent().
 */
package com.norrerex.dailyprayer.main;

import android.annotation.SuppressLint;
import android.app.Application;

import com.norrerex.dailyprayer.main.di.component.AppComponent;
import com.norrerex.dailyprayer.main.di.component.DaggerAppComponent;
import com.norrerex.dailyprayer.main.di.module.ApiModule;
import com.norrerex.dailyprayer.main.di.module.ApplicationModule;
import com.google.android.gms.ads.MobileAds;

import support.InitCallback;

public class MyApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static MyApplication instance;

    public AppComponent appComponent;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return MyApplication.instance;
    }

    public AppComponent getAppComponent(){
        return this.appComponent;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyApplication.instance = this;
        //Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new InitCallback(0));

        this.appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiModule(new ApiModule(this))
                .build();

    }

}
