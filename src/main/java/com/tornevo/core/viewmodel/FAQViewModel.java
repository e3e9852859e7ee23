package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import com.tornevo.core.model.FAQResponseModel;

import java.util.ArrayList;
import java.util.Map;

import app.callbacks.DiscountListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The frequently asked questions of a course. */
public class FAQViewModel extends CustomViewModel {

    public FAQViewModel(Application application) {
        super(application);
    }

    /** The last flag is false at every call site and is not sent. */
    public void getFAQs(String courseId, boolean isFolderCourse, final DiscountListener listener, boolean flag) {
        if (!isOnline()) {
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("course_id", courseId);
        params.put("folder_wise_course", isFolderCourse ? "1" : "0");
        getApi().getFaqs(params).enqueue(new Callback<FAQResponseModel>() {
            @Override
            public void onResponse(Call<FAQResponseModel> call, Response<FAQResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.showFaqs(response.body().getData() != null ? response.body().getData() : new ArrayList<>());
                } else {
                    handleErrorAuth(listener, response.code());
                    listener.showFaqs(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<FAQResponseModel> call, Throwable t) {
                listener.showFaqs(new ArrayList<>());
            }
        });
    }
}
