package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.MyCourseStudyModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.ui.RecordedVideosFragment;
import app.utils.AppUtils;
import helpers.ViewUtils;

/**
 * The subjects of a purchased course's recorded videos. A tapped subject becomes the fragment's
 * subject, and its topics are requested; the fragment then opens the topic, concept or record
 * screen.
 */
public final class StudySubjectAdapter extends RecyclerView.Adapter<StudySubjectAdapter.SubjectViewHolder> {

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView logo;
        public TextView subjectName;
        public LinearLayout subjectLayout;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            this.logo = (CircleImageView) itemView.findViewById(R.id.imageView3);
            this.subjectName = (TextView) itemView.findViewById(R.id.textView2);
            this.subjectLayout = (LinearLayout) itemView.findViewById(R.id.mainlayout);
        }
    }

    public Context context;
    public List<MyCourseStudyModel> subjects;
    public RecordedVideosFragment fragment;

    public StudySubjectAdapter(Context context, List<MyCourseStudyModel> subjects, RecordedVideosFragment fragment) {
        this.context = context;
        this.subjects = subjects;
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return this.subjects.size();
    }

    @Override
    public final SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectViewHolder(ViewUtils.inflate(parent, R.layout.grid_view_subject_element, parent, false));
    }

    @Override
    public final void onBindViewHolder(SubjectViewHolder holder, int position) {
        final MyCourseStudyModel subject = this.subjects.get(position);
        holder.subjectName.setText(subject.getSubject_name());
        holder.subjectName.setSelected(true);
        AppUtils.loadImage(context, holder.logo, subject.getSubject_logo());
        holder.subjectLayout.setOnClickListener(v -> {
            fragment.subjectId = subject.getSubjectid();
            fragment.viewModel.getAllTopics(fragment.courseId, fragment.subjectId, fragment);
        });
    }
}
