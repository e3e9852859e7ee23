/*
 * Shows the answer options of one test question. When alternateOptions has a non-null entry at the
 * same position, the text comes from there; otherwise it comes from options. Text containing
 * "</math>" goes into a MathView, anything else is loaded as HTML into an AdvancedWebView, and
 * only one of the two is visible. An option image shows unless it is empty or "0". Each option's
 * isSelected flag picks the row's background and records the bound position in selectedPosition.
 * Clicks on the option layout go to OptionClickListener, which receives the adapter, option,
 * position and holder.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;

import app.databinding.OptionItemBinding;
import app.listeners.TestLongPressAllListener;
import app.listeners.TestLongPressListener;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import app.utils.AppUtils;

public final class TestOptionAdapter extends RecyclerView.Adapter {
    public final TestActivity activity;
    /**
     * options drives getItemCount. When alternateOptions is non-null it must have at least as many
     * entries, because bind reads it at the same position.
     */
    public List<TestOptionModel> options;
    public List<TestOptionModel> alternateOptions;
    public TestQuestionModel question;
    /**
     * Starts at -1 and is set only while binding a selected option. Bind never resets it, so it
     * holds the position of the last selected row that was bound.
     */
    public int selectedPosition = -1;

    public TestOptionAdapter(final TestActivity activity) {
        this.options = new ArrayList<TestOptionModel>();
        this.alternateOptions = new ArrayList<TestOptionModel>();
        this.activity = activity;
        this.question = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new OptionViewHolder(OptionItemBinding.inflate(LayoutInflater.from(this.activity), viewGroup));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final OptionViewHolder optionViewHolder = (OptionViewHolder)holder;
        final TestOptionModel testOptionModel = this.options.get(n);
        ((AdvancedWebView)optionViewHolder.binding.webView).setOnLongClickListener(TestLongPressListener.FIRST);
        ((MathView)optionViewHolder.binding.mathView).setOnLongClickListener(TestLongPressAllListener.FIRST);
        ((TextView)optionViewHolder.binding.optionNumberView).setText(AppUtils.optionLetter(testOptionModel.getOptionNumber()));
        if (testOptionModel.isSelected()) {
            // getAdapterPosition returns -1 (NO_POSITION) while the adapter is updating, so this
            // can store -1 even for a selected option.
            this.selectedPosition = optionViewHolder.getAdapterPosition();
        }
        // When alternate option texts are present they are shown instead of the original ones
        if (this.alternateOptions != null && this.alternateOptions.get(n) != null) {
            // Example: "<math>x^2</math>" is shown in the MathView, while "<b>4</b>" is loaded as
            // HTML into the web view.
            if (this.alternateOptions.get(n).getOption().contains("</math>")) {
                ((MathView)optionViewHolder.binding.mathView).setVisibility(View.VISIBLE);
                ((AdvancedWebView)optionViewHolder.binding.webView).setVisibility(View.GONE);
                ((MathView)optionViewHolder.binding.mathView).setText(this.alternateOptions.get(n).getOption());
            }
            else {
                ((MathView)optionViewHolder.binding.mathView).setVisibility(View.GONE);
                ((AdvancedWebView)optionViewHolder.binding.webView).setVisibility(View.VISIBLE);
                ((AdvancedWebView)optionViewHolder.binding.webView).loadHtml(this.alternateOptions.get(n).getOption());
            }
            // getOptionImage() must not return null, since isEmpty is called on it. The value "0"
            // is treated the same as an empty string.
            if (!this.alternateOptions.get(n).getOptionImage().isEmpty() && !this.alternateOptions.get(n).getOptionImage().equals("0")) {
                AppUtils.loadImage(this.activity, (ImageView)optionViewHolder.binding.optionImage, this.alternateOptions.get(n).getOptionImage());
                ((ImageView)optionViewHolder.binding.optionImage).setVisibility(View.VISIBLE);
            }
            else {
                ((ImageView)optionViewHolder.binding.optionImage).setVisibility(View.GONE);
            }
        }
        else {
            if (testOptionModel.getOption().contains("</math>")) {
                ((MathView)optionViewHolder.binding.mathView).setVisibility(View.VISIBLE);
                ((AdvancedWebView)optionViewHolder.binding.webView).setVisibility(View.GONE);
                ((MathView)optionViewHolder.binding.mathView).setText(testOptionModel.getOption());
            }
            else {
                ((MathView)optionViewHolder.binding.mathView).setVisibility(View.GONE);
                ((AdvancedWebView)optionViewHolder.binding.webView).setVisibility(View.VISIBLE);
                ((AdvancedWebView)optionViewHolder.binding.webView).loadHtml(testOptionModel.getOption());
            }
            // The same image rule applies to the original option when no alternate entry exists.
            if (!testOptionModel.getOptionImage().isEmpty() && !testOptionModel.getOptionImage().equals("0")) {
                AppUtils.loadImage(this.activity, (ImageView)optionViewHolder.binding.optionImage, testOptionModel.getOptionImage());
                ((ImageView)optionViewHolder.binding.optionImage).setVisibility(View.VISIBLE);
            }
            else {
                ((ImageView)optionViewHolder.binding.optionImage).setVisibility(View.GONE);
            }
        }
        // The background is set in both cases because a recycled holder may still show the other
        // state.
        if (testOptionModel.isSelected()) {
            ((LinearLayout)optionViewHolder.binding.optionLayout).setBackgroundResource(R.drawable.option_selected_drawable);
        }
        else {
            ((LinearLayout)optionViewHolder.binding.optionLayout).setBackgroundResource(R.drawable.option_unselected_drawable);
        }
        ((LinearLayout)optionViewHolder.binding.optionLayout).setOnClickListener(new OptionClickListener(this, testOptionModel, n, optionViewHolder));
        ((AdvancedWebView)optionViewHolder.binding.webView).setOnTouchListener(new WebViewTouchListener(optionViewHolder, 0));
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public OptionViewHolder(final OptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
