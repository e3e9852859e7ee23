package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.NewBlogsResponseModel;

import java.util.ArrayList;

import callbacks.BlogView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The current-affairs blog posts. */
public class CurrentAffairsViewModel extends CustomViewModel {

    public CurrentAffairsViewModel(Application application) {
        super(application);
    }

    public void getNewBlogs(final BlogView listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getBlogs("0").enqueue(new Callback<NewBlogsResponseModel>() {
            @Override
            public void onResponse(Call<NewBlogsResponseModel> call, Response<NewBlogsResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.showBlogs(response.body().getData() != null ? response.body().getData() : new ArrayList<>());
                } else {
                    handleErrorAuth(listener, response.code());
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<NewBlogsResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }
}
