package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;

/**
 * The sub courses of a combo course. Callers hand the list to differ; a tap hands the course to
 * SubCourseCallbacks (ClickDispatcher kind 20).
 */
public final class SubCourseAdapter extends RecyclerView.Adapter<SubCourseAdapter.SubCourseViewHolder> {
    public SubCourseCallbacks listener;
    public final AsyncListDiffer<CourseModel> differ;

    /** Opens a tapped sub course. */
    public interface SubCourseCallbacks {
        void onCourseSelected(CourseModel course);

        default void onCourseClicked(CourseModel course) {
            onCourseSelected(course);
        }
    }

    public SubCourseAdapter(SubCourseCallbacks listener) {
        this.listener = listener;
        this.differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseModel>() {
            @Override
            public boolean areItemsTheSame(CourseModel oldItem, CourseModel newItem) {
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(CourseModel oldItem, CourseModel newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public SubCourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SubCourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SubCourseViewHolder holder, int i) {
        final CourseModel course = this.differ.getCurrentList().get(i);
        holder.title.setText(course.getCourseName());
        holder.subtitle.setText(course.getExamCategory());
        AppUtils.loadImage(holder.itemView.getContext(), holder.thumbnail, course.getCourseThumbnail());
        holder.layout.setOnClickListener(v -> this.listener.onCourseClicked(course));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public final class SubCourseViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView thumbnail;
        public TextView title;
        public TextView subtitle;

        public SubCourseViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.row_image);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.subtitle = (TextView) itemView.findViewById(R.id.row_subtitle);
        }
    }
}
