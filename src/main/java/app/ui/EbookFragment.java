/*
 * Lists ebooks in a RecyclerView with pull-to-refresh. loadEbooks checks the network, shows a
 * "please wait" text, and asks a StudyMaterialViewModel for materials of type "1" through one of
 * two calls chosen by AppSettings.O1(). The view model answers through showEbooks or showNoData.
 * freeOnly comes from the constructor and is kept across recreation through the saved state; when
 * set, showEbooks keeps only free, purchased or zero-price items. Each method switches visibility
 * among the list, the no-internet text, the no-data text and the no-item layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import app.callbacks.EbookListView;
import app.ui.list.EbookAdapter;
import app.utils.AppUtils;
import app.network.NetworkUtils;
import com.paytm.pgsdk.AppSettings;

import java.util.ArrayList;
import java.util.List;

public final class EbookFragment extends BaseFragment implements EbookListView {
    public StudyMaterialViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public List<StudyModel> ebooks;
    public EbookAdapter ebookAdapter;
    public RecyclerView ebookList;
    public TextView noInternetText, noDataText;
    public LinearLayout noItemLayout;
    /**
     * False when the empty constructor is used and no saved state restores it.
     */
    public boolean freeOnly;

    public EbookFragment() {
    }

    public EbookFragment(boolean freeOnly) {
        this.freeOnly = freeOnly;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates this fragment it uses the empty constructor, and freeOnly then
        // comes back from the saved instance state.
        if (savedInstanceState != null) {
            freeOnly = savedInstanceState.getBoolean("freeOnly");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("freeOnly", freeOnly);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ebookList = view.findViewById(R.id.eBook_rcv);
        ebookList.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        ebookList.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Kept hidden until showEbooks finds an empty result.
        noItemLayout.setVisibility(View.GONE);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadEbooks();
        // The method reference makes a swipe run the same check and load as the first display.
        refreshLayout.setOnRefreshListener(this::loadEbooks);
    }

    public final void loadEbooks() {
        // When offline the view model is never called, so the spinner is stopped and the
        // no-internet text is shown.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            refreshLayout.setRefreshing(true);
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            ebookList.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            if (AppSettings.O1()) {
                viewModel.getPDF(String.valueOf(1), this);
            } else {
                viewModel.getStudyMaterialsByType(String.valueOf(1), this);
            }
        } else {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            ebookList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEbooks(List<StudyModel> studyModels) {
        refreshLayout.setRefreshing(false);
        if (freeOnly) {
            List<StudyModel> temp = new ArrayList<>();
            for (StudyModel s : studyModels) {
                // Short-circuiting keeps an item when freeStatus is null, or parses to 1, or
                // purchasedStatus is 1, or the price is not blank and is 0. Testing null first
                // keeps Integer.parseInt from getting null. freeStatus "0", purchasedStatus "0",
                // price "0" is kept; with price "499" it is dropped. purchasedStatus must be
                // numeric whenever freeStatus is not 1.
                if (s.getFreeStatus() == null || Integer.parseInt(s.getFreeStatus()) == 1 || Integer.parseInt(s.getPurchasedStatus()) == 1 || (!AppUtils.isBlank(s.getPrice()) && Integer.parseInt(s.getPrice()) == 0)) {
                    temp.add(s);
                }
            }
            ebooks = temp;
        } else {
            ebooks = studyModels;
        }
        // A new adapter is built on every result, so a refresh replaces the old list.
        ebookAdapter = new EbookAdapter(getActivity(), ebooks, false, EbookFragment.this);
        ebookList.setAdapter(ebookAdapter);
        ebookAdapter.notifyDataSetChanged();

        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        ebookList.setVisibility(View.VISIBLE);
        // The no-item layout is shown only when this load returned no ebooks.
        noItemLayout.setVisibility(ebooks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoData() {
        refreshLayout.setRefreshing(false);
        // The no-data text alone explains the state, so the no-item layout is hidden.
        noDataText.setText(AppUtils.getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noItemLayout.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        ebookList.setVisibility(View.GONE);
    }
}
