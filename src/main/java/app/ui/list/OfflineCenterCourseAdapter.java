package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import callbacks.DynamicLinkListener;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

import java.util.List;

/**
 * The courses of an offline centre: name, price and thumbnail. A tap opens, buys or sells the
 * course with its book (ItemClickListener kind 10, OfflineCourseClickListener kind 0); the share
 * icon shares it (OfflineCourseClickListener kind 1).
 */
public final class OfflineCenterCourseAdapter extends RecyclerView.Adapter<OfflineCenterCourseAdapter.CourseViewHolder> {
    /** Told of every tapped course, before it opens or is bought. */
    public interface CourseListener {
        void onCourseClick(OfflineCenterCourseModel course);

        /** The same notice, as the share-aware rows name it. */
        default void onOfflineCourseClicked(OfflineCenterCourseModel course) {
            onCourseClick(course);
        }
    }

    /** The screen the courses open and are paid on. */
    public ExampurStyleCourseActivity activity;
    public ExampurStyleCourseActivity host;
    public List<OfflineCenterCourseModel> courses;
    /** Ids of the courses the user has bought. */
    public List<String> purchasedCourseIds;
    public List<String> courseIds;
    public CourseListener listener;
    public CourseListener courseListener;
    public DynamicLinkListener dynamicLinkListener;

    public OfflineCenterCourseAdapter(ExampurStyleCourseActivity activity, List<OfflineCenterCourseModel> courses, List<String> purchasedCourseIds, CourseListener listener, DynamicLinkListener dynamicLinkListener) {
        this.activity = activity;
        this.host = activity;
        this.courses = courses;
        this.purchasedCourseIds = purchasedCourseIds;
        this.courseIds = purchasedCourseIds;
        this.listener = listener;
        this.courseListener = listener;
        this.dynamicLinkListener = dynamicLinkListener;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int i) {
        OfflineCenterCourseModel course = this.courses.get(i);
        holder.title.setText(course.getCourseName());
        holder.price.setText(course.getPrice());
        AppUtils.loadImage(this.activity, holder.image, course.getCourseThumbnail());
        holder.layout.setOnClickListener(new ItemClickListener(this, course, 10));
        holder.share.setOnClickListener(new OfflineCourseClickListener(this, course, 1));
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView image;
        public TextView title;
        public TextView price;
        public TextView share;

        public CourseViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.image = (ImageView) itemView.findViewById(R.id.row_image);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.price = (TextView) itemView.findViewById(R.id.row_subtitle);
            this.share = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
