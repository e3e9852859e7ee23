package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

/**
 * A teacher's paid courses: price and MRP. A bought course ("1") opens; any other is stored as the
 * selected course and handed on to be bought (PaidCourseClickListener).
 */
public final class PaidCourseAdapter extends RecyclerView.Adapter<PaidCourseAdapter.CourseViewHolder> {
    /** What a tapped course does. */
    public interface Listener {
        void openPaidCourse(String courseId, String testSeriesId, String isPaid);

        void onUnpaidCourseSelected();
    }

    /** Keeps the course the user picked, for the screens that follow. */
    public interface CourseStore {
        void setSelectedCourse(TeacherPaidCourseModel course);
    }

    public List<TeacherPaidCourseModel> courses;
    public Listener listener;
    public CourseStore courseStore;

    public PaidCourseAdapter(List<TeacherPaidCourseModel> courses, Listener listener, CourseStore courseStore) {
        this.courses = courses;
        this.listener = listener;
        this.courseStore = courseStore;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int i) {
        TeacherPaidCourseModel course = this.courses.get(i);
        holder.price.setText(String.format("%s  %s", course.getPrice(), course.getMrp()));
        holder.layout.setOnClickListener(new PaidCourseClickListener(this, course));
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView price;

        public CourseViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.price = (TextView) itemView.findViewById(R.id.row_subtitle);
        }
    }
}
