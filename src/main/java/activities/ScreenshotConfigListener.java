package activities;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tornevo.core.activity.SplashActivity;

/**
 * Success callback of the splash screen's remote-config fetch (mode 1). A screenshot activation
 * whose SS_EXPIRED_TIME has passed is switched off, then the window's screenshot flag is applied.
 */
public final class ScreenshotConfigListener implements OnSuccessListener<Boolean> {
    public final Object target;
    public final FirebaseRemoteConfig remoteConfig;
    public final int mode;

    public ScreenshotConfigListener(Object target, FirebaseRemoteConfig remoteConfig, int mode) {
        this.target = target;
        this.remoteConfig = remoteConfig;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Boolean activated) {
        SplashActivity splash = (SplashActivity) this.target;
        if (System.currentTimeMillis() > splash.sharedpreferences.getLong("SS_EXPIRED_TIME", 0L)) {
            splash.sharedpreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
        }
        splash.applyScreenshotSetting();
    }
}
