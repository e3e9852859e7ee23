/*
 * Runnable that removes whatever fragment occupies the test screen's fragment container. It does
 * nothing when the container is empty.
 */
package app.listeners;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TestActivity;

public final class RemoveTestFragmentTask implements Runnable {
    public final TestActivity activity;

    public RemoveTestFragmentTask(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void run() {
        if (activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container));
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // has been saved, where commit would throw. In that case the removal can be lost when
            // the state is restored.
            transaction.commitAllowingStateLoss();
        }
    }
}
