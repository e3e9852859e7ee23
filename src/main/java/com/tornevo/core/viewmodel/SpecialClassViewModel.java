package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import com.tornevo.core.model.LiveUpcomingRecordedResponse;

import java.util.Map;

import callbacks.LiveVideoView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The live, upcoming and recorded classes of the special-classes course. */
public class SpecialClassViewModel extends CustomViewModel {

    public SpecialClassViewModel(Application application) {
        super(application);
    }

    public void getSpecialClassVideos(String courseId, final LiveVideoView listener) {
        if (!isOnline()) {
            listener.updateNetworkState(false);
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("courseid", courseId);
        params.put("userid", getLoginManager().getUserId());
        getApi().getLiveUpcomingRecordedCourseClasses(params).enqueue(new Callback<LiveUpcomingRecordedResponse>() {
            @Override
            public void onResponse(Call<LiveUpcomingRecordedResponse> call, Response<LiveUpcomingRecordedResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    listener.updateNetworkState(true);
                    listener.showLiveUpcomingRecorded(response.body().getData());
                } else {
                    handleErrorAuth(listener, response.code());
                    listener.updateNetworkState(false);
                }
            }

            @Override
            public void onFailure(Call<LiveUpcomingRecordedResponse> call, Throwable t) {
                listener.updateNetworkState(false);
            }
        });
    }
}
