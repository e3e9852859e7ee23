package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FeedResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.FeedFragment;

/** The home feed's posts. */
public class FeedViewModel extends CustomViewModel {

    public FeedViewModel(Application application) {
        super(application);
    }

    /** The server's posts, shown by the feed screen. */
    public void getPosts(final FeedFragment fragment) {
        if (!isOnline()) {
            handleError(fragment, 1001);
            return;
        }
        enqueue(getApi().getPosts(new HashMap<>()), fragment, new Result<FeedResponseModel>() {
            @Override
            public void onSuccess(FeedResponseModel body) {
                fragment.showPosts(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onError(int code) {
                fragment.showPosts(new ArrayList<>());
                handleError(fragment, code);
            }
        });
    }
}
