/*
 * Loads current-affairs entries from the session API, keeps those whose type is 2, and lists them.
 * Tapping an entry opens it in a PDF viewer or a web view. loadData runs when the view is created
 * and on each pull-to-refresh. It checks connectivity first, shows a "please wait" text, and sends
 * the request. The response callback then shows the list, a no-data message or a server message,
 * and a 401 response logs the user out. Fields set in onViewCreated are shared with the callbacks,
 * so they must be assigned before loadData runs.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;

import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import app.api.SessionApiClient;
import helpers.ViewUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ui.list.CaItemAdapter;
import app.utils.AppUtils;

public class MonthlyCaFragment extends BaseFragment implements CaItemAdapter.CaItemListener {
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView recyclerView;
    public CaItemAdapter adapter;
    /**
     * Given to the adapter so that item taps reach openItem here.
     */
    public MonthlyCaFragment listener;
    public TextView noDataView, noInternetView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Replaced by a new empty list on each load, so a refresh never adds to the previous results.
     */
    public ArrayList<CaModel> items;
    public FragmentActivity activity;
    public Resources resources;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_monthly, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        listener = this;
        resources = activity.getResources();
        recyclerView = view.findViewById(R.id.monthly_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetView = view.findViewById(R.id.monthlyNoInternet);
        noDataView = view.findViewById(R.id.monthlyNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        refreshLayout = view.findViewById(R.id.monthlyRefresh);
        loadData();
        // Each pull-to-refresh repeats the whole load, including the connectivity check.
        refreshLayout.setOnRefreshListener(() -> loadData());
    }

    public final void loadData() {
        // No active network info counts as offline, and the flow jumps to the no-internet state at
        // 405.
        if (((ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            refreshLayout.setRefreshing(true);
            noDataView.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            items = new ArrayList<>();
            SessionApiClient.getInstance(getContext()).getService().getCurrentAffairs("-1")
                    .enqueue(new Callback<CaResponse>() {
                @Override
                public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            // Only type 2 entries belong to the monthly list.
                            for (CaModel model : response.body().getData()) {
                                // The type string is parsed as an integer, so a value that is not
                                // a plain integer throws NumberFormatException inside the
                                // callback.
                                if (Integer.parseInt(model.getType()) == 2) {
                                    items.add(model);
                                }
                            }
                            // A response whose entries all have other types ends in the no-data
                            // message, the same as a null data list.
                            if (!AppUtils.isEmpty(items)) {
                                adapter = new CaItemAdapter(activity, items, "Monthly", activity);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                noDataView.setVisibility(View.GONE);
                                noInternetView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // The click listener is attached after the adapter is placed on
                                // the list.
                                adapter.listener = listener;
                            } else {
                                showNoData(MonthlyCaFragment.this);
                            }
                        } else {
                            showNoData(MonthlyCaFragment.this);
                        }
                    } else if (HttpsURLConnection.HTTP_UNAUTHORIZED == response.code()) {
                        ViewUtils.showToast(activity, R.string.session_timeout, activity, 0);
                        logout();
                    } else {
                        noDataView.setText(resources.getString(R.string.no_response_from_server));
                        noDataView.setVisibility(View.VISIBLE);
                        noInternetView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // Reached after every onResponse branch, so the spinner always stops once a
                    // response is handled.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<CaResponse> call, Throwable t) {
                    refreshLayout.setRefreshing(false);
                    noDataView.setText(resources.getString(R.string.server_not_responding));
                    noDataView.setVisibility(View.VISIBLE);
                    noInternetView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
            return;
        }
        refreshLayout.setRefreshing(false);
        noInternetView.setText(resources.getString(R.string.no_internet_));
        noDataView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Static so the anonymous callback can pass in the fragment; it switches the screen to the
     * no-data message and hides both other views.
     */
    public static void showNoData(MonthlyCaFragment fragment) {
        fragment.noDataView.setText(fragment.resources.getString(R.string.no_data_available));
        fragment.noDataView.setVisibility(View.VISIBLE);
        fragment.noInternetView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void openItem(CaModel caModel) {
        Intent classIntent;
        // The check is case-sensitive: only links ending in lowercase ".pdf" open in the PDF
        // viewer with save_flag "1", and all other links go to the web view.
        if (caModel.getPdfLink().endsWith(".pdf")) {
            classIntent = new Intent(activity, PdfViewerActivity.class);
            classIntent.putExtra("url", caModel.getPdfLink());
            classIntent.putExtra("title", caModel.getTitle());
            classIntent.putExtra("save_flag", "1");
        } else {
            classIntent = new Intent(activity, WebViewActivity.class);
            classIntent.putExtra("url", caModel.getPdfLink());
            classIntent.putExtra("goBack", true);
        }
        startActivity(classIntent);
    }
}
