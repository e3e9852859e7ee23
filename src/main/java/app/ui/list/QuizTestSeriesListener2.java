package app.ui.list;

import com.tornevo.core.model.TestSubjectiveModel;

/** A screen listing subjective tests: a test row's attempt button was clicked. */
public interface QuizTestSeriesListener2 {
    void onSubjectiveSelected(TestSubjectiveModel testSubjectiveModel);
}
