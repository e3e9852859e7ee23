/*
 * Shows study material categories as cards and opens PDFDynamicCategoryActivity for a chosen one.
 * The category list and host MainActivity come in through the constructor. Bind sets each card's
 * title and wires both the card and its button to helper listeners built from this adapter and the
 * category. openCategory starts the category screen, passing the category name as the "category"
 * extra.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

import app.databinding.OptionItemBinding;
import helpers.ViewUtils;

public final class StudyMaterialCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference and never copied; changes to it need a notify from whoever holds the list.
     */
    public final List<StudyMaterialUniqueCategoryData> categories;
    public final MainActivity activity;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public CategoryViewHolder(View view) {
            super(view);
            this.binding = OptionItemBinding.bind(view);
        }
    }

    public StudyMaterialCategoryAdapter(List<StudyMaterialUniqueCategoryData> list, MainActivity mainActivity) {
        this.categories = list;
        this.activity = mainActivity;
    }

    public final void openCategory(StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData) {
        // Uses the host activity as the Intent's context and launcher, so no new-task flag is
        // needed.
        Intent intent = new Intent(this.activity, PDFDynamicCategoryActivity.class);
        // Only the category name travels with the Intent; nothing else from the item is passed.
        intent.putExtra("category", studyMaterialUniqueCategoryData.getCategory());
        this.activity.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData = this.categories.get(position);
        OptionItemBinding optionItemBinding = categoryViewHolder.binding;
        ((TextView) optionItemBinding.title).setText(studyMaterialUniqueCategoryData.getCategory());
        ((TextView) optionItemBinding.title).setSelected(true);
        ((CardView) optionItemBinding.card).setOnClickListener(new ClickDispatcher(this, studyMaterialUniqueCategoryData, 10));
        optionItemBinding.button.setOnClickListener(new ItemClickListener(this, studyMaterialUniqueCategoryData, 19));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new CategoryViewHolder(ViewUtils.inflate(viewGroup, R.layout.horizontal_home_study_material_item, viewGroup, false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}
