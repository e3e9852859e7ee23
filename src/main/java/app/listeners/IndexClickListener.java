package app.listeners;

import android.view.View;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.GoogleDriveCourseModel;

import app.ui.list.CourseListAdapter2;
import app.ui.list.QualityAdapter;
import app.utils.AppUtils;

/**
 * Click on the row at a bind-time position; kind picks the adapter. 4 = CourseListAdapter2: shares
 * the course by name, 6 = QualityAdapter: hands the tapped stream and its video to the listener.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public IndexClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                CourseListAdapter2 courseAdapter = (CourseListAdapter2) adapter;
                GoogleDriveCourseModel course = courseAdapter.courses.get(position);
                String text = courseAdapter.context.getString(R.string.course_get) + " \"" + course.getTitle() + "\" "
                        + courseAdapter.context.getString(R.string.course_get_from, courseAdapter.context.getString(R.string.app_name))
                        + "\n" + courseAdapter.context.getString(R.string.download_the);
                AppUtils.shareText(courseAdapter.context, text);
                return;
            }
            default: {
                QualityAdapter qualityAdapter = (QualityAdapter) adapter;
                qualityAdapter.listener.onQualitySelected(qualityAdapter.streams.get(position), qualityAdapter.video);
                return;
            }
        }
    }
}
