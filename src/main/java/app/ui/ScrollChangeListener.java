package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import app.ui.list.TestSubjectiveAdapter;

/**
 * Paging of TestSubjectiveFragment's list: once its scroll view reaches the bottom, a loading row
 * is shown and, a second later, the next page of tests replaces it (androidx.activity.ListStepRunnable, 27).
 */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {

    public final TestSubjectiveFragment fragment;
    public final int kind;

    public ScrollChangeListener(TestSubjectiveFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        NestedScrollView scrollView = fragment.binding.nestedScroll;
        View last = scrollView.getChildAt(scrollView.getChildCount() - 1);
        if (last.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) != 0 || fragment.isLoadingShown()) {
            return;
        }
        // As on the other list screens, a list not loaded yet (or any failure) skips the page.
        try {
            TestSubjectiveAdapter adapter = fragment.recyclerAdapter;
            if (adapter.getItemCount() != fragment.recyclerList.size()) {
                // A null item shows the loading row until more items are loaded.
                adapter.items.add(null);
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                fragment.setLoadingShown(true);
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.ListStepRunnable(fragment, 27), 1000L);
            }
        } catch (Exception ignored) {
        }
    }
}
