package com.tornevo.core;

import android.app.Application;

/** The application: holds the one application context that the app's classes reach statically. */
public class Appx extends Application {

    public static Appx instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
