package app.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's or the free courses. A bought ("1") or free (price "0") course opens its contents;
 * any other opens its details, where it can be bought.
 */
public final class CourseListAdapter3 extends RecyclerView.Adapter<CourseListAdapter3.CourseViewHolder> {
    public Activity activity;
    public List<CourseModel> items;

    public CourseListAdapter3(Activity activity) {
        this(activity, new ArrayList<>());
    }

    public CourseListAdapter3(Activity activity, List<CourseModel> courses) {
        this.activity = activity;
        this.items = courses;
    }

    public final void addCourses(List<CourseModel> list) {
        int start = this.items.size();
        this.items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public final void openCourse(CourseModel course) {
        new ViewModelProvider((FragmentActivity) this.activity).get(CourseViewModel.class).setSelectedCourse(course);
        Intent intent;
        if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice())) {
            intent = new Intent(this.activity, MyCourseActivity.class);
            intent.putExtra("courseid", course.getId());
            intent.putExtra("testid", course.getTest_series_id());
            intent.putExtra("isPurchased", course.getIsPaid());
        } else {
            intent = new Intent(this.activity, SliderCourseActivity.class);
            intent.putExtra("id", course.getId());
            intent.putExtra("is_notification", false);
        }
        this.activity.startActivity(intent);
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int i) {
        final CourseModel course = this.items.get(i);
        if (course == null) {
            // The loading row that stands at the end while the next page comes in.
            holder.title.setText(R.string.loading);
            holder.subtitle.setText("");
            holder.action.setText("");
            holder.thumbnail.setImageDrawable(null);
            holder.layout.setOnClickListener(null);
            holder.action.setOnClickListener(null);
            return;
        }
        AppUtils.loadImage(this.activity, holder.thumbnail, course.getCourseThumbnail());
        holder.title.setText(course.getCourseName());
        holder.subtitle.setText(course.getExamCategory());
        if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice())) {
            holder.action.setText(this.activity.getResources().getString(R.string.view_course));
        } else {
            holder.action.setText(com.paytm.pgsdk.AppSettings.r());
        }
        holder.layout.setOnClickListener(v -> openCourse(course));
        holder.action.setOnClickListener(v -> openCourse(course));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView thumbnail;
        public TextView title;
        public TextView subtitle;
        public TextView action;

        public CourseViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.row_image);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.subtitle = (TextView) itemView.findViewById(R.id.row_subtitle);
            this.action = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
