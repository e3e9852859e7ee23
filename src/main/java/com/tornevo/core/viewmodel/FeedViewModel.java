package com.tornevo.core.viewmodel;

import android.app.Application;

/** The home feed's posts. */
public class FeedViewModel extends CustomViewModel {

    public FeedViewModel(Application application) {
        super(application);
    }
}
