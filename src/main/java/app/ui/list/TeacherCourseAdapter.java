package app.ui.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.CourseSelectionListener2;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

/**
 * The paid courses of a teacher in the teacher details screen. A bought course ("1") opens
 * directly; a tap otherwise hands the course to the screen and closes the course selection
 * (TeacherCourseClickListener).
 */
public final class TeacherCourseAdapter extends RecyclerView.Adapter<TeacherCourseAdapter.CourseViewHolder> {
    public Activity activity;
    public CourseListener listener;
    /** Where a chosen course is handed before its details open (the same listener). */
    public CourseListener callback;
    public List<TeacherPaidCourseModel> courses;
    public UpTeacherDetailsActivity host;

    /** What a tapped course does: handed to the screen, or opened when bought. */
    public interface CourseListener {
        void onCourseSelected(TeacherPaidCourseModel course);

        void openTestSeries(String courseId, String testSeriesId, String isPaid);

        /** The course selection closes, so the chosen course's details show. */
        void openCourseDetails();
    }

    public TeacherCourseAdapter(Activity activity, final CourseSelectionListener2 selectionListener, List<TeacherPaidCourseModel> courses, final UpTeacherDetailsActivity host) {
        this.activity = activity;
        this.courses = courses;
        this.host = host;
        this.listener = new CourseListener() {
            @Override
            public void onCourseSelected(TeacherPaidCourseModel course) {
                selectionListener.selectTeacherCourse(course);
            }

            @Override
            public void openTestSeries(String courseId, String testSeriesId, String isPaid) {
                host.openPaidCourse(courseId, testSeriesId, isPaid);
            }

            @Override
            public void openCourseDetails() {
                host.closeCourseSelection();
            }
        };
        this.callback = this.listener;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int i) {
        final TeacherPaidCourseModel course = this.courses.get(i);
        holder.price.setText(String.format("%s  %s", course.getPrice(), course.getMrp()));
        if ("1".equals(String.valueOf(course.getIsPaid()))) {
            holder.action.setText(R.string.view_course);
            holder.layout.setOnClickListener(v -> this.listener.openTestSeries(course.getId(), course.getTestSeriesId(), String.valueOf(course.getIsPaid())));
        } else {
            holder.action.setText(com.paytm.pgsdk.AppSettings.r());
            holder.layout.setOnClickListener(new TeacherCourseClickListener(this, course));
        }
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView price;
        public TextView action;

        public CourseViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.price = (TextView) itemView.findViewById(R.id.row_subtitle);
            this.action = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
