package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CourseSelectionListener2;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

/**
 * The paid courses of one teacher: price and MRP. A tap hands the course to the listener and opens
 * it in the teacher screen.
 */
public final class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.CourseViewHolder> {
    public Activity activity;
    public Context context;
    public CourseSelectionListener2 listener;
    public List<TeacherPaidCourseModel> courses;
    public TeacherDetailsActivity teacherActivity;

    public DownloadAdapter(Activity activity, CourseSelectionListener2 listener, List<TeacherPaidCourseModel> courses, TeacherDetailsActivity teacherActivity) {
        this.activity = activity;
        this.context = activity;
        this.listener = listener;
        this.courses = courses;
        this.teacherActivity = teacherActivity;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int i) {
        final TeacherPaidCourseModel course = this.courses.get(i);
        holder.name.setText(course.getCourseName());
        holder.price.setText(String.format("%s  %s", course.getPrice(), course.getMrp()));
        holder.layout.setOnClickListener(v -> {
            this.listener.onCourseSelected(course);
            this.teacherActivity.openSelectedCourse();
        });
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView price;
        public TextView name;

        public CourseViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.price = (TextView) itemView.findViewById(R.id.row_subtitle);
            this.name = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
