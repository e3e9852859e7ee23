package app.ui;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.TestSubjectiveActivity;

/** The question paper of a subjective test; its rows open the paper in the PDF viewer. */
public class SubjectiveTestFragment extends BaseFragment {
    public TestSubjectiveActivity activity;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (TestSubjectiveActivity) requireActivity();
    }
}
