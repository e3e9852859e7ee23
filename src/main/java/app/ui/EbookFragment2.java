/*
 * Loads study materials of one fixed type into a pull-to-refresh list and switches between list,
 * please-wait, no-internet and no-data states. onViewCreated looks up the views, creates the view
 * model and calls loadEbooks. loadEbooks checks connectivity before asking the view model, passing
 * this fragment as the EbookView. showStudyMaterials and showNoStudyMaterials end the refresh and
 * set the final state. Every view field is set in onViewCreated and used afterwards without null
 * checks.
 */
package app.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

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

import java.util.List;

import app.listener.EbookView;
import logging.Logger;
import app.ui.list.StudyAdapter;
import app.utils.AppUtils;
import app.network.NetworkUtils;

public class EbookFragment2 extends BaseFragment implements EbookView {
    public List<StudyModel> ebooks;
    public RecyclerView ebookList;
    public StudyAdapter adapter;
    public TextView noInternetText;
    public TextView noDataText;
    public LinearLayout noItemLayout;

    public SwipeRefreshLayout refreshLayout;
    public StudyMaterialViewModel viewModel;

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
        // Kept hidden until a load returns an empty list.
        noItemLayout.setVisibility(GONE);

        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadEbooks();

        refreshLayout.setOnRefreshListener(new com.amplifyframework.devmenu.ListRefreshListener(this, 18));
    }

    public void loadEbooks() {
        // Connectivity is checked on every load. When offline, the view model is never called and
        // only the no-internet text is shown.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            refreshLayout.setRefreshing(true);
            // noDataText doubles as the please-wait message during loading. showStudyMaterials
            // later hides it, or showNoStudyMaterials reuses it for the no-data message.
            noDataText.setText(AppUtils.getString(R.string.please_wait_));
            ebookList.setVisibility(GONE);
            noInternetText.setVisibility(GONE);
            noDataText.setVisibility(VISIBLE);
            // The type is passed as the string "4".
            viewModel.getStudyMaterialsByType(String.valueOf(4), this);
        } else {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(AppUtils.getString(R.string.no_internet_));
            noDataText.setVisibility(GONE);
            noInternetText.setVisibility(VISIBLE);
            ebookList.setVisibility(GONE);
        }
    }

    @Override
    public void showStudyMaterials(List<StudyModel> ebooks) {
        refreshLayout.setRefreshing(false);
        this.ebooks = ebooks;
        Logger.debug(ebooks.toString());
        // A new adapter is built for each result, so the list shows only the latest load.
        adapter = new StudyAdapter(getActivity(), this.ebooks);
        ebookList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        noDataText.setVisibility(GONE);
        noInternetText.setVisibility(GONE);
        ebookList.setVisibility(VISIBLE);
        // Shown only when this load returned an empty list; hidden again after a non-empty load.
        noItemLayout.setVisibility(ebooks.isEmpty() ? VISIBLE : GONE);
    }

    @Override
    public void showNoStudyMaterials() {
        // Unlike showStudyMaterials, this leaves noItemLayout as it was; only the text view
        // reports that there is no data.
        refreshLayout.setRefreshing(false);
        noDataText.setText(AppUtils.getString(R.string.no_data_available));
        noDataText.setVisibility(VISIBLE);
        noInternetText.setVisibility(GONE);
        ebookList.setVisibility(GONE);
    }
}
