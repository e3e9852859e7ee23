package app.ui;

import android.os.Bundle;

import com.tornevo.core.model.CourseModel;

/** The courses of one exam category (the tab's title), or every course when no title is given. */
public class TrendingFragment extends CourseTitlesFragment {
    public String title;

    public TrendingFragment() {
    }

    public TrendingFragment(String title) {
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates this fragment it uses the empty constructor, and the title then
        // comes back from the saved instance state.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
    }

    @Override
    public boolean keep(CourseModel course) {
        return title == null || title.equals(course.getExamCategory());
    }
}
