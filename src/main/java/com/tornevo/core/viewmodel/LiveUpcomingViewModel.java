package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.UpcomingLiveModel;

import java.util.Map;

import app.callbacks.LiveUpcomingView;
import app.ui.BaseFragment;
import app.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The live and upcoming classes of a course, and the check against the blocked apps. */
public class LiveUpcomingViewModel extends CustomViewModel {

    public LiveUpcomingViewModel(Application application) {
        super(application);
    }

    public void getLiveUpcomingClass(String courseId, final LiveUpcomingView listener) {
        Map<String, String> params = new ArrayMap<>();
        params.put("courseid", courseId);
        params.put("userid", getLoginManager().getUserId());
        show(getApi().getLiveUpcomingCourseClasses(params), listener);
    }

    /** The same lists for a folder course, read from its contents by live status. */
    public void getNewCourseLive(String courseId, final LiveUpcomingView listener) {
        Map<String, String> params = new ArrayMap<>();
        params.put("course_id", courseId);
        params.put("user_id", getLoginManager().getUserId());
        show(getApi().getCourseContentsByLiveStatus(params), listener);
    }

    private void show(Call<LiveUpcomingResponse> request, final LiveUpcomingView listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            listener.setEmptyStateVisible(true);
            return;
        }
        request.enqueue(new Callback<LiveUpcomingResponse>() {
            @Override
            public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                UpcomingLiveModel model = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                if (model != null && !(AppUtils.isEmpty(model.getLive()) && AppUtils.isEmpty(model.getUpcoming()))) {
                    listener.setEmptyStateVisible(false);
                    listener.showCourseLists(model);
                } else {
                    handleErrorAuth(listener, response.code());
                    listener.setEmptyStateVisible(true);
                }
            }

            @Override
            public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                listener.setEmptyStateVisible(true);
            }
        });
    }

    /** Marks the user blocked while one of the server's blocked apps is installed. */
    public void checkBlockList(final BaseFragment listener) {
        if (!isOnline()) {
            return;
        }
        getApi().getBlockedApps().enqueue(new Callback<BlockedAppResponse>() {
            @Override
            public void onResponse(Call<BlockedAppResponse> call, Response<BlockedAppResponse> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                    handleErrorAuth(listener, response.code());
                    return;
                }
                boolean blocked = false;
                for (BlockedAppResponse.BlockedApp app : response.body().getData()) {
                    if (AppUtils.isPackageInstalled(app.getPackageName(), getApplication().getPackageManager())) {
                        blocked = true;
                        break;
                    }
                }
                getSharedPreferences().edit().putBoolean("USER_BLOCKED", blocked).apply();
            }

            @Override
            public void onFailure(Call<BlockedAppResponse> call, Throwable t) {
            }
        });
    }

    /** The subjects of a study's YouTube classes. */
    public void getYoutubeClassStudy(String studyId, final app.ui.YoutubeClassFragment listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            listener.setEmptyStateVisible(true);
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("examid", studyId);
        getApi().getYoutubeClassStudy(params).enqueue(new Callback<com.tornevo.core.model.YoutubeClassStudyResponse>() {
            @Override
            public void onResponse(Call<com.tornevo.core.model.YoutubeClassStudyResponse> call, Response<com.tornevo.core.model.YoutubeClassStudyResponse> response) {
                java.util.List<com.tornevo.core.model.YoutubeClassStudyModel> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                if (!AppUtils.isEmpty(data)) {
                    listener.setEmptyStateVisible(false);
                    listener.showSubjects(data);
                } else {
                    handleErrorAuth(listener, response.code());
                    listener.setEmptyStateVisible(true);
                }
            }

            @Override
            public void onFailure(Call<com.tornevo.core.model.YoutubeClassStudyResponse> call, Throwable t) {
                listener.setEmptyStateVisible(true);
            }
        });
    }

    /** The live and upcoming YouTube classes of a course. */
    public void getLiveAndUpcomingVideos(String courseId, LiveUpcomingView listener) {
        getLiveUpcomingClass(courseId, listener);
    }
}
