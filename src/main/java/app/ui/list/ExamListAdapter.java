/*
 * Lists exams as cards in a RecyclerView, using one fixed layout for every position. The view
 * holder builds its binding by hand. It looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find. onBindViewHolder fills the card from
 * the exam at that position and attaches new click listeners to the card and the view button.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.google.android.material.chip.Chip;

import java.util.List;

import bindings.FreeCourseItemBinding;
import listeners.ExamItemClickListener;
import listeners.ViewButtonClickListener;
import androidx.viewbinding.ViewBindings;
import app.utils.AppUtils;
import helpers.ViewUtils;

public final class ExamListAdapter extends RecyclerView.Adapter {
    /**
     * The list given to the constructor is kept without copying. Later changes to it are seen by
     * getItemCount, but no notify call is made from here.
     */
    public final List<YoutubeClassExamListModel> exams;

    public final class ExamViewHolder extends RecyclerView.ViewHolder {
        public final FreeCourseItemBinding binding;

        public ExamViewHolder(View view) {
            super(view);
            // i tracks the id currently being looked up, so when a lookup returns null the
            // exception message names that id. Example: if thumbnail is missing, i holds
            // R.id.thumbnail when the nested checks fall through to the throw.
            int i = R.id.category;
            Chip chip = (Chip) ViewBindings.findChildViewById(view, R.id.category);
            if (chip != null) {
                // The root view is cast to CardView and passed twice, as the binding's root and as
                // its card field. A root that is not a CardView throws ClassCastException here.
                CardView cardView = (CardView) view;
                i = R.id.price;
                TextView priceView = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                if (priceView != null) {
                    i = R.id.thumbnail;
                    ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                    if (thumbnailView != null) {
                        i = R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (titleView != null) {
                            i = R.id.viewButton;
                            Button button = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
                            if (button != null) {
                                this.binding = new FreeCourseItemBinding(cardView, chip, cardView, priceView, thumbnailView, titleView, button);
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    @SuppressWarnings("unchecked")
    public ExamListAdapter(List<? extends YoutubeClassExamListModel> list) {
        this.exams = (List<YoutubeClassExamListModel>) list;
    }

    @Override
    public final int getItemCount() {
        return this.exams.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ExamViewHolder examViewHolder = (ExamViewHolder) holder;
        YoutubeClassExamListModel exam = this.exams.get(i);
        FreeCourseItemBinding binding = examViewHolder.binding;
        AppUtils.loadImage(binding.getRoot().getContext(), (ImageView) binding.thumbnail, exam.getExam_logo());
        ((TextView) binding.title).setText(exam.getExam_name());
        ((CardView) binding.card).setOnClickListener(new ExamItemClickListener(binding, exam, 23));
        ((Button) binding.viewButton).setOnClickListener(new ViewButtonClickListener(binding, 7));
        binding.category.setText(AppUtils.capitalize(exam.getExam_category()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row inflates the same layout and gets the same holder
        // class.
        View view = ViewUtils.inflate(viewGroup, R.layout.horizontal_home_free_courses_item, viewGroup, false, "inflate(...)");
        return new ExamViewHolder(view);
    }
}
