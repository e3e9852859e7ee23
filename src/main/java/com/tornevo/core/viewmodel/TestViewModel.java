package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A test being taken or reviewed: the test chosen on the test series screens, its sections and
 * questions, the time spent on each question, and the result of an attempt.
 */
public class TestViewModel extends CustomViewModel {

    private List<TestSectionModel> sections = new ArrayList<>();
    private TestSectionModel selectedSection;
    private final Map<String, Integer> timeConsumed = new HashMap<>();

    public TestViewModel(Application application) {
        super(application);
    }

    /** The sort key of a question: its number in the paper. */
    public static long toLongValue(QuestionResponseModel question) {
        return Long.parseLong(question.getQuestionNumber());
    }

    /** Keeps the answers given so far in a test, so an interrupted attempt can go on. */
    public void saveResponse(Context context, String testId, String responseJson, app.ui.TestAttemptFragment screen) {
        getSharedPreferences().edit().putString("TEST_RESPONSE_" + testId, responseJson).apply();
    }

    /** A completed test opened for its result (test mode 3). */
    public boolean isReview() {
        return getSharedPreferences().getInt("TEST_MODE", 1) == 3;
    }

    /** The options of the user's paper for the selected test, by question id. */
    public Map<String, String> getSavedResponses() {
        com.tornevo.core.model.TestPaperModel paper = getTestPapers().get(getSelectedTestTitle().getId());
        return paper != null && paper.getResponses() != null ? paper.getResponses() : new HashMap<>();
    }

    /** Opens the result of the user's attempt; solutions show only when asked for. */
    public void getTestAttempt(Context context, TestTitleModel testTitle, boolean showSolutions) {
        openTestResult(context, testTitle, showSolutions);
    }

    // ---- sections and questions of the test being taken ----

    /** Fetches the test's sections with their questions; the first section is selected. */
    public void fetchTestSectionList(String testId) {
        if (!isOnline()) {
            handleError(null, 1001);
            return;
        }
        enqueue(getApi().getTestSection(Integer.parseInt(testId)), null, new Result<TestSectionResponseModel>() {
            @Override
            public void onSuccess(TestSectionResponseModel body) {
                sections = body.getData() != null ? body.getData() : new ArrayList<>();
                selectedSection = sections.isEmpty() ? null : sections.get(0);
            }

            @Override
            public void onError(int code) {
                handleError(null, code);
            }
        });
    }

    /** Fetches the sections of the selected test, then has the test screen show them. */
    public void fetchTestSection(final com.tornevo.core.activity.TestActivity activity) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().getTestSection(Integer.parseInt(getSelectedTestTitle().getId())), activity, new Result<TestSectionResponseModel>() {
            @Override
            public void onSuccess(TestSectionResponseModel body) {
                sections = body.getData() != null ? body.getData() : new ArrayList<>();
                selectedSection = sections.isEmpty() ? null : sections.get(0);
                activity.showSections(sections);
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }

    /** Selects the section with the given id or title (the tabs show titles). */
    public void setCurrentTestSectionId(CharSequence idOrTitle) {
        for (TestSectionModel section : sections) {
            if (section.getSectionId().contentEquals(idOrTitle) || section.getSectionTitle().contentEquals(idOrTitle)) {
                selectedSection = section;
                return;
            }
        }
    }

    public TestSectionModel getSelectedTestSection() {
        return selectedSection;
    }

    /** The question at a position of the selected section, or null past its end. */
    public TestQuestionModel getCurrentQuestion(int position) {
        if (selectedSection == null || position < 0 || position >= selectedSection.getTestQuestionModelArrayList().size()) {
            return null;
        }
        return selectedSection.getTestQuestionModelArrayList().get(position);
    }

    /** Adds the seconds spent on a question to its total. */
    public void updateQuestionTimeConsumed(String questionNumber, int seconds) {
        Integer spent = timeConsumed.get(questionNumber);
        timeConsumed.put(questionNumber, (spent != null ? spent : 0) + seconds);
    }

    /**
     * In a test timed section by section ('+'-separated times) the sections run in order, so a
     * section before the selected one is closed.
     */
    public boolean isCurrentTabDisabled(CharSequence title) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null || test.getTime() == null || !test.getTime().contains("+") || selectedSection == null) {
            return false;
        }
        for (TestSectionModel section : sections) {
            if (section == selectedSection) {
                return false;
            }
            if (section.getSectionTitle().contentEquals(title)) {
                return true;
            }
        }
        return false;
    }

    /** Reports a question as wrong, with the reason picked and the user's comment. */
    public void reportQuestion(String questionId, String reason, String comment) {
        if (!isOnline()) {
            handleError(null, 1001);
            return;
        }
        enqueue(getApi().reportQuizQuestion(new ReportQuizQuestionBodyModel(getLoginManager().getUserId(), questionId, reason, comment)),
                null, new Result<StatusResponseModel>() {
                    @Override
                    public void onSuccess(StatusResponseModel body) {
                    }

                    @Override
                    public void onError(int code) {
                        handleError(null, code);
                    }
                });
    }

    /** Ends the attempt with the answers given; the test screen then shows its result. */
    public void endTestAttempt(final com.tornevo.core.activity.TestActivity activity, String responseJson) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().endTestAttempt(new com.tornevo.core.model.UpdateTestAttemptRequestModel(getSelectedTestTitle().getId(),
                getLoginManager().getUserId(), responseJson)), activity, new Result<com.tornevo.core.model.TestAttemptServerResponseModel>() {
            @Override
            public void onSuccess(com.tornevo.core.model.TestAttemptServerResponseModel body) {
                fetchSolutions(activity);
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }

    /** The solutions of the ended attempt, from the address its attempt carries; the result then shows. */
    public void fetchSolutions(final com.tornevo.core.activity.TestActivity activity) {
        final ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
        enqueue(getApi().getTestAttemptWithUrls(getSelectedTestTitle().getId(), getLoginManager().getUserId()), activity,
                new Result<com.tornevo.core.model.TestAttemptServerResponseModel>() {
                    @Override
                    public void onSuccess(com.tornevo.core.model.TestAttemptServerResponseModel body) {
                        if (body.getTestResultResponseModel() == null) {
                            activity.showResult(solutions);
                            return;
                        }
                        enqueue(getApi().getTestSolutions(body.getTestResultResponseModel().getTestAttempt().getSolutionUrl()), activity,
                                new Result<List<TestQuestionSolutionModel>>() {
                                    @Override
                                    public void onSuccess(List<TestQuestionSolutionModel> list) {
                                        solutions.addAll(list);
                                        activity.showResult(solutions);
                                    }

                                    @Override
                                    public void onError(int code) {
                                        activity.showResult(solutions);
                                    }
                                });
                    }

                    @Override
                    public void onError(int code) {
                        activity.showResult(solutions);
                    }
                });
    }

    public TestTitleModel getSelectedTestTitle() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_TITLE", null), TestTitleModel.class);
    }
}
