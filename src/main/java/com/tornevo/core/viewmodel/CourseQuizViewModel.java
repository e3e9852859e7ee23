package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.QuizTitlesResponseModel;

import java.util.ArrayList;

import app.callbacks.QuizListView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The quizzes of one course. */
public class CourseQuizViewModel extends CustomViewModel {

    /** The quiz the user picked last. */
    public QuizTitleModel selectedQuiz;

    public CourseQuizViewModel(Application application) {
        super(application);
    }

    public void selectQuiz(QuizTitleModel quiz) {
        selectedQuiz = quiz;
    }

    /** Keeps the quiz for the quiz screen, which reads it back under SELECTED_QUIZ. */
    public void storeQuiz(QuizTitleModel quiz) {
        getSharedPreferences().edit().putString("SELECTED_QUIZ", new Gson().toJson(quiz)).apply();
    }

    public void getCourseQuiz(final QuizListView listener, String courseId) {
        if (!isOnline()) {
            listener.onQuizTitlesFailed(new ArrayList<>());
            handleError(listener, 1001);
            return;
        }
        getApi().getQuizTitlesByCourse(courseId, getLoginManager().getUserId()).enqueue(new Callback<QuizTitlesResponseModel>() {
            @Override
            public void onResponse(Call<QuizTitlesResponseModel> call, Response<QuizTitlesResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.showQuizzes(response.body().getData() != null ? response.body().getData() : new ArrayList<>());
                } else {
                    handleErrorAuth(listener, response.code());
                    listener.onQuizTitlesFailed(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<QuizTitlesResponseModel> call, Throwable t) {
                listener.onQuizTitlesFailed(new ArrayList<>());
            }
        });
    }
}
