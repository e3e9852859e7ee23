/*
 * Opens one of two screens from the home fragment according to the action code: 0 opens PDF notes,
 * and any other value opens subscription courses.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.SubscriptionCoursesActivity;

public final class NavigationClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final int action;

    public NavigationClickListener(HomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Fragment fragment = this.fragment;
                fragment.startActivity(new Intent(fragment.getActivity(), PDFNotesDynamicActivity.class));
                return;
            }
            // Any code other than 0, not only 1, lands here and opens SubscriptionCoursesActivity.
            default: {
                Fragment fragment = this.fragment;
                fragment.startActivity(new Intent(fragment.getActivity(), SubscriptionCoursesActivity.class));
                return;
            }
        }
    }
}
