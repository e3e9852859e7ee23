package com.tornevo.core;

import android.app.Application;

/** The application: holds the one application context that the app's classes reach statically. */
public class Appx extends Application {

    public static Appx instance;

    /** The shorts' video cache, made on first use and shared by every shorts screen. */
    public com.danikula.videocache.HttpProxyCacheServer mediaCache;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** Drops the state the application holds, so that a restarted task begins afresh. */
    public void reset() {
        mediaCache = null;
    }
}
