/*
 * Lists matched questions, with the rows held in an AsyncListDiffer so that row count and content
 * always come from the differ's current list. The diff callback is built lazily through
 * DoubtsAdapterFactory and read right away in the constructor. Each row shows the question text in
 * a MathView, "From " plus the chapter, and the subject, on a background that alternates by
 * position. A tap hands this adapter and the question to a MultiActionClickListener.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.MatchedQuestion;

import androidx.viewbinding.ViewBindings;
import app.helpers.StringUtils;
import helpers.ViewUtils;
import app.compat.ResourceCompat;
import app.listeners.MultiActionClickListener;
import app.preview.ImagePreviewHolder;

import io.github.kexanie.library.MathView;

import kotlin.Lazy;

public final class DoubtsAdapter extends RecyclerView.Adapter {
    /**
     * Lists must be submitted through this differ, because getItemCount and onBindViewHolder read
     * only its current list.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<MatchedQuestion> differ;
    public final DoubtActionListener listener;
    public final Lazy helperLazy;

    public interface DoubtActionListener {
        void onQuestionClicked(MatchedQuestion matchedQuestion);
    }

    public DoubtsAdapter(DoubtActionListener doubtActionListener) {
        this.listener = doubtActionListener;
        this.helperLazy = kotlin.LazyKt.lazy(DoubtsAdapterFactory.INSTANCE);
        // Calling getValue forces the lazy value here, so the factory runs once, during
        // construction.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (SyncCallback) this.helperLazy.getValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DoubtViewHolder(ViewUtils.inflate(viewGroup, R.layout.instant_doubts_item_layout, viewGroup, false, "inflate(...)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MatchedQuestion matchedQuestion = this.differ.getCurrentList().get(i);
        ImagePreviewHolder binding = ((DoubtViewHolder) holder).binding;
        // Even positions are white and odd positions grey; for example, position 3 is grey.
        if (i % 2 == 0) {
            binding.getRoot().setBackgroundColor(ResourceCompat.getColor(binding.getRoot().getContext(), R.color.white));
        } else {
            binding.getRoot().setBackgroundColor(ResourceCompat.getColor(binding.getRoot().getContext(), R.color.background_list_grey));
        }
        ((MathView) binding.question).setText(matchedQuestion.getOcrText());
        // The chapter is prefixed with "From ", so a chapter named "Optics" shows as "From
        // Optics".
        binding.chapter.setText(StringUtils.newBuilder("From ").append(matchedQuestion.getChapter()).toString());
        ((TextView) binding.subject).setText(matchedQuestion.getSubject());
        // The listener receives this adapter and the matched question, and the number picks its
        // action.
        binding.getRoot().setOnClickListener(new MultiActionClickListener(this, matchedQuestion, 25));
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public final class DoubtViewHolder extends RecyclerView.ViewHolder {
        public final ImagePreviewHolder binding;

        /**
         * The root must be a LinearLayout containing chapter, question and subject, and the first
         * one missing is named in the thrown exception.
         */
        public DoubtViewHolder(View view) {
            super(view);
            // Each lookup records its id so that a missing view can be named in the error
            int missingId = R.id.chapter;
            TextView chapter = (TextView) ViewBindings.findChildViewById(view, R.id.chapter);
            if (chapter != null) {
                missingId = R.id.question;
                MathView question = (MathView) ViewBindings.findChildViewById(view, R.id.question);
                if (question != null) {
                    missingId = R.id.subject;
                    TextView subject = (TextView) ViewBindings.findChildViewById(view, R.id.subject);
                    if (subject != null) {
                        binding = new ImagePreviewHolder((LinearLayout) view, chapter, question, subject, 8);
                        return;
                    }
                }
            }
            // missingId still holds the id whose lookup failed, because each id is recorded before
            // its lookup.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
