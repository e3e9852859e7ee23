package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AllCourseFragment;

/**
 * Pull-to-refresh of a study pass's stacked course list: fetches the list again from the same URL.
 */
public final class StackedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AllCourseFragment fragment;
    public final String apiUrl;
    public final int kind;

    public StackedRefreshListener(AllCourseFragment fragment, String apiUrl, int kind) {
        this.fragment = fragment;
        this.apiUrl = apiUrl;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        fragment.viewModel.fetchStackedCourses(fragment, apiUrl, fragment.studyPass.getId());
    }
}
