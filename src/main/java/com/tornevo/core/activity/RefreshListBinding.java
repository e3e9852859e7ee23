package com.tornevo.core.activity;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;

/** The views of activity_refresh_list: a title, an empty message and a list under pull-to-refresh. */
public final class RefreshListBinding {
    public final TextView titleText;
    public final TextView emptyView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public RefreshListBinding(Activity activity) {
        titleText = activity.findViewById(R.id.titleText);
        emptyView = activity.findViewById(R.id.emptyView);
        swipeRefresh = activity.findViewById(R.id.swipeRefresh);
        recyclerView = activity.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }
}
