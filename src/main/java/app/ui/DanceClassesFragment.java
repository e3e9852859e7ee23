/*
 * Shows the live classes for one class name taken from the fragment arguments, with
 * pull-to-refresh, an empty state, a no-network state and a blocking loading dialog. onCreateView
 * builds the view binding, and onViewCreated then reads it to set up the list. onViewCreated
 * either shows the view model's cached list for that name or asks the view model to fetch it. The
 * view model reports back through the DanceClassesView methods showClasses, showNoNetwork and
 * setLoading, which switch which layout is visible. Scrolling near the end of the list requests
 * more items and refreshes the adapter.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;
import java.util.Objects;

import app.databinding.DanceClassesBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.list.LiveClassAdapter;
import app.views.DanceClassesView;

public class DanceClassesFragment extends BaseFragment implements DanceClassesView {
    public static final int DEFAULT_INDEX = 0;
    public DanceClassesBinding binding;
    public NavigationLiveClassViewModel viewModel;
    /**
     * Holds this fragment so the anonymous refresh and scroll listeners can pass it to the view
     * model as the callback.
     */
    public DanceClassesFragment listener;
    public String className;
    public LiveClassAdapter adapter;
    public ProgressDialog progressDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with no parent, and each required child is looked up in a fixed
        // order; `id` always holds the ID just looked up, so the exception at 180 names the first
        // missing view. For example, if the recycler is absent, `id` is R.id.recycler when the
        // throw happens.
        View view = getLayoutInflater().inflate(R.layout.fragment_dance_classes, null, false);
        LinearLayout root = (LinearLayout) view;
        int id = R.id.live_class_layout;
        LinearLayout liveClassLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.live_class_layout);
        if (liveClassLayout != null) {
            id = R.id.main_title;
            TextView mainTitle = (TextView) ViewBindings.findChildViewById(view, R.id.main_title);
            if (mainTitle != null) {
                id = R.id.no_live_class_layout;
                RelativeLayout noLiveClassLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_live_class_layout);
                if (noLiveClassLayout != null) {
                    id = R.id.no_live_course_image;
                    ImageView noLiveCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_live_course_image);
                    if (noLiveCourseImage != null) {
                        id = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            id = R.id.recycler;
                            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                            if (recycler != null) {
                                id = R.id.swipe_refresh;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                                if (swipeRefresh != null) {
                                    // The binding keeps every looked-up child, and the rest of the
                                    // fragment reaches its views only through it.
                                    binding = new DanceClassesBinding(root, root, liveClassLayout, mainTitle,
                                            noLiveClassLayout, noLiveCourseImage, noNetworkLayout, recycler, swipeRefresh);
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listener = this;
        // The arguments must carry a "className" string, because it is trimmed and compared a few
        // lines below.
        className = getArguments().getString("className");
        ((RecyclerView) binding.recycler).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // The same 0 is passed to the first fetch and to every pull-to-refresh fetch.
        final int i = 0;
        this.viewModel = (NavigationLiveClassViewModel) new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        // The title shows the trimmed name as given; the rename at 193 changes only the key used
        // for view model lookups and fetches.
        binding.mainTitle.setText(className.trim());
        // The match ignores case, so any casing of this label maps to the "Unique Method" key.
        if (className.equalsIgnoreCase("Learn With Unique Method")) {
            className = "Unique Method";
        }
        // A fetch runs only when the view model holds no classes for this name; otherwise the
        // cached list is shown at once with no network call.
        if (viewModel.getDanceClassesList(className).isEmpty()) {
            viewModel.fetchDanceLiveClasses(this, i, className);
        } else {
            showClasses(viewModel.getDanceClassesList(className));
        }
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                viewModel.fetchDanceLiveClasses(listener, i, className);
            }
        });
        // Loads more classes once the list is scrolled close to its end.
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // The flag stays 0 unless the trigger position below is hit exactly.
                int loadMore = 0;
                if (recyclerView.getAdapter().getItemCount() != 0) {
                    final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // Loads only when the layout manager's position equals getItemCount() minus 3, e.g. 17
                    // when getItemCount() gives 20. A value of -1 is skipped. A zero getItemCount() skips the check
                    // entirely.
                    if (lastPosition != -1 && lastPosition == recyclerView.getAdapter().getItemCount() - 3) {
                        loadMore = 1;
                    }
                }
                if (loadMore != 0) {
                    final DanceClassesFragment fragment = DanceClassesFragment.this;
                    final NavigationLiveClassViewModel viewModel = fragment.viewModel;
                    // The current size of the cached list for this name is passed as the second
                    // argument; for example, 20 loaded classes gives 20.
                    viewModel.fetchNavigationLiveClasses(fragment.listener, viewModel.getDanceClassesList(fragment.className).size());
                    fragment.adapter.notifyDataSetChanged();
                }
            }

            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }

    @Override
    public final void showClasses(List<NavigationLiveClassDataModel> classesList) {
        // Callbacks that arrive after the fragment is detached are ignored, so the views are not
        // touched.
        if (getActivity() == null) {
            return;
        }
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        // Whether the list or the empty layout is shown depends on the view model's check for this
        // class name, not on the size of classesList.
        if (viewModel.isDanceClassPresent(className)) {
            ((LinearLayout) binding.liveClassLayout).setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.noLiveClassLayout).setVisibility(View.GONE);
            // A new adapter is built on each call, so the recycler always shows exactly the list
            // just passed in.
            adapter = new LiveClassAdapter(classesList, getActivity());
            ((RecyclerView) binding.recycler).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            return;
        }
        ((RelativeLayout) binding.noLiveClassLayout).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.liveClassLayout).setVisibility(View.GONE);
    }

    @Override
    public final void showNoNetwork() {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((LinearLayout) binding.liveClassLayout).setVisibility(View.GONE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void setLoading(boolean z) {
        // Each true call creates and shows a new non-cancelable dialog; a false call dismisses
        // only the most recent one, if any.
        if (z) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
            return;
        }
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
