package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.model.StatusResponseModel;

import java.util.HashMap;

/** The user's profile: the Aadhar card image the institute asks for. */
public class UserProfileViewModel extends CustomViewModel {

    public UserProfileViewModel(Application application) {
        super(application);
    }

    /** Sends the Aadhar image (Base64) with the profile; on success the screen closes. */
    public void uploadAadharImage(String encodedImage, final Activity activity) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        HashMap<String, String> fields = new HashMap<>();
        fields.put("userid", getLoginManager().getUserId());
        fields.put("aadhar_image", encodedImage);
        enqueue(getApi().updateProfileV3(fields), activity, new Result<StatusResponseModel>() {
            @Override
            public void onSuccess(StatusResponseModel body) {
                Toast.makeText(getApplication(), body.getMessage(), Toast.LENGTH_SHORT).show();
                if (body.getStatus() == 200) {
                    activity.finish();
                }
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }
}
