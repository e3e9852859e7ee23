package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tornevo.core.activity.SettingActivity;

/**
 * Success callback of a remote-config fetch. mode decides what target is cast to (0: the settings
 * screen, which keeps the screenshot activation time the config names).
 */
public final class RemoteConfigSuccessListener implements OnSuccessListener<Boolean> {
    public final Object target;
    public final FirebaseRemoteConfig remoteConfig;
    public final int mode;

    public RemoteConfigSuccessListener(Object target, FirebaseRemoteConfig remoteConfig, int mode) {
        this.target = target;
        this.remoteConfig = remoteConfig;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Boolean activated) {
        if (this.mode == 0) {
            SettingActivity settingActivity = (SettingActivity) this.target;
            long seconds = this.remoteConfig.getLong("SS_ACTIVATION_TIME");
            if (seconds > 0) {
                settingActivity.preferences.edit().putLong("SS_ACTIVATION_TIME", seconds).apply();
            }
        }
    }
}
