package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The tests tab of a course page: the course's test series, with this tab's arguments. */
public class TestListFragment extends BaseFragment {
    public static final int[] ITEM_IDS = new int[0];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(View.generateViewId());
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            CourseTestSeriesFragment tests = new CourseTestSeriesFragment();
            tests.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().replace(view.getId(), tests).commit();
        }
    }
}
