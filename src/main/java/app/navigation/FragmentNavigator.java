package app.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment transactions on the hosting activity's fragment manager. Each goes on the back stack,
 * except a container's first fragment: Back then leaves the screen instead of showing it empty.
 */
public final class FragmentNavigator {

    private FragmentNavigator() {
    }

    /** Adds fragment into the container, on top of what it shows. */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag);
        if (((FragmentActivity) context).getSupportFragmentManager().findFragmentById(containerId) != null) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /** Replaces what the container shows with fragment. */
    public static void showFragment(Context context, int containerId, Fragment fragment, String tag) {
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag);
        if (((FragmentActivity) context).getSupportFragmentManager().findFragmentById(containerId) != null) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
