package app.ui;

import android.graphics.Rect;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Player;

/**
 * The app's (target, kind) refresh listener. 2: a pull on LiveCourseFragment loads its live
 * classes again. 3: scrolling VideoCourseDetailFragment's page pauses its demo video once the video
 * is out of sight.
 */
public final class ScrollListener2 implements SwipeRefreshLayout.OnRefreshListener,
        NestedScrollView.OnScrollChangeListener {
    public final Object target;
    public final int kind;

    public ScrollListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        ((LiveCourseFragment) this.target).loadCourses();
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) this.target;
        Player player = fragment.binding.simpleExoPlayerView.getPlayer();
        if (player != null && !fragment.binding.simpleExoPlayerView.getLocalVisibleRect(new Rect())) {
            player.setPlayWhenReady(false);
        }
    }
}
