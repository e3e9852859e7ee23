package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.QuizExamsResponse;

import java.util.ArrayList;

import app.callbacks.QuizCategoryView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The exams that quizzes are grouped by. */
public class QuizMainViewModel extends CustomViewModel {

    public QuizMainViewModel(Application application) {
        super(application);
    }

    public void getQuizExams(final QuizCategoryView listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getQuizUniqueExams().enqueue(new Callback<QuizExamsResponse>() {
            @Override
            public void onResponse(Call<QuizExamsResponse> call, Response<QuizExamsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.showQuizExams(response.body().getData() != null ? response.body().getData() : new ArrayList<>());
                } else {
                    handleErrorAuth(listener, response.code());
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<QuizExamsResponse> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }
}
