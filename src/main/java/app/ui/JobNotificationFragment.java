/*
 * Shows the job notifications of one category in a list that grows batch by batch. onCreateView
 * binds a recycler view and an empty-state view. onViewCreated creates the view model and adapter,
 * attaches an InfiniteScrollListener and calls getJobNotification with 0. showJobNotifications
 * appends each batch that arrives. When loadingMore is true, a trailing loading row sits at the
 * end of the adapter and is removed before new items go in. categoryId and categoryName must be
 * assigned before the view is created.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.viewmodel.JobNotificationViewModel;

import java.util.ArrayList;
import java.util.List;

import app.common.EmptyStateBinding;
import app.listener.JobNotificationView;
import app.ui.list.NotesAdapter;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

public class JobNotificationFragment extends BaseFragment implements JobNotificationView {
    public int categoryId;
    public String categoryName;
    public androidx.navigation.SharedLayoutBinding binding;
    public NotesAdapter adapter;
    public JobNotificationViewModel viewModel;
    public boolean loadingMore = false;

    public void showJobNotifications(List<? extends JobNotification> jobs) {
        // The empty state appears only when this batch is empty and the adapter already has no
        // rows. An empty batch after 10 loaded items leaves the list visible.
        boolean empty = AppUtils.isEmpty(jobs) && adapter.getItemCount() == 0;
        ((RecyclerView) binding.c).setVisibility(empty ? View.GONE  : View.VISIBLE);
        ((EmptyStateBinding) binding.d).getRoot().setVisibility(empty ? View.VISIBLE  : View.GONE);
        ((TextView) ((EmptyStateBinding) binding.d).noInputDesc).setText(String.format("%s is empty", categoryName));
        if (loadingMore) {
            // drop the trailing loading row
            ArrayList items = adapter.items;
            // Removes the last row and notifies its old position. With 11 rows, index 10 is
            // removed, the size drops to 10, and position 10 is reported.
            items.remove(items.size() - 1);
            adapter.notifyItemRemoved(adapter.items.size());
            loadingMore = false;
        }
        // New items are appended to earlier batches, never replacing them.
        if (!AppUtils.isEmpty(jobs)) {
            adapter.items.addAll(jobs);
            adapter.notifyDataSetChanged();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_notification, null, false);
        // missingId always names the view currently being looked up, so the exception below
        // reports the first absent child.
        int missingId = R.id.jobs_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.jobs_recycler);
        if (recyclerView != null) {
            missingId = R.id.no_data_layout;
            View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataView != null) {
                EmptyStateBinding emptyState = EmptyStateBinding.bind(noDataView);
                binding = new androidx.navigation.SharedLayoutBinding((LinearLayout) view, recyclerView, emptyState, 8);
                return binding.b();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);
        // categoryId is used both here and in the first request, so it must be set before
        // onViewCreated runs.
        adapter = new NotesAdapter(categoryId, getActivity());
        ((RecyclerView) binding.c).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.c).setAdapter(adapter);
        ((RecyclerView) binding.c).addOnScrollListener(new InfiniteScrollListener(this));
        viewModel.getJobNotification(categoryId, 0, this);
    }
}
