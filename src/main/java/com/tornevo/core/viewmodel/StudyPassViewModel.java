package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.StudyPassResponse;

import java.util.ArrayList;

import app.listener.StudyPassListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The teachers whose study pass the user has bought. */
public class StudyPassViewModel extends CustomViewModel {

    public StudyPassViewModel(Application application) {
        super(application);
    }

    public void getPurchasedTeachersList(final StudyPassListener listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getMyCourseTeacherList(getLoginManager().getUserId()).enqueue(new Callback<StudyPassResponse>() {
            @Override
            public void onResponse(Call<StudyPassResponse> call, Response<StudyPassResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.showPurchasedTeachers(response.body().getData() != null ? response.body().getData() : new ArrayList<>());
                } else {
                    handleErrorAuth(listener, response.code());
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<StudyPassResponse> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }
}
