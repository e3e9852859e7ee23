package com.tornevo.core.activity;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

/** The views of activity_list_screen: a title, a progress bar, an empty message and a list. */
public final class ListScreenBinding {
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    public ListScreenBinding(Activity activity) {
        titleText = activity.findViewById(R.id.titleText);
        progressBar = activity.findViewById(R.id.progressBar);
        emptyView = activity.findViewById(R.id.emptyView);
        recyclerView = activity.findViewById(R.id.recyclerView);
    }
}
