package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's (target, kind) click listener. 1: HomeFragment3's language holder switches the app
 * between English and Hindi and starts the screen again. 2: DoubtImageFragment's retry drops the
 * picked image: the preview hides and the pick options show again.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            HomeFragment3 fragment = (HomeFragment3) this.target;
            if ("en".equals(fragment.settingViewModel.getLanguage())) {
                fragment.settingViewModel.setLanguage("hi");
            } else if ("hi".equals(fragment.settingViewModel.getLanguage())) {
                fragment.settingViewModel.setLanguage("en");
            }
            FragmentActivity activity = fragment.requireActivity();
            Intent intent = activity.getIntent();
            activity.finish();
            activity.startActivity(intent);
            return;
        }
        DoubtImageFragment fragment = (DoubtImageFragment) this.target;
        fragment.binding.preview.setVisibility(View.GONE);
        fragment.binding.optionsLayout.setVisibility(View.VISIBLE);
    }
}
