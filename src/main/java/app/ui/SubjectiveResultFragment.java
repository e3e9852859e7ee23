package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The result of the selected subjective test, opened from its result row. */
public class SubjectiveResultFragment extends BaseFragment {
    public static final int DEFAULT_ID = 0;

    public TestSubjectiveActivity activity;
    public TestSeriesViewModel subjectiveViewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (TestSubjectiveActivity) requireActivity();
        subjectiveViewModel = new ViewModelProvider(activity).get(TestSeriesViewModel.class);
    }
}
