/*
 * Shows each app category as a row with an image loaded by Glide, a name and a description, and
 * opens PreferenceCategoryActivity when a row is tapped. onCreateViewHolder inflates the row
 * layout and hands it to CategoryViewHolder, which looks up the three child views and fails fast
 * if any is missing. onBindViewHolder then fills those views from the model at that position and
 * attaches a ClickDispatcher2 of type 5. The adapter keeps the caller's list by reference, so
 * changes made to it show up only after the usual RecyclerView notify calls.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AppCategoryDataModel;
import com.bumptech.glide.Glide;

import views.EmptyStateBinding;

import java.util.List;
import helpers.ViewUtils;

public final class AppCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Same list object the constructor received; both position lookups and the item count read it
     * directly.
     */
    public final List<AppCategoryDataModel> items;

    public AppCategoryAdapter(List<AppCategoryDataModel> list) {
        this.items = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        AppCategoryDataModel model = this.items.get(position);
        EmptyStateBinding binding = holder.binding;
        // Glide ties the request to the row's context and fills the ImageView asynchronously,
        // replacing whatever a recycled row showed before.
        Glide.with(binding.getRoot().getContext()).load(model.getImage()).into((ImageView) binding.image);
        ((TextView) binding.title).setText(model.getName());
        ((TextView) binding.description).setText(model.getDescription());
        // Type 5 makes ClickDispatcher2 cast its target to EmptyStateBinding and start
        // PreferenceCategoryActivity from the row's context, so this binding and the number 5 must
        // stay paired.
        binding.getRoot().setOnClickListener(new ClickDispatcher2(binding, 5));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        return new CategoryViewHolder(ViewUtils.inflate(parent, R.layout.home_app_category_item_layout, parent,
                false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the three looked-up child views so binding never has to search the row again.
         */
        public final EmptyStateBinding binding;

        public CategoryViewHolder(View view) {
            super(view);
            // id always names the view being looked up, so the exception at the end reports the
            // first missing one; for example, if the image view is absent, id is R.id.image when
            // the lookup fails.
            int id = R.id.description;
            TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.description);
            if (description != null) {
                id = R.id.image;
                ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    id = R.id.title;
                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // The row root is cast to LinearLayout, so the layout's top-level view
                        // must be one.
                        this.binding = new EmptyStateBinding((LinearLayout) view, description, image, title, 5);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            // Reached only when one of the three lookups returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
