/*
 * Reacts to a failed task from the Play services task API, with the mode choosing which screen
 * handles it. Mode 0 logs the failure, sends a dynamic-link screen back to the splash screen and
 * finishes it. Mode 1 and every other mode show a short "Fetch Failed" toast on the settings or
 * splash screen.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;

import logging.Logger;

import java.util.Objects;

public final class LinkFailureListener implements OnFailureListener {
    public final int mode;

    /**
     * Cast in onFailure to the activity type the mode expects, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;

    public LinkFailureListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.mode) {
            case 0:
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) this.target;
                Objects.requireNonNull(dynamicLinksActivity);
                Logger.debug("DeepLink" + "Couldn't read dynamic link data");
                // Starting the splash screen and then finishing puts the user on the normal launch
                // path instead of leaving the link screen open.
                dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, SplashActivity.class));
                dynamicLinksActivity.finish();
                return;
            case 1:
                SettingActivity settingActivity = (SettingActivity) this.target;
                Objects.requireNonNull(settingActivity);
                Toast.makeText(settingActivity, "Fetch Failed", Toast.LENGTH_SHORT).show();
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Objects.requireNonNull(splashActivity);
                Toast.makeText(splashActivity, "Fetch Failed", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
