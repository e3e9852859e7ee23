package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.RecordedView;

/**
 * A course's recorded classes (arguments "courseid", "isPurchased"), one level at a time:
 * subjects, a subject's topics, a topic's concepts, a concept's recordings. A recording plays
 * only in a purchased course.
 */
public class RecordedCourseFragment extends TitleListFragment implements RecordedView {
    public RecordedViewModel viewModel;
    public String courseId;
    public String isPurchased;
    public String subjectId;
    public String selectedSubjectId;
    public String topicId;
    public String conceptId;

    @Override
    public void loadList() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
            courseId = getArguments() != null ? getArguments().getString("courseid") : null;
            isPurchased = getArguments() != null ? getArguments().getString("isPurchased") : null;
        }
        viewModel.getCourseSubjects(courseId, this);
    }

    @Override
    public void showSubjects(final List<MyCourseStudyModel> list) {
        if (list.size() == 1) {
            // A single subject is no choice: its topics are listed at once.
            subjectId = list.get(0).getSubjectid();
            selectedSubjectId = subjectId;
            viewModel.getAllTopics(courseId, subjectId, this);
            return;
        }
        List<String> names = new ArrayList<>();
        for (MyCourseStudyModel subject : list) {
            names.add(subject.getSubject_name());
        }
        showTitles(names, (parent, view, position, id) -> {
            subjectId = list.get(position).getSubjectid();
            selectedSubjectId = subjectId;
            viewModel.getAllTopics(courseId, subjectId, this);
        });
    }

    @Override
    public void onTopicsLoaded(final List<AllTopicModel> list) {
        List<String> names = new ArrayList<>();
        for (AllTopicModel topic : list) {
            names.add(topic.getTopic_name());
        }
        showTitles(names, (parent, view, position, id) -> {
            topicId = list.get(position).getTopicid();
            viewModel.getAllConcepts(courseId, subjectId, topicId, this);
        });
    }

    @Override
    public void onConceptsLoaded(final List<AllConceptModel> list) {
        List<String> names = new ArrayList<>();
        for (AllConceptModel concept : list) {
            names.add(concept.getConcept_name());
        }
        showTitles(names, (parent, view, position, id) -> {
            conceptId = list.get(position).getConceptid();
            viewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, this);
        });
    }

    @Override
    public void onRecordsLoaded(final List<AllRecordModel> list) {
        List<String> names = new ArrayList<>();
        for (AllRecordModel record : list) {
            names.add(record.getTitle());
        }
        showTitles(names, (parent, view, position, id) -> play(list.get(position)));
    }

    @Override
    public void onRecordsUpdated(List<AllRecordModel> list) {
        onRecordsLoaded(list);
    }

    public void play(AllRecordModel record) {
        if ("0".equals(isPurchased)) {
            Toast.makeText(getActivity(), R.string.parts_buy_first, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getActivity(), YoutubePlayer2Activity.class);
        intent.putExtra("url", record.getFileLink());
        intent.putExtra("title", record.getTitle());
        startActivity(intent);
    }

    @Override
    public void showError(String message) {
        refreshLayout.setRefreshing(false);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLoading(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }
}
