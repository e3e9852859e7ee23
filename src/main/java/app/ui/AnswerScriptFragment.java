package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.callbacks.StudyCallback;

/** The answer script tab of the selected subjective test. */
public class AnswerScriptFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;

    public StudyCallback host;
    public Boolean hasExtraTab;
    public TestSubjectiveActivity activity;
    public TestSeriesViewModel viewModel;

    public AnswerScriptFragment() {
    }

    public AnswerScriptFragment(StudyCallback host, Boolean hasExtraTab) {
        this.host = host;
        this.hasExtraTab = hasExtraTab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.a1_text_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (TestSubjectiveActivity) requireActivity();
        viewModel = new ViewModelProvider(activity).get(TestSeriesViewModel.class);
        ((TextView) view.findViewById(R.id.title)).setText(viewModel.getSelectedTestSubjective().getTitle());
    }
}
