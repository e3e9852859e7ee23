/*
 * Binds poll options to rows showing each option's text and, once a choice exists, its vote
 * percentage, progress bar and a correct or incorrect background. The first entry of
 * selectedOptions acts as a switch: -2 and -1 set whether rows are enabled, and a value of 0 or
 * more marks a choice and turns on the vote figures. showResults picks between two bind paths, one
 * matching the single index in entry 0 and one matching any index in the list, and each attaches a
 * different click listener built from the adapter, position and option. compact shrinks rows and
 * text, and selectSingle and setSelectedOptions change the selection and redraw every row.
 */
package app.ui.list;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.LivePollOptionModel;

import callbacks.PollOptionListener;
import androidx.core.content.res.ResourcesCompat;
import app.databinding.ButtonBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.List;
import logging.Logger;

public final class PollOptionAdapter extends RecyclerView.Adapter {

    public final PollOptionListener listener;
    public final List<LivePollOptionModel> options;
    /**
     * Shared by every row as the progress bar maximum and the denominator of each percentage, so
     * bar length and percent scale against the same total.
     */
    public final long totalVotes;
    /**
     * Not final: setSelectedOptions swaps the whole list, while selectSingle writes into entry 0
     * of the current one. Every bind reads entry 0, so the list must hold at least one entry.
     */
    public List<Integer> selectedOptions;
    public final boolean showResults;
    /**
     * When true, rows are created dp40 tall with a 30 px left margin, then bound at dp30 height
     * with 12 sp text.
     */
    public final boolean compact;

    /**
     * The Kotlin null checks throw if listener or selectedOptions is null; options is not checked,
     * yet getItemCount and every bind read it.
     */
    public PollOptionAdapter(PollOptionListener listener, List<LivePollOptionModel> options, long totalVotes, List<Integer> selectedOptions, boolean showResults, boolean compact) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(selectedOptions, "selectedOptions");
        this.listener = listener;
        this.options = options;
        this.totalVotes = totalVotes;
        this.selectedOptions = selectedOptions;
        this.showResults = showResults;
        this.compact = compact;
    }

    /**
     * Overwrites entry 0 rather than adding, so it suits the single-choice path and fails on an
     * empty list. Every row is redrawn because both the old and the new chosen row change their
     * icon, enabled state and background.
     */
    public final void selectSingle(int position) {
        this.selectedOptions.set(0, position);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself, so later edits to it by the caller show up at the next bind.
     */
    public final void setSelectedOptions(List<Integer> selected) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        this.selectedOptions = selected;
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, since RecyclerView adds the view itself; passing parent
        // still lets the layout's own params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_class_poll_option_item_layout, parent, false);
        if (this.compact) {
            int dimensionPixelOffset = view.getResources().getDimensionPixelOffset(R.dimen.dp40);
            // -1 is MATCH_PARENT width; the margin is in raw pixels. These params are reused and
            // resized on every bind.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, dimensionPixelOffset);
            layoutParams.setMargins(30, 0, 0, 0);
            view.setLayoutParams(layoutParams);
        }
        Intrinsics.checkNotNull(view);
        return new PollOptionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PollOptionViewHolder viewHolder = (PollOptionViewHolder) holder;
        LivePollOptionModel option = this.options.get(position);
        if (this.compact) {
            // The height set here on each bind replaces the dp40 set at creation, so compact rows
            // end up dp30 tall with MATCH_PARENT width.
            ViewGroup.LayoutParams layoutParams = viewHolder.binding.getRoot().getLayoutParams();
            layoutParams.height = (int) viewHolder.binding.getRoot().getContext().getResources().getDimension(R.dimen.dp30);
            layoutParams.width = -1;
            viewHolder.binding.getRoot().setLayoutParams(layoutParams);
            ((TextView) viewHolder.binding.optionText).setTextSize(12.0f);
        }
        if (this.showResults) {
            // Only the first entry of selectedOptions is compared here
            int intValue = selectedOptions.get(0);
            // -2 and any chosen index disable the row; only -1 leaves it enabled.
            if (intValue == -2) {
                viewHolder.binding.getRoot().setEnabled(false);
            } else if (intValue == -1) {
                viewHolder.binding.getRoot().setEnabled(true);
            } else {
                viewHolder.binding.getRoot().setEnabled(false);
            }
            ((ProgressBar) viewHolder.binding.progressBar).setMax((int) this.totalVotes);
            ((TextView) viewHolder.binding.optionText).setText(option.getOption().toString());
            // Long labels drop to 11 sp (unit 2 is COMPLEX_UNIT_SP). Shorter labels in normal mode
            // get the saved size back, because a recycled row may still carry 11 sp; compact rows
            // keep the 12 sp set above.
            if (option.getOption().toString().length() >= 15) {
                ((TextView) viewHolder.binding.optionText).setTextSize(2, 11.0f);
            } else if (!this.compact) {
                // getTextSize gave pixels, so the restore uses the pixel unit.
                viewHolder.binding.optionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultTextSize);
            }
            // Hidden first so a recycled row never keeps an old check mark while no choice exists.
            viewHolder.binding.selectedIcon.setVisibility(View.GONE);
            // Vote figures appear only once entry 0 is 0 or more.
            if (selectedOptions.get(0) >= 0) {
                ((ImageView) viewHolder.binding.selectedIcon).setVisibility(selectedOptions.get(0) == position ? 0 : 8);
                long voted = option.getVoted();
                // Float division keeps the fraction before truncation: 3 votes of 8 gives 0.375 ×
                // 100 = 37.5, shown as 37 %.
                int percent = (int) ((float) voted / this.totalVotes * 100);
                Logger.debug(option.getOption() + " - " + percent + " %");
                viewHolder.binding.percentageText.setVisibility(View.VISIBLE);
                ((TextView) viewHolder.binding.percentageText).setText(percent + " %");
                ((ProgressBar) viewHolder.binding.progressBar).setProgress((int) voted);
                List<Long> correctAnswer = option.getCorrectAnswer();
                // Only the first correct answer is compared, and string forms let the long answer
                // match the int index: answer 2 and choice 2 both read "2".
                if (correctAnswer != null) {
                    // Order: the chosen row that is also correct, then the correct row, then a
                    // chosen wrong row. Rows matching none get their default background back.
                    if (Intrinsics.areEqual(String.valueOf(correctAnswer.get(0).longValue()), String.valueOf(selectedOptions.get(0).intValue())) && selectedOptions.get(0).intValue() == position) {
                        View b = viewHolder.binding.getRoot();
                        Resources resources = viewHolder.binding.getRoot().getResources();
                        Resources.Theme theme = viewHolder.binding.getRoot().getContext().getTheme();
                        b.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.correct_option_poll_bg, theme));
                    } else if (Intrinsics.areEqual(String.valueOf(correctAnswer.get(0).longValue()), String.valueOf(position))) {
                        View b2 = viewHolder.binding.getRoot();
                        Resources resources2 = viewHolder.binding.getRoot().getResources();
                        Resources.Theme theme2 = viewHolder.binding.getRoot().getContext().getTheme();
                        b2.setBackground(ResourcesCompat.getDrawable(resources2, R.drawable.correct_option_poll_bg, theme2));
                    } else if (selectedOptions.get(0).intValue() == position) {
                        View b3 = viewHolder.binding.getRoot();
                        Resources resources3 = viewHolder.binding.getRoot().getResources();
                        Resources.Theme theme3 = viewHolder.binding.getRoot().getContext().getTheme();
                        b3.setBackground(ResourcesCompat.getDrawable(resources3, R.drawable.incorrect_option_poll_bg, theme3));
                    } else {
                        viewHolder.binding.getRoot().setBackground(viewHolder.defaultBackground);
                    }
                }
            } else {
                // Entry 0 is -1 or -2 here, so no vote figures show before a choice.
                viewHolder.binding.percentageText.setVisibility(View.GONE);
            }
            // A new listener per bind captures this row's position and option, so a recycled view
            // acts on the row it now shows.
            viewHolder.binding.getRoot().setOnClickListener(new PollOptionClickListener(this, position, option));
            return;
        }
        // Any entry of selectedOptions may match here
        int intValue2 = selectedOptions.get(0);
        // Here a chosen index of 0 or more enables the row; the contains check
        // below then disables only the chosen rows.
        if (intValue2 == -2) {
            viewHolder.binding.getRoot().setEnabled(false);
        } else if (intValue2 == -1) {
            viewHolder.binding.getRoot().setEnabled(true);
        } else {
            viewHolder.binding.getRoot().setEnabled(true);
        }
        // Chosen rows are disabled whatever entry 0 said: list [1, 3] leaves rows 0 and 2 enabled
        // and disables 1 and 3.
        if (this.selectedOptions.contains(Integer.valueOf(position))) {
            viewHolder.binding.getRoot().setEnabled(false);
        }
        ((ProgressBar) viewHolder.binding.progressBar).setMax((int) this.totalVotes);
        ((TextView) viewHolder.binding.optionText).setText(option.getOption().toString());
        // Normal rows are never shrunk on this path, so no size restore is needed; compact rows
        // keep 12 sp unless the label is long.
        if (this.compact && option.getOption().toString().length() >= 15) {
            ((TextView) viewHolder.binding.optionText).setTextSize(2, 11.0f);
        }
        viewHolder.binding.selectedIcon.setVisibility(View.GONE);
        if (selectedOptions.get(0) >= 0) {
            ((ImageView) viewHolder.binding.selectedIcon).setVisibility(selectedOptions.contains(Integer.valueOf(position)) ? 0 : 8);
            long voted2 = option.getVoted();
            int percent2 = (int) ((float) voted2 / this.totalVotes * 100);
            Logger.debug(option.getOption() + " - " + percent2 + " %");
            viewHolder.binding.percentageText.setVisibility(View.VISIBLE);
            ((TextView) viewHolder.binding.percentageText).setText(percent2 + " %");
            ((ProgressBar) viewHolder.binding.progressBar).setProgress((int) voted2);
            List<Long> correctAnswer2 = option.getCorrectAnswer();
            if (correctAnswer2 != null) {
                // The row turns correct only if it is chosen and the first correct answer, cast to
                // int, is chosen too.
                if (this.selectedOptions.contains(Integer.valueOf((int) correctAnswer2.get(0).longValue())) && this.selectedOptions.contains(Integer.valueOf(position))) {
                    View b4 = viewHolder.binding.getRoot();
                    Resources resources4 = viewHolder.binding.getRoot().getResources();
                    Resources.Theme theme4 = viewHolder.binding.getRoot().getContext().getTheme();
                    b4.setBackground(ResourcesCompat.getDrawable(resources4, R.drawable.correct_option_poll_bg, theme4));
                } else if (correctAnswer2.contains(Long.valueOf((long) position))) {
                    View b5 = viewHolder.binding.getRoot();
                    Resources resources5 = viewHolder.binding.getRoot().getResources();
                    Resources.Theme theme5 = viewHolder.binding.getRoot().getContext().getTheme();
                    b5.setBackground(ResourcesCompat.getDrawable(resources5, R.drawable.correct_option_poll_bg, theme5));
                } else if (this.selectedOptions.contains(Integer.valueOf(position))) {
                    View b6 = viewHolder.binding.getRoot();
                    Resources resources6 = viewHolder.binding.getRoot().getResources();
                    Resources.Theme theme6 = viewHolder.binding.getRoot().getContext().getTheme();
                    b6.setBackground(ResourcesCompat.getDrawable(resources6, R.drawable.incorrect_option_poll_bg, theme6));
                } else {
                    viewHolder.binding.getRoot().setBackground(viewHolder.defaultBackground);
                }
            }
        } else {
            viewHolder.binding.percentageText.setVisibility(View.GONE);
        }
        // This path attaches the result listener, while the showResults path attaches
        // PollOptionClickListener.
        viewHolder.binding.getRoot().setOnClickListener(new PollOptionResultClickListener(this, position, option));
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    public final class PollOptionViewHolder extends RecyclerView.ViewHolder {
        public final ButtonBinding binding;
        /**
         * Pixel size read before any bind changes it, used to undo the 11 sp shrink on recycled
         * rows.
         */
        private final float defaultTextSize;
        /**
         * Background as inflated, restored on rows that are neither correct nor chosen.
         */
        private final Drawable defaultBackground;

        public PollOptionViewHolder(View view) {
            super(view);
            this.defaultBackground = view.getBackground();
            // i tracks the id being looked up, so the exception names the first missing view.
            int i = R.id.option_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.option_text);
            if (textView != null) {
                this.defaultTextSize = textView.getTextSize();
                i = R.id.percentage;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.percentage);
                if (textView2 != null) {
                    i = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        i = R.id.selected;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.selected);
                        if (imageView != null) {
                            // The root is cast to RelativeLayout, so the item layout's root must
                            // be one.
                            this.binding = new ButtonBinding((RelativeLayout) view, textView, textView2, progressBar, imageView, 9);
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
        }
    }
}
