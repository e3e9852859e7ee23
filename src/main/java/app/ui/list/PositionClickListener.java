package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllRecordModel;

import java.util.List;

/**
 * The quizzes among a course's records: a row attempts its quiz (ItemClickListener kind 11; a
 * locked quiz only says it must be bought), and its result button shows the result (kind 12).
 */
public final class PositionClickListener extends RecyclerView.Adapter<PositionClickListener.QuizViewHolder> {
    /** Opens a quiz to attempt, or the result of an attempted one. */
    public interface QuizListener {
        void attemptQuiz(String quizTitleId);

        void viewQuiz(String quizTitleId, boolean showResult);
    }

    public Context context;
    public List<AllRecordModel> records;
    /** "0" when the course is not bought. */
    public String isPurchased;
    public QuizListener listener;

    public PositionClickListener(Context context, List<AllRecordModel> records, String isPurchased, QuizListener listener) {
        this.context = context;
        this.records = records;
        this.isPurchased = isPurchased;
        this.listener = listener;
    }

    /** A quiz is locked when the course is not bought and the quiz is not free. */
    public final boolean isLocked(AllRecordModel record) {
        return "0".equals(this.isPurchased) && "0".equals(record.getFreeFlag());
    }

    @Override
    public QuizViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QuizViewHolder(this, ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(QuizViewHolder holder, int i) {
        AllRecordModel record = this.records.get(i);
        holder.title.setText(record.getTitle());
        holder.itemView.setOnClickListener(new ItemClickListener(holder, record, 11));
        holder.result.setText(R.string.view_result);
        holder.result.setOnClickListener(new ItemClickListener(new QuizResultViewHolder(this, holder.itemView), record, 12));
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    /** A quiz row; this$0 is the adapter that made it. */
    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final PositionClickListener this$0;
        public final TextView title;
        public final TextView result;

        public QuizViewHolder(PositionClickListener adapter, View itemView) {
            super(itemView);
            this.this$0 = adapter;
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.result = (TextView) itemView.findViewById(R.id.row_action);
        }
    }

    /** The result button of a quiz row; this$0 is the adapter that made it. */
    public static final class QuizResultViewHolder extends RecyclerView.ViewHolder {
        public final PositionClickListener this$0;

        public QuizResultViewHolder(PositionClickListener adapter, View itemView) {
            super(itemView);
            this.this$0 = adapter;
        }
    }
}
