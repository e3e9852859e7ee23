/*
 * Lists the questions of one quiz attempt category, such as correct, wrong or unattempted, in a
 * RecyclerView. Each holder tints its number by the adapter's attemptType and wires the
 * full-solution button to a ChatRoomClickListener. A tap on the web view clicks that button
 * through ViewHolderTouchListener. On bind, a question goes to the math view or the web view
 * depending on whether it contains MathML.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ChatRoomClickListener;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class QuizAttemptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<QuizQuestionsModel> mValues;
    public AttemptType attemptType;
    public Context context;
    public int listType;

    public QuizAttemptAdapter(Context context, List<QuizQuestionsModel> items, AttemptType type, int listType) {
        this.context = context;
        // The items are copied into a new list, so later changes to the caller's list do not reach
        // the adapter. A null items list throws here, so mValues is never null after construction.
        this.mValues = new ArrayList<>(items);
        this.attemptType = type;
        this.listType = listType;
    }

    @Override
    public final int getItemCount() {
        if (this.mValues != null) {
            return this.mValues.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuizAttemptViewHolder(LayoutInflater.from(this.context).inflate(R.layout.quiz_attempt_list_content, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizAttemptViewHolder holder2 = (QuizAttemptViewHolder) holder;
        QuizQuestionsModel item = this.mValues.get(position);

        // Questions containing MathML are rendered by the math view, others by the web view
        if (item.getQuestion().contains("</math>")) {
            holder2.solutionWebView.setVisibility(View.GONE);
            holder2.mathView.setVisibility(View.VISIBLE);
            holder2.mathView.setText(item.getQuestion());
        } else {
            holder2.solutionWebView.setVisibility(View.VISIBLE);
            holder2.mathView.setVisibility(View.GONE);
            holder2.solutionWebView.loadHtml(item.getQuestion());
        }

        holder2.questionNumber.setText(item.getId());
    }

    /**
     * This is an inner class so its constructor can read the adapter's attemptType and context.
     */
    public final class QuizAttemptViewHolder extends RecyclerView.ViewHolder {
        public TextView questionNumber;

        public AdvancedWebView solutionWebView;
        public MathView mathView;

        public Button fullSolutionButton;

        public QuizAttemptViewHolder(View view) {
            super(view);
            this.questionNumber = (TextView) view.findViewById(R.id.attempt_question_number);

            this.solutionWebView = view.findViewById(R.id.question_solution);
            this.mathView = view.findViewById(R.id.question_solution_maths);

            this.fullSolutionButton = (Button) view.findViewById(R.id.full_solution);

            // The tint is set once when the holder is created, not on bind. This works because all
            // rows of one adapter share a single attemptType. A null attemptType makes the switch
            // throw, and any other enum value keeps the layout's background.
            switch (attemptType) {
                case correct:
                    this.questionNumber.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.green_500));
                    break;
                case wrong:
                    this.questionNumber.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.red_500));
                    break;
                case unattempted:
                    this.questionNumber.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.grey_40));
                    break;
            }

            // The listener is set once per holder because it is built from the holder, not from a
            // row's item.
            this.fullSolutionButton.setOnClickListener(new ChatRoomClickListener(this, 9));

            // Mode 0 selects onQuizSolutionTouch. It clicks fullSolutionButton when a touch lifts
            // and still lets the web view handle the touch.
            this.solutionWebView.setOnTouchListener(new ViewHolderTouchListener(this, 0));
        }
    }
}
