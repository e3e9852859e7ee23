package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CustomResponse;

import retrofit2.Call;

/** A course's live doubts: asking one under a topic and rating the teacher who answered. */
public class CourseLiveDoubtsViewModel extends CustomViewModel {

    public CourseLiveDoubtsViewModel(Application application) {
        super(application);
    }

    /** The exams, an exam's subjects or a subject's topics, shown in the screen's spinner. */
    public <T extends CourseLiveDoubtExamResponseModel> void getLiveDoubtOptions(final CourseLiveDoubtsActivity activity, Call<T> call, final Spinner spinner) {
        enqueue(call, activity, new Result<T>() {
            @Override
            public void onSuccess(T response) {
                if (response.getData() == null) {
                    spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item));
                    return;
                }
                spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, response.getData()));
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }

    /** Sends the user's doubt; the answer's message is shown and a doubt in the live database counts down. */
    public void postLiveDoubt(final CourseLiveDoubtsActivity activity, AskCourseLiveDoubtModel doubt) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().postLiveDoubt(new Gson().toJsonTree(doubt).getAsJsonObject()), activity, new Result<CustomResponse>() {
            @Override
            public void onSuccess(CustomResponse response) {
                Toast.makeText(getApplication(), response.getMessage(), Toast.LENGTH_SHORT).show();
                if (activity.firebaseNode != null) {
                    activity.startCountdown();
                }
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }

    public void postTeacherRating(final Activity activity, String rating, String teacherId, String doubtKey) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", getLoginManager().getUserId());
        body.addProperty("teacher_id", teacherId);
        body.addProperty("rating", rating);
        body.addProperty("doubt_key", doubtKey);
        enqueue(getApi().rateTeacher(body), activity, new Result<CustomResponse>() {
            @Override
            public void onSuccess(CustomResponse response) {
                Toast.makeText(getApplication(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }
}
