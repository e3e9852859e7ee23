package com.tornevo.core;

import android.app.Application;
import android.util.Log;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.AmplifyConfiguration;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;

import org.json.JSONException;
import org.json.JSONObject;

/** The application: holds the one application context that the app's classes reach statically. */
public class Appx extends Application {

    public static Appx instance;

    /** The shorts' video cache, made on first use and shared by every shorts screen. */
    public com.danikula.videocache.HttpProxyCacheServer mediaCache;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            Amplify.addPlugin(new AWSS3StoragePlugin());
            Amplify.configure(AmplifyConfiguration.fromJson(new JSONObject(
                    "{\"storage\":{\"plugins\":{\"awsS3StoragePlugin\":{\"bucket\":\"storage-bucket\"}}}}")), this);
        } catch (Amplify.AlreadyConfiguredException e) {
            // Amplify stays configured for the whole process; a second application start reuses it.
        } catch (AmplifyException | JSONException e) {
            Log.e("Appx", "Could not configure Amplify", e);
        }
    }

    /** Drops the state the application holds, so that a restarted task begins afresh. */
    public void reset() {
        if (mediaCache != null) {
            mediaCache.shutdown();
        }
        mediaCache = null;
    }
}
