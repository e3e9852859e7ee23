package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.ShortsResponseModel;

import java.util.ArrayList;

import app.callbacks.ShortsListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Short videos, a page at a time from the given start. */
public class ShortsViewModel extends CustomViewModel {

    public ShortsViewModel(Application application) {
        super(application);
    }

    public void getShorts(int start, final ShortsListener listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getShorts(String.valueOf(start)).enqueue(new Callback<ShortsResponseModel>() {
            @Override
            public void onResponse(Call<ShortsResponseModel> call, Response<ShortsResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.onShortsLoaded(response.body().getData() != null ? response.body().getData() : new ArrayList<>());
                } else {
                    handleErrorAuth(listener, response.code());
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<ShortsResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }
}
