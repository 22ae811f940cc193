package com.norrerex.dailyprayer.main;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.jmdev.promise";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.0.0";
    public static final int VERSION_CODE = 31;
}
