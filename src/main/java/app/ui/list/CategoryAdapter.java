package app.ui.list;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/**
 * Grid of exam categories, each with its logo and name. A tap opens the courses of that category.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public List<CourseCategoryItem> categories;
    public Listener listener;

    /** The screen that shows the categories. */
    public interface Listener {
        /** Opens the courses of a category. */
        void onCategoryClick(String category);
    }

    public CategoryAdapter(List<CourseCategoryItem> categories, Listener listener) {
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
        AppUtils.loadImage(holder.itemView.getContext(), holder.logo, category.getLogo());
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), CategorizedCourseActivity.class);
            intent.putExtra("category", category.getExamCategory());
            intent.putExtra("title", category.getExamCategory());
            v.getContext().startActivity(intent);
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
