package com.tornevo.core.viewmodel;

import android.app.Application;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.tornevo.core.model.AddDoubtCommentModel;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;

import java.io.InputStream;
import java.util.ArrayList;

import app.view.DoubtsView;
import timber.log.Timber;

/** The user's doubts on a course: the list, exams and teachers to ask, comments and audio. */
public class CustomDoubtsViewModel extends CustomViewModel {

    public CustomDoubtsViewModel(Application application) {
        super(application);
    }

    // ---- doubts ----

    public void getDoubtList(final DoubtsView listener, String userId, String courseId) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().getDoubtList("0", userId, courseId), listener, new Result<DoubtListResponseModel>() {
            @Override
            public void onSuccess(DoubtListResponseModel body) {
                listener.showDoubts(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    public void getDoubtExams(final DoubtsView listener) {
        if (!isOnline()) {
            return;
        }
        enqueue(getApi().getDoubtExams("0"), listener, new Result<DoubtExamResponseModel>() {
            @Override
            public void onSuccess(DoubtExamResponseModel body) {
                listener.showExams(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    /** The teachers of the course, whom a doubt can be addressed to. */
    public void getTeachers(final DoubtsView listener, int courseId) {
        if (!isOnline()) {
            return;
        }
        enqueue(getApi().getTeacherByCourse(courseId), listener, new Result<TeacherCourseResponseModel>() {
            @Override
            public void onSuccess(TeacherCourseResponseModel body) {
                listener.showTeachers(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    /** Posts a doubt; an anonymous one goes without the user's name. */
    public void addNewDoubt(final DoubtsView listener, AddDoubtModel doubt, boolean isAnonymous) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().addDoubt(doubt.getDoubt(), doubt.getExamId(), doubt.getUserId(), isAnonymous ? "Anonymous" : doubt.getUserName(),
                doubt.getCourseId(), doubt.getTeacherId(), doubt.getImage(), doubt.getTeacherName(), doubt.getAudio(), null),
                listener, new Result<CustomResponse>() {
                    @Override
                    public void onSuccess(CustomResponse body) {
                        listener.resetForm();
                    }

                    @Override
                    public void onError(int code) {
                        handleError(listener, code);
                    }
                });
    }

    public void removeDoubt(final DoubtsView listener, String doubtId) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().removeDoubt(doubtId), listener, new Result<CustomResponse>() {
            @Override
            public void onSuccess(CustomResponse body) {
                listener.onDoubtDeleted(false);
            }

            @Override
            public void onError(int code) {
                listener.onDoubtDeleted(true);
            }
        });
    }

    // ---- comments ----

    public void getDoubtComments(final listener.DoubtsView listener, String doubtId) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().getDoubtComments("0", doubtId), listener, new Result<DoubtCommentResponseModel>() {
            @Override
            public void onSuccess(DoubtCommentResponseModel body) {
                listener.showComments(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    public void addNewDoubtComment(final listener.DoubtsView listener, final AddDoubtCommentModel comment) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().addDoubtComment(comment.getDoubtId(), comment.getComment(), comment.getUserId(), comment.getUserName(),
                comment.getImage(), comment.getAudio()), listener, new Result<CustomResponse>() {
            @Override
            public void onSuccess(CustomResponse body) {
                listener.clearCommentInput();
                getDoubtComments(listener, comment.getDoubtId());
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    public void removeDoubtComment(final listener.DoubtsView listener, String commentId) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().removeDoubtComment(commentId), listener, new Result<CustomResponse>() {
            @Override
            public void onSuccess(CustomResponse body) {
                listener.onCommentDeleted(true);
            }

            @Override
            public void onError(int code) {
                listener.onCommentDeleted(false);
            }
        });
    }

    /** Uploads a doubt's audio to storage, then posts the doubt with its address. */
    public void uploadAudio(final app.view.DoubtsView listener, String folder, InputStream stream) {
        final String key = "example_institute/doubts/" + folder + System.currentTimeMillis() + ".mp3";
        final Consumer<StorageException> failed = failure -> {
            Timber.d("Upload failed %s", failure.getMessage());
            handleError(listener, 500);
        };
        Amplify.Storage.uploadInputStream(key, stream,
                result -> Amplify.Storage.getUrl(result.getKey(), address -> listener.postDoubt(address.getUrl().toString()), failed),
                failed);
    }

    /** Uploads a recorded audio comment to storage, then posts the comment with its address. */
    public void uploadAudio(final listener.DoubtsView listener, String folder, InputStream stream) {
        final String key = "example_institute/doubts/" + folder + System.currentTimeMillis() + ".mp3";
        final Consumer<StorageException> failed = failure -> {
            Timber.d("Upload failed %s", failure.getMessage());
            handleError(listener, 500);
        };
        Amplify.Storage.uploadInputStream(key, stream,
                result -> Amplify.Storage.getUrl(result.getKey(), address -> listener.postComment(address.getUrl().toString()), failed),
                failed);
    }
}
