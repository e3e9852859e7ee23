package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FullSolutionListener;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of a test result, each with how it was answered (correct, wrong, unattempted),
 * added a page at a time, by question number; a row opens the question's full solution. A null
 * item stands for the page being loaded and shows a loading row.
 * secondaryItems holds the same questions in the second language, paged alongside.
 */
public class TestResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Fragment fragment;
    public FullSolutionListener listener;
    public List<NewTestQuestionCombinedModel> items = new ArrayList<>();
    public ArrayList<NewTestQuestionCombinedModel> secondaryItems = new ArrayList<>();

    public TestResultAdapter(Fragment fragment, FullSolutionListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public final void addItems(List<NewTestQuestionCombinedModel> list, List<NewTestQuestionCombinedModel> secondary) {
        int start = this.items.size();
        this.items.addAll(list);
        this.secondaryItems.addAll(secondary);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.get(i) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new LoadingViewHolder(ViewUtils.inflate(viewGroup, R.layout.item_loading, viewGroup, false));
        }
        return new ResultViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ResultViewHolder) {
            ResultViewHolder holder = (ResultViewHolder) viewHolder;
            NewTestQuestionCombinedModel question = this.items.get(i);
            holder.number.setText(question.getQuestion().getQuestionNumber());
            holder.type.setText(String.valueOf(question.getType()));
            holder.layout.setOnClickListener(v -> {
                List<TestQuestionModel> questions = new ArrayList<>();
                for (NewTestQuestionCombinedModel item : this.items) {
                    if (item != null) {
                        questions.add(item.getQuestion());
                    }
                }
                this.listener.showFullSolution(question.getQuestion(), questions, holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView number;
        public TextView type;

        public ResultViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.number = (TextView) itemView.findViewById(R.id.row_title);
            this.type = (TextView) itemView.findViewById(R.id.row_subtitle);
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
