package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleModel;

import app.listener.RecordViewListener;
import app.listeners.VideoRecordCallbacks;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The quizzes and tests attached to videos and folder contents. */
public class VideoQuizViewModel extends CustomViewModel {

    public VideoQuizViewModel(Application application) {
        super(application);
    }

    /** A quiz opens straight away; a test first shows its details. */
    public void setTestTitleClick(VideoRecordCallbacks listener, TestTitleModel testTitle, String isPaidCourse, boolean isQuizTest) {
        if (isQuizTest) {
            fetchQuizByTitleId(listener, testTitle.getId());
        } else {
            listener.showTestInfoDialog(testTitle, "1".equals(isPaidCourse));
        }
    }

    /** Opens the result of the user's attempt at a folder test; solutions show only when asked for. */
    public void getTestAttempt(Context context, TestTitleModel testTitle, boolean showSolutions) {
        openTestResult(context, testTitle, showSolutions);
    }

    public boolean isTestPaperPresent(String testId) {
        return getTestPapers().containsKey(testId);
    }

    public TestPaperModel getTestPaperPresent(String testId) {
        return getTestPapers().get(testId);
    }

    public void fetchQuizByTitleId(final VideoRecordCallbacks listener, String quizTitleId) {
        fetchQuiz(quizTitleId, listener, new QuizResult() {
            @Override
            public void onQuiz(QuizTitleModel quiz) {
                listener.onQuizSelected(quiz);
            }
        });
    }

    public void fetchQuizByTitleId(final RecordViewListener listener, String quizTitleId) {
        fetchQuiz(quizTitleId, listener, new QuizResult() {
            @Override
            public void onQuiz(QuizTitleModel quiz) {
                listener.openQuizAttempt(quiz);
            }
        });
    }

    private interface QuizResult {
        void onQuiz(QuizTitleModel quiz);
    }

    private void fetchQuiz(String quizTitleId, final Object listener, final QuizResult result) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getQuizTitleById(quizTitleId, getLoginManager().getUserId()).enqueue(new Callback<QuizTitleByIdResponse>() {
            @Override
            public void onResponse(Call<QuizTitleByIdResponse> call, Response<QuizTitleByIdResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    result.onQuiz(response.body().getData());
                } else {
                    handleErrorAuth(listener, response.code());
                    handleError(listener, response.code() < 300 ? 404 : response.code());
                }
            }

            @Override
            public void onFailure(Call<QuizTitleByIdResponse> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    /** The test behind a video's test link, shown with its details; a fee test counts as paid. */
    public void fetchTestByTitleId(final VideoRecordCallbacks listener, String testTitleId, final boolean isVideoFeeTest) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getTestTitleById(testTitleId, getLoginManager().getUserId()).enqueue(new Callback<TestTitleByIdResponseModel>() {
            @Override
            public void onResponse(Call<TestTitleByIdResponseModel> call, Response<TestTitleByIdResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    listener.showTestInfoDialog(response.body().getData(), isVideoFeeTest);
                } else {
                    handleErrorAuth(listener, response.code());
                    handleError(listener, response.code() < 300 ? 404 : response.code());
                }
            }

            @Override
            public void onFailure(Call<TestTitleByIdResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }
}
