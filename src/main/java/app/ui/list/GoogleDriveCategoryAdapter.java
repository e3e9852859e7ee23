package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CourseCategoryFragment2;
import app.ui.GoogleDriveCategoryFragment;
import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/**
 * Google Drive course categories with logo and name. A tap opens the drive courses of the
 * category in place of the listener's screen.
 */
public final class GoogleDriveCategoryAdapter extends RecyclerView.Adapter<GoogleDriveCategoryAdapter.CategoryViewHolder> {
    public Context context;
    public List<CourseCategoryItem> categories;
    public GoogleDriveCategoryListener listener;

    /** The screen that lists the categories and opens the chosen one. */
    public interface GoogleDriveCategoryListener {
    }

    public GoogleDriveCategoryAdapter(Context context, List<CourseCategoryItem> categories, GoogleDriveCategoryListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int i) {
        final CourseCategoryItem category = this.categories.get(i);
        holder.title.setText(category.getExamCategory());
        AppUtils.loadImage(this.context, holder.logo, category.getLogo());
        holder.layout.setOnClickListener(v -> {
            // Back returns to the category list.
            ((CourseCategoryFragment2) this.listener).requireFragmentManager().beginTransaction()
                    .addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY")
                    .replace(R.id.layout, new GoogleDriveCategoryFragment(category.getExamCategory()), "GOOGLE_DRIVE_COURSE_CATEGORY")
                    .commit();
        });
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView logo;
        public TextView title;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.logo = (ImageView) itemView.findViewById(R.id.row_image);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
