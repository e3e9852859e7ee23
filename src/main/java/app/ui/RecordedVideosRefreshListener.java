package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The app's (target, kind) refresh listener. 1: a pull on RecordedVideosFragment loads the
 * course's subjects again.
 */
public final class RecordedVideosRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RecordedVideosRefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        RecordedVideosFragment fragment = (RecordedVideosFragment) this.target;
        fragment.viewModel.getCourseSubjects(fragment.courseId, fragment);
    }
}
