package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import com.tornevo.core.model.FacultyResponseModel;

import java.util.ArrayList;
import java.util.Map;

import app.callbacks.DiscountListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The faculty who teach a course. */
public class FacultyViewModel extends CustomViewModel {

    public FacultyViewModel(Application application) {
        super(application);
    }

    /** The last flag is false at every call site and is not sent. */
    public void getFaculties(String courseId, boolean isFolderCourse, final DiscountListener listener, boolean flag) {
        if (!isOnline()) {
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("course_id", courseId);
        params.put("folder_wise_course", isFolderCourse ? "1" : "0");
        getApi().getInstructors(params).enqueue(new Callback<FacultyResponseModel>() {
            @Override
            public void onResponse(Call<FacultyResponseModel> call, Response<FacultyResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.showFaculties(response.body().getData() != null ? response.body().getData() : new ArrayList<>());
                } else {
                    handleErrorAuth(listener, response.code());
                    listener.showFaculties(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<FacultyResponseModel> call, Throwable t) {
                listener.showFaculties(new ArrayList<>());
            }
        });
    }
}
