package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.CustomResponse;

/** A course's live doubts: asking one in a live class and rating the teacher who answered. */
public class CourseLiveDoubtsViewModel extends CustomViewModel {

    public CourseLiveDoubtsViewModel(Application application) {
        super(application);
    }

    /** Sends the user's doubt to the live class; the answer's message is shown. */
    public void postLiveDoubt(final Activity activity, AskCourseLiveDoubtModel doubt) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().postLiveDoubt(new Gson().toJsonTree(doubt).getAsJsonObject()), activity, new Result<CustomResponse>() {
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
