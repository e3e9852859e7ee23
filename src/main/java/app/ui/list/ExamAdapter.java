package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.model.YoutubeClassExamListModel;

import java.util.List;

/**
 * Exams with logo, name and video count. A tap opens the exam's free courses.
 */
public final class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.ExamHolder> {
    public Context context;
    public List<YoutubeClassExamListModel> exams;
    public Repository repository;

    /** Told which exam card was chosen. */
    public interface Repository {
        void onExamSelected(int cardId);
    }

    public ExamAdapter(Context context, List<YoutubeClassExamListModel> exams, Repository repository) {
        this.context = context;
        this.exams = exams;
        this.repository = repository;
    }

    @Override
    public ExamHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ExamHolder(ViewUtils.inflate(viewGroup, R.layout.home_tile_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ExamHolder holder, int i) {
        final YoutubeClassExamListModel exam = this.exams.get(i);
        holder.name.setText(exam.getExam_name());
        holder.count.setVisibility(View.VISIBLE);
        holder.count.setText(exam.getTotalvideos());
        AppUtils.loadImage(this.context, holder.logo, exam.getExam_logo());
        holder.card.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, FreeCourseActivity.class);
            intent.putExtra("examid", exam.getId());
            intent.putExtra("examName", exam.getExam_name());
            this.context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return this.exams.size();
    }

    public final class ExamHolder extends RecyclerView.ViewHolder {
        public LinearLayout card;
        public ImageView logo;
        public TextView name;
        public TextView count;

        public ExamHolder(View itemView) {
            super(itemView);
            this.card = (LinearLayout) itemView.findViewById(R.id.tile_layout);
            this.logo = (ImageView) itemView.findViewById(R.id.tile_image);
            this.name = (TextView) itemView.findViewById(R.id.tile_name);
            this.count = (TextView) itemView.findViewById(R.id.tile_count);
        }
    }
}
