package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The app's (target, kind) refresh listener. 1: a pull on RecordedVideosFragment loads the
 * course's subjects again.
 */
public final class h6_2 implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public h6_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        RecordedVideosFragment fragment = (RecordedVideosFragment) this.target;
        fragment.viewModel.getCourseSubjects(fragment.courseId, fragment);
    }
}
