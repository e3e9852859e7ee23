package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener2;
import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;

/**
 * Course rows fed through differ. A tap opens a bought course or offers an unbought one for
 * purchase (MultiActionClickListener2 action 18).
 */
public final class CourseAdapter3 extends RecyclerView.Adapter<CourseAdapter3.CourseViewHolder> {
    public final AsyncListDiffer<CourseModel> differ;

    public CourseAdapter3() {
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
    public CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int i) {
        CourseModel course = this.differ.getCurrentList().get(i);
        AppUtils.loadImage(holder.itemView.getContext(), holder.thumbnail, course.getCourseThumbnail());
        holder.title.setText(course.getCourseName());
        holder.price.setText(course.getPrice());
        holder.layout.setOnClickListener(new MultiActionClickListener2(course, holder.itemView.getContext(), this));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView thumbnail;
        public TextView title;
        public TextView price;

        public CourseViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.row_image);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.price = (TextView) itemView.findViewById(R.id.row_subtitle);
        }
    }
}
