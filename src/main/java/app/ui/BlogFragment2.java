/*
 * Shows a list of blog entries in a swipe-to-refresh screen and opens a tapped entry in a web
 * view. onCreateView builds the view binding by hand. onViewCreated then asks a fragment-scoped
 * view model for blogs, passing this fragment as the BlogView callback. showBlogs switches between
 * the list and an empty-state panel, and taps come back through onBlogClick.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;

import app.databinding.FragmentNewBlogBinding;
import app.dispatch.RefreshListener;
import app.ui.list.NewBlogsAdapter;
import androidx.viewbinding.ViewBindings;
import app.utils.AppUtils;
import app.common.EmptyStateBinding;
import callbacks.BlogView;

import java.util.List;

public final class BlogFragment2 extends BaseFragment implements BlogView, NewBlogsAdapter.OnBlogClickListener {
    public FragmentNewBlogBinding binding;
    public CurrentAffairsViewModel viewModel;
    public static final int DEFAULT_VALUE = 0;
    public NewBlogsAdapter adapter;

    public BlogFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each lookup first stores the resource it is about to find in id, so the exception at the
        // end names the first missing child; for example, a missing header leaves id at
        // R.id.header.
        View view = inflater.inflate(R.layout.fragment_new_blog, null, false);
        int id = R.id.daily_rcv;
        RecyclerView dailyRcv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.daily_rcv);
        if (dailyRcv != null) {
            id = R.id.header;
            TextView header = (TextView) ViewBindings.findChildViewById(view, R.id.header);
            if (header != null) {
                id = R.id.no_data;
                View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
                if (noDataView != null) {
                    EmptyStateBinding noData = EmptyStateBinding.bind(noDataView);
                    id = R.id.refresh;
                    SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                    if (refresh != null) {
                        // binding is stored only once all four children exist, and the later
                        // methods read it without null checks.
                        binding = new FragmentNewBlogBinding((LinearLayout) view, dailyRcv, header, noData, refresh, 2);
                        return binding.getRoot();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment rather than the host activity; this fragment is passed as the
        // BlogView that receives the loaded blogs.
        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        viewModel.getNewBlogs(this);

        ((TextView) binding.header).setText("Blogs");

        ((SwipeRefreshLayout) binding.refresh).setOnRefreshListener(new RefreshListener(this, 25));
    }

    /**
     * Stops the refresh spinner first, so a pull-to-refresh ends whether or not any blogs came
     * back.
     */
    @Override
    public void showBlogs(List<NewBlogsDataModel> modelList) {
        ((SwipeRefreshLayout) binding.refresh).setRefreshing(false);
        // A non-empty list hides the empty-state panel and shows the recycler. An empty one, as
        // judged by AppUtils.isEmpty, does the reverse and sets the message to No Blogs.
        if (!AppUtils.isEmpty(modelList)){
            ((EmptyStateBinding) binding.noData).getRoot().setVisibility(View.GONE);
            ((RecyclerView) binding.dailyRcv).setVisibility(View.VISIBLE);

            // A new adapter and layout manager are attached on every call, so each refresh submits
            // the list to a fresh adapter rather than the previous one.
            adapter = new NewBlogsAdapter(this);
            ((RecyclerView) binding.dailyRcv).setLayoutManager(new LinearLayoutManager(hostActivity));
            ((RecyclerView) binding.dailyRcv).setAdapter(adapter);
            adapter.differ.submitList(modelList);
        }else {
            ((RecyclerView) binding.dailyRcv).setVisibility(View.GONE);
            ((EmptyStateBinding) binding.noData).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((EmptyStateBinding) binding.noData).message).setText("No Blogs");
        }
    }

    @Override
    public void onBlogClick(NewBlogsDataModel model) {
        // hostActivity comes from BaseFragment; the extras carry the entry's content link under
        // url and goBack set to true.
        Intent intent = new Intent(hostActivity, WebViewActivity.class);
        intent.putExtra("url", model.getContentUrl());
        intent.putExtra("goBack", true);
        startActivity(intent);
    }
}
