package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.tornevo.core.model.TestPdfModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.PagedAdapter;

/**
 * Paging of QuizTestPdfFragment's list: once its scroll view reaches the bottom, the next page of
 * at most 15 items is appended.
 */
public final class ScrollLoadListener implements ViewTreeObserver.OnScrollChangedListener {

    public final QuizTestPdfFragment fragment;
    public final int kind;

    public ScrollLoadListener(QuizTestPdfFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        NestedScrollView scrollView = fragment.binding.nestedScrollView;
        View last = scrollView.getChildAt(scrollView.getChildCount() - 1);
        if (last.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) != 0) {
            return;
        }
        // As on the other list screens, a list not loaded yet (or any failure) skips the page.
        try {
            PagedAdapter adapter = fragment.recyclerAdapter;
            List<? extends TestPdfModel> list = fragment.recyclerList;
            int shown = adapter.getItemCount();
            if (shown != list.size()) {
                adapter.addItems(new ArrayList<TestPdfModel>(list.subList(shown, Math.min(shown + 15, list.size()))));
            }
        } catch (Exception ignored) {
        }
    }
}
