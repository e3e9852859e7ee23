package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.MyCourseStudyResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callbacks.RecordedView;
import app.listener.ActionListener;
import app.listener.RecordActionListener;
import app.listeners.RecordsListener;
import app.utils.AppUtils;

/** Recorded classes: a course's subjects and concepts, its free content and the recent classes. */
public class RecordedViewModel extends CustomViewModel {

    public RecordedViewModel(Application application) {
        super(application);
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    public void getCourseSubjects(String courseId, final RecordedView listener) {
        if (!isOnline()) {
            listener.showError(AppUtils.getString(R.string.no_internet_connection));
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("courseid", courseId);
        params.put("userid", getLoginManager().getUserId());
        listener.setLoading(true);
        enqueue(getApi().getAllSubjectsFromLiveCourseClass(params), listener, new Result<MyCourseStudyResponse>() {
            @Override
            public void onSuccess(MyCourseStudyResponse body) {
                listener.setLoading(false);
                listener.showSubjects(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                listener.setLoading(false);
                listener.showError(AppUtils.getString(R.string.something_went_wrong_));
            }
        });
    }

    public void getAllConcepts(String courseId, String subjectId, String topicId, final RecordedView listener) {
        if (!isOnline()) {
            listener.showError(AppUtils.getString(R.string.no_internet_connection));
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        params.put("userid", getLoginManager().getUserId());
        listener.setLoading(true);
        enqueue(getApi().getAllConceptsFromLiveCourseClass(params), listener, new Result<AllConceptsResponse>() {
            @Override
            public void onSuccess(AllConceptsResponse body) {
                listener.setLoading(false);
                listener.onConceptsLoaded(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                listener.setLoading(false);
                listener.showError(AppUtils.getString(R.string.something_went_wrong_));
            }
        });
    }

    public void getAllTopics(String courseId, String subjectId, final RecordedView listener) {
        if (!isOnline()) {
            listener.showError(AppUtils.getString(R.string.no_internet_connection));
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        params.put("userid", getLoginManager().getUserId());
        listener.setLoading(true);
        enqueue(getApi().getAllTopicsFromLiveCourseClass(params), listener, new Result<AllTopicResponse>() {
            @Override
            public void onSuccess(AllTopicResponse body) {
                listener.setLoading(false);
                listener.onTopicsLoaded(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                listener.setLoading(false);
                listener.showError(AppUtils.getString(R.string.something_went_wrong_));
            }
        });
    }

    /** The recorded classes of one concept of a course. */
    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId, final RecordedView listener) {
        if (!isOnline()) {
            listener.showError(AppUtils.getString(R.string.no_internet_connection));
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        if (conceptId != null) {
            // a topic with a single concept opens its classes without naming the concept
            params.put("conceptid", conceptId);
        }
        params.put("userid", getLoginManager().getUserId());
        listener.setLoading(true);
        enqueue(getApi().getLiveCourseClassesByConcept(params), listener, new Result<AllRecordResponse>() {
            @Override
            public void onSuccess(AllRecordResponse body) {
                listener.setLoading(false);
                listener.onRecordsLoaded(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                listener.setLoading(false);
                listener.showError(AppUtils.getString(R.string.something_went_wrong_));
            }
        });
    }

    /** The free classes of a course, shown before purchase. */
    public void getFreeContent(String courseId, final RecordsListener listener, boolean isFolderCourse) {
        if (!isOnline()) {
            listener.setRefreshing(false);
            listener.showErrorMessage(AppUtils.getString(R.string.no_internet_connection));
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("courseid", courseId);
        params.put("userid", getLoginManager().getUserId());
        params.put("folder_wise_course", isFolderCourse ? "1" : "0");
        listener.setRefreshing(true);
        enqueue(getApi().getCourseClassFreeContent(params), listener, new Result<AllRecordResponse>() {
            @Override
            public void onSuccess(AllRecordResponse body) {
                listener.setRefreshing(false);
                listener.setFreeContent(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                listener.setRefreshing(false);
                listener.showErrorMessage(AppUtils.getString(R.string.something_went_wrong_));
            }
        });
    }

    private void getRecentClasses(int start, Object listener, final Result<List<AllRecordModel>> result) {
        Map<String, String> params = new ArrayMap<>();
        params.put("start", String.valueOf(start));
        params.put("userid", getLoginManager().getUserId());
        enqueue(getApi().getRecentClasses(params), listener, new Result<AllRecordResponse>() {
            @Override
            public void onSuccess(AllRecordResponse body) {
                result.onSuccess(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                result.onError(code);
            }
        });
    }

    /** A page of the recently held classes, from the given offset. */
    public void getRecentClasses(final RecordActionListener listener, final int start) {
        if (!isOnline()) {
            listener.showEmptyState();
            return;
        }
        listener.onLoadingChanged(true);
        getRecentClasses(start, listener, new Result<List<AllRecordModel>>() {
            @Override
            public void onSuccess(List<AllRecordModel> records) {
                listener.onLoadingChanged(false);
                if (records.isEmpty() && start <= 0) {
                    listener.showEmptyState();
                } else {
                    listener.appendRecords(records);
                }
            }

            @Override
            public void onError(int code) {
                listener.onLoadingChanged(false);
                listener.showEmptyState();
            }
        });
    }

    /** The recent classes shown on the home screen. */
    public void getRecentClasses(final ActionListener listener, int start) {
        if (!isOnline()) {
            return;
        }
        getRecentClasses(start, listener, new Result<List<AllRecordModel>>() {
            @Override
            public void onSuccess(List<AllRecordModel> records) {
                listener.showRecentVideos(records);
            }

            @Override
            public void onError(int code) {
                listener.showRecentVideos(new ArrayList<>());
            }
        });
    }
}
