package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.amplifyframework.devmenu.ScreenActionHandler;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

import app.listeners.CustomAppCompatActivity;
import app.ui.list.QuickLinksAdapter;

/** The quick links list; a link opens in the browser; pull to refresh. */
public class QuickLinksActivity extends CustomAppCompatActivity {

    public DashboardViewModel viewModel;
    public QuickLinksAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_links);
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        adapter = new QuickLinksAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setOnRefreshListener(new ScreenActionHandler(this, 6));
        viewModel.getQuickLinks(this, 0);
    }

    /** The links loaded from the server. */
    public void showQuickLinks(List<QuickLinkDataModel> links) {
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setRefreshing(false);
        adapter.items.addAll(links);
        adapter.refresh();
    }

    public void openQuickLink(QuickLinkDataModel link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
    }
}
