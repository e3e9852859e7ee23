package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.JobNotificationResponse;

import java.util.ArrayList;

import app.listener.JobNotificationView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Job notifications of one category, a page at a time from the given start. */
public class JobNotificationViewModel extends CustomViewModel {

    public JobNotificationViewModel(Application application) {
        super(application);
    }

    public void getJobNotification(int categoryId, int start, final JobNotificationView listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getJobNotifications(start, categoryId).enqueue(new Callback<JobNotificationResponse>() {
            @Override
            public void onResponse(Call<JobNotificationResponse> call, Response<JobNotificationResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.showJobNotifications(response.body().getData() != null ? response.body().getData() : new ArrayList<>());
                } else {
                    handleErrorAuth(listener, response.code());
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<JobNotificationResponse> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }
}
