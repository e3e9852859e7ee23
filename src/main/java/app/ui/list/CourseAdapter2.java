package app.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AllCourseListView;
import app.callbacks.CourseSelectListener;
import app.listener.CourseListView;
import app.callbacks.CourseSelectionListener;
import app.listeners.HomeCourseListView;
import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Course cards: thumbnail, name and price. A bought course ("1") or a free one (price "0") shows
 * the view label, any other the buy label. The card opens the course details, the button buys or
 * opens the course (CourseClickListener4); the chosen course is first handed to the screen.
 */
public final class CourseAdapter2 extends RecyclerView.Adapter<CourseAdapter2.CourseViewHolder> {
    public Activity activity;
    public List<CourseModel> courses;
    public boolean fullWidth;
    public boolean isSubscription;
    public boolean useAlternateDetails;
    public AllCourseListView allCourseListView;
    public CourseSelectListener selectListener;
    public HomeCourseListView homeCourseListView;
    public CourseSelectionListener selectionListener;
    public CourseListView courseListView;

    public CourseAdapter2(Activity activity, AllCourseListView allCourseListView, List<CourseModel> courses, boolean fullWidth, CourseSelectListener selectListener, boolean isSubscription) {
        this.activity = activity;
        this.allCourseListView = allCourseListView;
        this.courses = courses;
        this.fullWidth = fullWidth;
        this.selectListener = selectListener;
        this.isSubscription = isSubscription;
    }

    public CourseAdapter2(Activity activity, HomeCourseListView homeCourseListView, List<CourseModel> courses, CourseSelectionListener selectionListener, boolean isSubscription) {
        this.activity = activity;
        this.homeCourseListView = homeCourseListView;
        this.courses = courses;
        this.selectionListener = selectionListener;
        this.isSubscription = isSubscription;
    }

    public CourseAdapter2(Activity activity, CourseListView courseListView, List<CourseModel> courses, boolean fullWidth) {
        this.activity = activity;
        this.courseListView = courseListView;
        this.courses = courses;
        this.fullWidth = fullWidth;
    }

    public final void addCourses(List<CourseModel> list) {
        int start = this.courses.size();
        this.courses = new ArrayList<>(this.courses);
        this.courses.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Hands the course to whichever screen built this adapter. */
    public final void selectCourse(CourseModel course) {
        if (this.allCourseListView != null) {
            this.allCourseListView.onCourseSelected(course);
        } else if (this.homeCourseListView != null) {
            this.homeCourseListView.selectCourse(course);
        } else {
            this.courseListView.selectCourse(course);
        }
    }

    /** The course opens as its host's selectCourse routes it: its contents when bought, else its detail to buy from. */
    public final void buyCourse(CourseModel course) {
        selectCourse(course);
        if (this.activity instanceof CourseActivity) {
            ((CourseActivity) this.activity).selectCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
        } else if (this.activity instanceof MainActivity) {
            ((MainActivity) this.activity).selectCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
        } else if (this.activity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) this.activity).selectCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
        }
    }

    public final void openDetails(CourseModel course) {
        buyCourse(course);
    }

    public final void openAlternateDetails(CourseModel course) {
        selectCourse(course);
        Intent intent = new Intent(this.activity, FolderNewCourseDetailActivity.class);
        intent.putExtra("id", course.getId());
        this.activity.startActivity(intent);
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false);
        if (!this.fullWidth) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int i) {
        CourseModel course = this.courses.get(i);
        AppUtils.loadImage(this.activity, holder.thumbnail, course.getCourseThumbnail());
        holder.title.setText(course.getCourseName());
        holder.price.setText(this.isSubscription ? course.getExamCategory() : course.getPrice());
        if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice())) {
            holder.action.setText(this.activity.getResources().getString(R.string.view_course));
        } else {
            holder.action.setText(com.paytm.pgsdk.AppSettings.r());
        }
        holder.action.setOnClickListener(new CourseClickListener4(this, course, 0));
        holder.layout.setOnClickListener(new CourseClickListener4(this, course, 1));
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView thumbnail;
        public TextView title;
        public TextView price;
        public TextView action;

        public CourseViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.row_image);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.price = (TextView) itemView.findViewById(R.id.row_subtitle);
            this.action = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
