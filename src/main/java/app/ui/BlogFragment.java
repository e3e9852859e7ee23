/*
 * Shows a refreshable list of items fetched from the current-affairs endpoint, with a header and
 * text views for the loading, empty, error and offline states. onCreateView builds the binding,
 * and onViewCreated reads resources and configures the RecyclerView. It then starts the first
 * loadBlogs and creates the adapter over the same blogs list that loadBlogs refills. Each outcome
 * of loadBlogs leaves one state visible: offline text, wait text, the list, no-data text,
 * server-error text, or a session-timeout toast followed by logout. context is set in onAttach and
 * cleared in onDetach, so loadBlogs and onViewCreated depend on the fragment being attached.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;

import app.api.SessionApiClient;
import app.databinding.OptionItemBinding;
import app.listeners.ActionDispatcher;
import app.ui.list.CaListAdapter;
import app.utils.AppUtils;

import java.util.ArrayList;
import helpers.ViewUtils;
import logging.Logger;

public class BlogFragment extends BaseFragment implements CaListAdapter.CaItemListener {
    /**
     * Non-null only between onAttach and onDetach; loadBlogs and onViewCreated dereference it, so
     * they must run while the fragment is attached.
     */
    public Context context;
    /**
     * Assigned in onViewCreated; loadBlogs reads every status string from it, so it must not run
     * before that assignment.
     */
    public Resources resources;
    public OptionItemBinding binding;
    /**
     * Optional title; the header view shows it only when it is non-empty, otherwise the header
     * keeps its layout text.
     */
    public String headerText;
    /**
     * Captured in onViewCreated and used as both arguments to the session-timeout toast.
     */
    public FragmentActivity fragmentActivity;
    /**
     * This same list object is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced; assigning a new list here would leave the adapter reading the old one.
     */
    public ArrayList blogs = new ArrayList<>();


    /**
     * Created at the end of onViewCreated, after the first load has been queued; the success
     * callback attaches it to the RecyclerView on every successful load.
     */
    public CaListAdapter adapter;

    /**
     * The framework uses the no-argument constructor when it recreates a fragment, so headerText
     * is null in that case and the header keeps its layout text.
     */
    public BlogFragment() {
    }

    public BlogFragment(String headerText) {
        this.headerText = headerText;
    }

    /**
     * Chooses the visible state from connectivity and, when online, requests the items
     * asynchronously and switches state in the Retrofit callbacks. The swipe spinner is stopped on
     * every path: at once when offline, and online in onFailure or at the end of onResponse.
     */
    public final void loadBlogs() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("login-check", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network is the only offline case; any non-null NetworkInfo takes the
        // request path.
        Boolean isConnected = (networkInfo != null);
        if (isConnected) {
            ((SwipeRefreshLayout) binding.dailyRefresh).setRefreshing(true);
            ((TextView) binding.dailyNoData).setText(resources.getString(R.string.please_wait_));
            ((RecyclerView) binding.dailyRcv).setVisibility(View.GONE);
            ((TextView) binding.dailyNoInternet).setVisibility(View.GONE);
            ((TextView) binding.dailyNoData).setVisibility(View.VISIBLE);
            // Each load empties the shared list, so refreshes do not append duplicates to earlier
            // results.
            blogs.clear();
            // Enqueued rather than executed, so this method returns at once; Retrofit on Android
            // runs the callback on the main thread, so it runs after onViewCreated has finished
            // and assigned adapter.
            retrofit2.Call<CaResponse> call = SessionApiClient.getInstance(getContext()).getService().getCurrentAffairs("-1");
            call.enqueue(new retrofit2.Callback<CaResponse>() {
                // Network or conversion failure: shows the server-not-responding text and hides
                // both the list and the offline text.
                @Override
                public void onFailure(retrofit2.Call<CaResponse> call, Throwable t) {
                    ((SwipeRefreshLayout) binding.dailyRefresh).setRefreshing(false);
                    ((TextView) binding.dailyNoData).setText(resources.getString(R.string.server_not_responding));
                    ((TextView) binding.dailyNoData).setVisibility(View.VISIBLE);
                    ((TextView) binding.dailyNoInternet).setVisibility(View.GONE);
                    ((RecyclerView) binding.dailyRcv).setVisibility(View.GONE);
                }

                @Override
                public void onResponse(retrofit2.Call<CaResponse> call, retrofit2.Response<CaResponse> response) {
                    // A 2xx status with null data is treated as empty and shows the no-data text
                    // instead of the list.
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            Logger.debug("Hi : " + response.body().getData());
                            for (CaModel item : response.body().getData())
                                blogs.add(item);
                            ((RecyclerView) binding.dailyRcv).setAdapter(adapter);
                            // A full-list notification, because the whole contents were replaced
                            // by this load.
                            adapter.notifyDataSetChanged();
                            ((TextView) binding.dailyNoData).setVisibility(View.GONE);
                            ((TextView) binding.dailyNoInternet).setVisibility(View.GONE);
                            ((RecyclerView) binding.dailyRcv).setVisibility(View.VISIBLE);
                        } else {
                            ((TextView) binding.dailyNoData).setText(resources.getString(R.string.no_data_available));
                            ((TextView) binding.dailyNoData).setVisibility(View.VISIBLE);
                            ((TextView) binding.dailyNoInternet).setVisibility(View.GONE);
                            ((RecyclerView) binding.dailyRcv).setVisibility(View.GONE);
                        }
                    } else {
                        // Non-2xx responses land here; the spinner is still stopped by the line
                        // after this if-else, including after logout.
                        int statusCode = response.code();
                        // 401 shows the session timeout message and calls logout.
                        // Other codes show the no-response text.
                        if (401 == statusCode) {
                            // Uses the activity captured in onViewCreated both as the toast's
                            // context and as its other argument.
                            ViewUtils.showToast(fragmentActivity, R.string.session_timeout, fragmentActivity, 0);
                            logout();
                        } else {
                            ((TextView) binding.dailyNoData).setText(resources.getString(R.string.no_response_from_server));
                            ((TextView) binding.dailyNoData).setVisibility(View.VISIBLE);
                            ((TextView) binding.dailyNoInternet).setVisibility(View.GONE);
                            ((RecyclerView) binding.dailyRcv).setVisibility(View.GONE);
                        }
                    }
                    ((SwipeRefreshLayout) binding.dailyRefresh).setRefreshing(false);
                }
            });
        } else {
            ((SwipeRefreshLayout) binding.dailyRefresh).setRefreshing(false);
            ((TextView) binding.dailyNoInternet).setText(resources.getString(R.string.no_internet_));
            ((TextView) binding.dailyNoData).setVisibility(View.GONE);
            ((TextView) binding.dailyNoInternet).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.dailyRcv).setVisibility(View.GONE);
        }
    }

    /**
     * Runs before onCreateView and onViewCreated, so context is available to both.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment manager adds the returned view
        // itself.
        View root = inflater.inflate(R.layout.fragment_blog, null, false);
        // missingId always holds the ID currently being looked up, so a null lookup makes the
        // exception below name that view; for example, a layout lacking daily_rcv fails with
        // daily_rcv's resource name.
        int missingId = R.id.dailyNoData;
        TextView dailyNoData = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.dailyNoData);
        if (dailyNoData != null) {
            missingId = R.id.dailyNoInternet;
            TextView dailyNoInternet = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.dailyNoInternet);
            if (dailyNoInternet != null) {
                missingId = R.id.daily_rcv;
                RecyclerView dailyRcv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.daily_rcv);
                if (dailyRcv != null) {
                    missingId = R.id.dailyRefresh;
                    SwipeRefreshLayout dailyRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.dailyRefresh);
                    if (dailyRefresh != null) {
                        missingId = R.id.header;
                        TextView header = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.header);
                        if (header != null) {
                            // The binding exists only if all five views were found; otherwise the
                            // method throws instead of returning.
                            binding = new OptionItemBinding((ConstraintLayout) root, dailyNoData, dailyNoInternet, dailyRcv, dailyRefresh, header);
                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDetach() {
        // Cleared so the detached fragment no longer holds the activity context.
        context = null;
        super.onDetach();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragmentActivity = (getActivity());
        resources = context.getResources();

        ((RecyclerView) binding.dailyRcv).setHasFixedSize(true);
        ((RecyclerView) binding.dailyRcv).setLayoutManager(new LinearLayoutManager(getActivity()));
        if (!AppUtils.isEmpty(headerText)) {
            ((TextView) binding.header).setText(headerText);
        }

        // Runs before the adapter exists; the adapter takes the same list this call fills.
        loadBlogs();
        ((SwipeRefreshLayout) binding.dailyRefresh).setOnRefreshListener(new ActionDispatcher(this, 10));
        // The adapter gets the single list blogs holds, which the response callback appends to
        // on every load, online or after coming back online.
        adapter = new CaListAdapter(context, blogs, getActivity());
        // Item events raised by the adapter come back to this fragment through the CaItemListener
        // interface.
        adapter.listener = this;
    }
}
