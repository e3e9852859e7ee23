package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

/**
 * Quiz questions with their solutions; a question with a solution video plays it.
 */
public final class QuizSolutionAdapter extends RecyclerView.Adapter<QuizSolutionAdapter.SolutionViewHolder> {
    public Context context;
    public List<QuizQuestionsModel> questions;

    public QuizSolutionAdapter(Context context, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public SolutionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SolutionViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SolutionViewHolder holder, int i) {
        final QuizQuestionsModel question = this.questions.get(i);
        holder.question.setText(question.getQuestion());
        holder.solution.setText(question.getSolutionText());
        if (AppUtils.isEmpty(question.getSolutionVideo())) {
            holder.video.setVisibility(View.GONE);
        } else {
            holder.video.setVisibility(View.VISIBLE);
            holder.video.setText(R.string.solution_video);
            holder.video.setOnClickListener(v -> {
                Intent intent = new Intent(this.context, CustomExoPlayerActivity.class);
                intent.putExtra("model", new CustomExoPlayerBundle(question.getSolutionVideo(), ""));
                this.context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    public final class SolutionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView question;
        public TextView solution;
        public TextView video;

        public SolutionViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.question = (TextView) itemView.findViewById(R.id.row_title);
            this.solution = (TextView) itemView.findViewById(R.id.row_subtitle);
            this.video = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
