package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.tornevo.core.activity.InstantDoubtsAnswerActivity;
import com.tornevo.core.model.InstantDoubtsResponse;

import java.io.InputStream;

import timber.log.Timber;

/** Instant doubts: a photo of the question is uploaded and the answer video is shown. */
public class InstantDoubtsViewModel extends CustomViewModel {

    public InstantDoubtsViewModel(Application application) {
        super(application);
    }

    public void uploadImage(final Activity activity, InputStream stream, String extension) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        final String key = "example_institute/instant_doubts/" + System.currentTimeMillis() + extension;
        Consumer<StorageException> failed = failure -> {
            Timber.d("Upload failed %s", failure.getMessage());
            handleError(activity, 500);
        };
        Amplify.Storage.uploadInputStream(key, stream,
                result -> Amplify.Storage.getUrl(result.getKey(), address -> ask(activity, address.getUrl().toString()), failed),
                failed);
    }

    private void ask(final Activity activity, String imageUrl) {
        enqueue(getApi().askInstantDoubt(imageUrl), activity, new Result<InstantDoubtsResponse>() {
            @Override
            public void onSuccess(InstantDoubtsResponse body) {
                if (body.getAnswerUrl() == null) {
                    handleError(activity, 404);
                    return;
                }
                Intent intent = new Intent(activity, InstantDoubtsAnswerActivity.class);
                intent.putExtra("url", body.getAnswerUrl());
                activity.startActivity(intent);
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }
}
