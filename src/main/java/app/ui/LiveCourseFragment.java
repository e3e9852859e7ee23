/*
 * Loads the live classes of one course and shows them in a pull-to-refresh list. onCreateView
 * reads the course id from the fragment arguments, and onViewCreated binds the views and starts
 * the first load. Later swipes go through the refresh listener registered there. loadCourses
 * checks connectivity and calls the session API service asynchronously, and its callback switches
 * the screen to the list, the no-data panel or the no-network panel. The views, the fetched videos
 * and the adapter are kept in fields that each load overwrites.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveVideoModel;

import java.util.HashMap;
import java.util.List;

import app.api.SessionApiClient;
import helpers.ViewUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ui.list.LiveVideoAdapter2;
import app.network.NetworkUtils;

public class LiveCourseFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public List<LiveVideoModel> videos;
    public SwipeRefreshLayout swipeRefresh;
    public LiveVideoAdapter2 adapter;
    public LinearLayout noNetworkLayout;
    public RelativeLayout noDataLayout;
    public String courseId;
    /**
     * Captured in onViewCreated and used by the response callback to show the session-timeout
     * toast.
     */
    public FragmentActivity activity;
    public static final int START_INDEX = 0;

    /**
     * Hides all three content views and shows the spinner before the request, so an earlier state
     * does not stay on screen while it runs. With no connection it skips the request and shows the
     * no-network panel directly.
     */
    public final void loadCourses() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            swipeRefresh.setRefreshing(true);
            recyclerView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            HashMap<String, String> params = new HashMap<>();
            params.put("start", "-1");
            params.put("courseid", courseId);
            SessionApiClient.getInstance(getContext()).getService().getUpcomingCourseClasses(params).enqueue(new Callback<LiveMyCourseResponse>() {
                @Override
                public void onResponse(Call<LiveMyCourseResponse> call, Response<LiveMyCourseResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful reply with an empty list counts as no data rather than as
                        // an error.
                        if (response.body().getData().size() > 0) {
                            videos = response.body().getData();
                            // A new adapter is built on every successful load, so the list is
                            // replaced rather than appended to.
                            adapter = new LiveVideoAdapter2(getActivity(), videos);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            noNetworkLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            noNetworkLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // Status 401 means the session is no longer accepted: the user is told and
                        // logged out, and no content panel is made visible. Any other error status
                        // falls back to the no-data panel, not the no-network one.
                        if (401 == response.code()) {
                            ViewUtils.showToast(activity, R.string.session_timeout, activity, 0);
                            logout();
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            noNetworkLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // This runs after every response branch, so the spinner stops whether data
                    // arrived, was empty or came back with an error status.
                    swipeRefresh.setRefreshing(false);
                }

                // A transport failure, where no reply arrives at all, is shown as the no-network
                // state.
                @Override
                public void onFailure(Call<LiveMyCourseResponse> call, Throwable throwable) {
                    swipeRefresh.setRefreshing(false);
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
            noDataLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires arguments that carry "courseid". It is read here, before the view exists, so it
        // is already set when onViewCreated triggers the first load.
        courseId = getArguments().getString("courseid");
        return inflater.inflate(R.layout.upcomingmycoursefragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        noDataLayout = view.findViewById(R.id.no_data_layout);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noDataLayout = view.findViewById(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // swipeRefresh must be bound before loadCourses runs, because loadCourses sets its
        // refreshing state immediately.
        swipeRefresh = view.findViewById(R.id.ebookRefresh);
        loadCourses();
        // The refresh listener is attached only after the first load has been started.
        swipeRefresh.setOnRefreshListener(new ScrollListener2(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
