package app.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Kind 0, "browse courses" on MyCourseFragment: the course tabs that hold the fragment turn to
 * their first tab, the full course list.
 */
public final class OfferClickListener implements View.OnClickListener {
    public final MyCourseFragment fragment;
    public final int kind;

    public OfferClickListener(MyCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        for (ViewParent parent = fragment.requireView().getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof ViewPager) {
                ((ViewPager) parent).setCurrentItem(0);
                return;
            }
            if (parent instanceof ViewPager2) {
                ((ViewPager2) parent).setCurrentItem(0);
                return;
            }
        }
    }
}
