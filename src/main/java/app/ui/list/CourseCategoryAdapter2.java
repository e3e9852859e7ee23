/*
 * Shows course categories as cards, each with the category name as title, a logo loaded through
 * AppUtils.loadImage with the adapter's activity, and a view button. onCreateViewHolder inflates
 * horizontal_home_course_category_item, and the holder finds the thumbnail, title and button once.
 * onBindViewHolder then fills those views from the item at the position and attaches new click
 * listeners to the card and the button. The button's listener receives the adapter and the item,
 * and the card's receives the binding.
 */
package app.ui.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseCategoryItem;

import app.databinding.ButtonBinding;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import androidx.viewbinding.ViewBindings;
import helpers.ViewUtils;
import app.utils.AppUtils;

import java.util.List;

public final class CourseCategoryAdapter2 extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<CourseCategoryItem> categories;

    public final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
        public final ButtonBinding binding;

        /**
         * The root must be a CardView; it is passed as both root and card. The title ID comes from
         * R. A missing child throws with its resource name.
         */
        public CourseCategoryViewHolder(View view) {
            super(view);
            // The CardView cast runs before any lookup, so a root of another type fails with
            // ClassCastException instead of the missing-view exception.
            CardView cardView = (CardView) view;
            // Lookups run thumbnail, title, viewButton, and i is set before each; if title is
            // null, the message names title even though thumbnail was found.
            int i = R.id.thumbnail;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
            if (imageView != null) {
                i = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    i = R.id.viewButton;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
                    if (button != null) {
                        this.binding = new ButtonBinding(cardView, cardView, imageView, textView, button, 8);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public CourseCategoryAdapter2(List<? extends CourseCategoryItem> list, Activity activity2) {
        // The cast keeps the caller's list object rather than copying it, so getItemCount and
        // onBindViewHolder see later changes the caller makes to it.
        this.categories = (List<CourseCategoryItem>) list;
        this.activity = activity2;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CourseCategoryViewHolder courseCategoryViewHolder = (CourseCategoryViewHolder) holder;
        CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.categories.get(i);
        ButtonBinding buttonBinding = courseCategoryViewHolder.binding;
        ((TextView) buttonBinding.title).setText(courseCategoryItem.getExamCategory());
        ((TextView) buttonBinding.title).setSelected(true);
        // The two listeners set below are replaced on every bind, so taps on a recycled holder
        // refer to the item now bound and not the earlier one.
        AppUtils.loadImage(this.activity, (ImageView) buttonBinding.thumbnail, courseCategoryItem.getLogo());
        ((CardView) buttonBinding.card).setOnClickListener(new ClickDispatcher2(buttonBinding, 6));
        ((Button) buttonBinding.viewButton).setOnClickListener(new ClickDispatcher(this, courseCategoryItem, 25));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CourseCategoryViewHolder(ViewUtils.inflate(viewGroup, R.layout.horizontal_home_course_category_item, viewGroup, false, "inflate(...)"));
    }
}
