package app.listeners;

import com.tornevo.core.activity.MainActivity;

import java.util.Objects;

/**
 * Runnable of MainActivity selected by {@code kind}:
 *
 * <ul>
 *   <li>{@code kind=0} — when {@code appUpdateManager} is set and
 *       {@code com.paytm.pgsdk.AppSettings.M0()} holds, registers an
 *       {@link UpdateCheckListener} for the activity</li>
 *   <li>any other kind — only checks that the activity is not null</li>
 * </ul>
 */
public final class MainRunnable implements Runnable {

    public final MainActivity activity;
    public final int kind;

    public MainRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainActivity activity = this.activity;
                // A null appUpdateManager skips registration, and because of the order of the
                // checks, M0() is not called in that case.
                if (activity.appUpdateManager != null && com.paytm.pgsdk.AppSettings.M0()) {
                    activity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateCheckListener(activity));
                }
                break;
            }
            default: {
                MainActivity activity = this.activity;
                // Throws NullPointerException if the activity is null. Otherwise this kind has no
                // effect.
                Objects.requireNonNull(activity);
                break;
            }
        }
    }
}
