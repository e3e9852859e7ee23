package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.paytm.pgsdk.AppSettings;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callbacks.CourseActionListener;
import app.callbacks.FolderCourseCallback;
import app.listener.ActionListener;
import app.listeners.FolderCourseCallbacks;
import app.listeners.HomeCourseListView;

/** Folder courses: the paged list, the home filters, featured and free ones, and their contents. */
public class FolderCourseViewModel extends CustomViewModel {

    public FolderCourseViewModel(Application application) {
        super(application);
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    private List<CourseModel> readCourses(String key) {
        List<CourseModel> list = new Gson().fromJson(getSharedPreferences().getString(key, null), new TypeToken<List<CourseModel>>() {
        }.getType());
        return list != null ? list : new ArrayList<>();
    }

    // ---- selection ----

    public void setSelectedCourse(CourseModel course) {
        getSharedPreferences().edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course)).apply();
    }

    public CourseModel getSelectedCourse() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_FOLDER_COURSE", null), CourseModel.class);
    }

    // ---- lists ----

    /** The courses and sub-folders under a folder ("0": the top level); the screen sees them once they arrive. */
    public androidx.lifecycle.LiveData<List<CourseModel>> getFolderLevelCourses(String parentId) {
        final androidx.lifecycle.MutableLiveData<List<CourseModel>> courses = new androidx.lifecycle.MutableLiveData<>();
        if (!isOnline()) {
            handleError(null, 1001);
            return courses;
        }
        enqueue(getApi().getFolderCourses(parentId), null, new Result<com.tornevo.core.model.FolderLevelCourseResponseModel>() {
            @Override
            public void onSuccess(com.tornevo.core.model.FolderLevelCourseResponseModel body) {
                courses.setValue(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                handleError(null, code);
            }
        });
        return courses;
    }

    /** The folder courses last fetched by the paged list. */
    public List<CourseModel> getCachedFolderCourses() {
        return readCourses("FOLDER_COURSES_LIST");
    }

    /** A page of folder courses from the given offset, narrowed by the chosen course filter. */
    public void getFolderCourses(final CourseActionListener listener, final int start) {
        if (!isOnline()) {
            listener.onRetry();
            return;
        }
        String filter = getSharedPreferences().getString("NEW_COURSE_FILTER", null);
        enqueue(getApi().getFolderCourseList(String.valueOf(start), filter), listener, new Result<FolderCourseResponseModel>() {
            @Override
            public void onSuccess(FolderCourseResponseModel body) {
                List<CourseModel> courses = orEmpty(body.getData());
                List<CourseModel> cached = start == 0 ? new ArrayList<>() : getCachedFolderCourses();
                cached.addAll(courses);
                getSharedPreferences().edit().putString("FOLDER_COURSES_LIST", new Gson().toJson(cached)).apply();
                listener.onLoadingFinished();
                if (courses.isEmpty()) {
                    listener.onAllDataLoaded();
                } else {
                    listener.onCoursesLoaded(courses, courses.size());
                }
            }

            @Override
            public void onError(int code) {
                listener.onLoadingFinished();
                handleError(listener, code);
            }
        });
    }

    public void getFolderFilterOneCourses(final HomeCourseListView listener, int start) {
        if (!isOnline()) {
            return;
        }
        enqueue(getApi().getFolderCourseList(String.valueOf(start), AppSettings.D0()), listener, new Result<FolderCourseResponseModel>() {
            @Override
            public void onSuccess(FolderCourseResponseModel body) {
                listener.showFolderFilterOne(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                listener.showFolderFilterOne(new ArrayList<>());
            }
        });
    }

    public void getFolderFilterTwoCourses(final HomeCourseListView listener, int start) {
        if (!isOnline()) {
            return;
        }
        enqueue(getApi().getFolderCourseList(String.valueOf(start), AppSettings.H0()), listener, new Result<FolderCourseResponseModel>() {
            @Override
            public void onSuccess(FolderCourseResponseModel body) {
                listener.showFolderFilterTwo(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                listener.showFolderFilterTwo(new ArrayList<>());
            }
        });
    }

    /** The featured folder courses last fetched. */
    public List<CourseModel> getFeaturedFolderCourses() {
        return readCourses("FEATURED_FOLDER_COURSES");
    }

    /** Fetches the folder courses and keeps and shows the featured ones. */
    public void getFeaturedFolderCourses(final ActionListener listener) {
        if (!isOnline()) {
            return;
        }
        enqueue(getApi().getFolderCourseList("0", null), listener, new Result<FolderCourseResponseModel>() {
            @Override
            public void onSuccess(FolderCourseResponseModel body) {
                List<CourseModel> featured = new ArrayList<>();
                for (CourseModel course : orEmpty(body.getData())) {
                    if ("1".equals(course.getIsFeatured())) {
                        featured.add(course);
                    }
                }
                getSharedPreferences().edit().putString("FEATURED_FOLDER_COURSES", new Gson().toJson(featured)).apply();
                listener.showCourses(featured);
            }

            @Override
            public void onError(int code) {
                listener.onRetry();
            }
        });
    }

    /** A page of free folder courses from the given offset. */
    public void getFolderFreeCourse(int start, final FolderCourseCallback listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().getFreeCourseListNew(String.valueOf(start)), listener, new Result<CourseResponseModel>() {
            @Override
            public void onSuccess(CourseResponseModel body) {
                listener.onCoursesLoaded(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    // ---- contents ----

    /** The courses inside a combo folder course. */
    public void getSubFolderCourses(String courseId, final FolderCourseCallbacks listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("course_id", courseId);
        listener.onProgressVisibilityChanged(true);
        enqueue(getApi().getSubFolderCourses(params), listener, new Result<CourseResponseModel>() {
            @Override
            public void onSuccess(CourseResponseModel body) {
                listener.onProgressVisibilityChanged(false);
                listener.onSubCoursesLoaded(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                listener.onProgressVisibilityChanged(false);
                handleError(listener, code);
            }
        });
    }

    /** The contents of one folder of a course, from the given offset. */
    public void getFolderCoursesContentsV2(final FolderCourseCallbacks listener, int start, String courseId, final String folderId) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("start", String.valueOf(start));
        params.put("course_id", courseId);
        params.put("parent_id", folderId);
        params.put("user_id", getLoginManager().getUserId());
        listener.onProgressVisibilityChanged(true);
        enqueue(getApi().getFolderContentsV2(params), listener, new Result<AllRecordResponse>() {
            @Override
            public void onSuccess(AllRecordResponse body) {
                listener.onProgressVisibilityChanged(false);
                List<AllRecordModel> contents = orEmpty(body.getData());
                listener.onContentsLoaded(contents, folderId);
            }

            @Override
            public void onError(int code) {
                listener.onProgressVisibilityChanged(false);
                handleError(listener, code);
            }
        });
    }
}
