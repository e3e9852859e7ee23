package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.model.YoutubeClassExamListModel;

import bindings.FreeCourseItemBinding;

/**
 * (binding, exam, kind) click listener. 23: an exam card opens FreeCourseActivity with the exam's
 * id and name.
 */
public final class ExamItemClickListener implements View.OnClickListener {
    public final FreeCourseItemBinding binding;
    public final YoutubeClassExamListModel exam;
    public final int kind;

    public ExamItemClickListener(FreeCourseItemBinding binding, YoutubeClassExamListModel exam, int kind) {
        this.binding = binding;
        this.exam = exam;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = binding.getRoot().getContext();
        Intent intent = new Intent(context, FreeCourseActivity.class);
        intent.putExtra("examid", exam.getId());
        intent.putExtra("examName", exam.getExam_name());
        context.startActivity(intent);
    }
}
