package adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import helpers.ViewUtils;
import listener.CourseListView;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses of one exam category and of one sub category, each unless empty. A tap hands the
 * course to the screen; a bought course ("1") then opens, any other opens its payment sheet.
 */
public final class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseViewHolder> {
    public CategorizedCourseActivity activity;
    public CourseListView listener;
    public CourseListView courseListView;
    public List<CourseModel> courses;
    public String category;
    public String subCategory;

    public CourseListAdapter(CategorizedCourseActivity activity, CourseListView listener, CourseListView courseListView, List<CourseModel> courseList, String category, String subCategory) {
        this.activity = activity;
        this.listener = listener;
        this.courseListView = courseListView;
        this.category = category;
        this.subCategory = subCategory;
        this.courses = new ArrayList<>();
        for (CourseModel course : courseList) {
            if ((category.isEmpty() || category.equalsIgnoreCase(course.getExamCategory()))
                    && (subCategory.isEmpty() || subCategory.equalsIgnoreCase(course.getSubCategory()))) {
                this.courses.add(course);
            }
        }
    }

    public final void openCourse(CourseModel course) {
        this.listener.onCourseSelected(course);
        if ("1".equals(course.getIsPaid())) {
            Intent intent = new Intent(this.activity, MyCourseActivity.class);
            intent.putExtra("courseid", course.getId());
            intent.putExtra("testid", course.getTest_series_id());
            intent.putExtra("isPurchased", course.getIsPaid());
            this.activity.startActivity(intent);
        } else {
            this.activity.openPaymentDialog(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course, this.activity, 0, 0,
                    new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
        }
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int i) {
        final CourseModel course = this.courses.get(i);
        AppUtils.loadImage(this.activity, holder.thumbnail, course.getCourseThumbnail());
        holder.title.setText(course.getCourseName());
        holder.price.setText(course.getPrice());
        holder.action.setText("1".equals(course.getIsPaid()) ? this.activity.getResources().getString(R.string.view_course) : com.paytm.pgsdk.AppSettings.r());
        holder.layout.setOnClickListener(v -> openCourse(course));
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
