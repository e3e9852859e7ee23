package app.ui.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/**
 * Exam categories with logo and name. A tap opens the category's courses.
 */
public final class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.CategoryViewHolder> {
    public Activity activity;
    public List<CourseCategoryItem> categories;
    public CourseCategoryListener listener;

    /** The screen showing the categories. */
    public interface CourseCategoryListener {
    }

    public CourseCategoryAdapter(Activity activity, List<CourseCategoryItem> categories, CourseCategoryListener listener) {
        this.activity = activity;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(ViewUtils.inflate(viewGroup, R.layout.home_tile_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int i) {
        final CourseCategoryItem category = this.categories.get(i);
        holder.name.setText(category.getExamCategory());
        AppUtils.loadImage(this.activity, holder.logo, category.getLogo());
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(this.activity, CategorizedCourseActivity.class);
            intent.putExtra("category", category.getExamCategory());
            this.activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView logo;
        public TextView name;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.tile_layout);
            this.logo = (ImageView) itemView.findViewById(R.id.tile_image);
            this.name = (TextView) itemView.findViewById(R.id.tile_name);
        }
    }
}
