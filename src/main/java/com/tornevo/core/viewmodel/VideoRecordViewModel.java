package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.VideoDetailsResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.BaseFragment;
import callbacks.HlsLinksListener;
import callbacks.LiveVideoListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Recorded videos: a video's details, its HLS qualities, its views, the user's comment block, and
 * the audio classes.
 */
public class VideoRecordViewModel extends CustomViewModel {

    public VideoRecordViewModel(Application application) {
        super(application);
    }

    private final MutableLiveData<List<AudioModel>> audioList = new MutableLiveData<>();

    /** The audio classes last fetched. */
    public LiveData<List<AudioModel>> getAudioList() {
        return audioList;
    }

    /** Fetches the audio classes; the course has no narrower list on the server. */
    public void fetchAudioList(String courseId) {
        if (!isOnline()) {
            audioList.setValue(new ArrayList<>());
            return;
        }
        enqueue(getApi().getAudioClasses(0), null, new Result<AudioResponseModel>() {
            @Override
            public void onSuccess(AudioResponseModel body) {
                audioList.setValue(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onError(int code) {
                audioList.setValue(new ArrayList<>());
            }
        });
    }

    /** Set by the block-list check while one of the server's blocked apps is installed. */
    public boolean isUserBlocked() {
        return getSharedPreferences().getBoolean("USER_BLOCKED", false);
    }

    public void getVideoDetailsById(final LiveVideoListener listener, String courseId, String type, String videoId, boolean isFolderCourse) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("course_id", courseId);
        params.put("ytflag", type);
        params.put("id", videoId);
        params.put("user_id", getLoginManager().getUserId());
        params.put("folder_wise_course", isFolderCourse ? "1" : "0");
        getApi().fetchVideoDetailsById(params).enqueue(new Callback<VideoDetailsResponseModel>() {
            @Override
            public void onResponse(Call<VideoDetailsResponseModel> call, Response<VideoDetailsResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    listener.play(response.body().getData());
                } else {
                    handleErrorAuth(listener, response.code());
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<VideoDetailsResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    public void getHlsLinks(String mediaId, final HlsLinksListener listener, final BaseFragment screen) {
        if (!isOnline()) {
            handleError(screen, 1001);
            return;
        }
        getApi().getHlsQualitiesFromMediaId(mediaId).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<HlsQualityModel> qualities = new Gson().fromJson(response.body().getData(), new TypeToken<List<HlsQualityModel>>() {
                    }.getType());
                    listener.onHlsQualitiesLoaded(qualities);
                } else {
                    handleErrorAuth(screen, response.code());
                    handleError(screen, response.code());
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                handleError(screen, 500);
            }
        });
    }

    /** Counts a view of the video by the user. */
    public void updateVideoViews(final BaseFragment screen, String videoId, int ytFlag) {
        if (!isOnline()) {
            return;
        }
        getApi().postWatchVideo(getLoginManager().getUserId(), null, videoId, String.valueOf(ytFlag), null).enqueue(new Callback<PostWatchVideoResponse>() {
            @Override
            public void onResponse(Call<PostWatchVideoResponse> call, Response<PostWatchVideoResponse> response) {
                handleErrorAuth(screen, response.code());
            }

            @Override
            public void onFailure(Call<PostWatchVideoResponse> call, Throwable t) {
            }
        });
    }
}
