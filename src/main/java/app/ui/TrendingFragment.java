package app.ui;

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
    public boolean keep(CourseModel course) {
        return title == null || title.equals(course.getExamCategory());
    }
}
