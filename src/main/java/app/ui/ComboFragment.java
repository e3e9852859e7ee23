/*
 * Shows a list of combo items in a vertical RecyclerView with pull-to-refresh. onCreateView binds
 * the views and gets a ComboViewModel scoped to this fragment. It then asks the view model to
 * fetch, passing this fragment as the ComboListener, and right away renders whatever list the view
 * model already holds. A swipe starts a new fetch, and onResume renders the view model's current
 * list again. showCombos builds a fresh ComboAdapter on every call, so each render replaces the
 * previous adapter completely.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.viewmodel.ComboViewModel;

import java.util.List;

import app.listener.ComboListener;
import app.ui.list.ComboAdapter;

public class ComboFragment extends BaseFragment implements ComboListener {
    /**
     * Set to this in onCreateView and handed to the view model as the callback for fetches.
     */
    public ComboFragment self;
    public ComboAdapter comboAdapter;
    public ComboViewModel viewModel;
    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Treats any list it gets as a successful load: the list becomes visible, the no-network
     * layout is hidden and the refresh spinner stops.
     */
    public final void showCombos(List<ComboModel> list) {
        this.recyclerView.setVisibility(View.VISIBLE);
        this.noNetworkLayout.setVisibility(View.GONE);
        this.refreshLayout.setRefreshing(false);
        FragmentActivity activity = getActivity();
        this.comboAdapter = new ComboAdapter(activity, list);
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the false flag keeps items in normal
        // top-to-bottom order.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.recyclerView.setAdapter(this.comboAdapter);
        this.comboAdapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_combo, viewGroup, false);
        this.self = this;
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.combo_list);
        this.noNetworkLayout = (LinearLayout) inflate.findViewById(R.id.no_network_layout);
        this.refreshLayout = (SwipeRefreshLayout) inflate.findViewById(R.id.combo_swipe_refresh);
        this.viewModel = (ComboViewModel) new ViewModelProvider(this).get(ComboViewModel.class);
        this.viewModel.fetchCombos(this.self);
        showCombos(this.viewModel.getCombo());
        // A swipe only triggers a fetch; the new list has to come back through the listener to be
        // shown.
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                ComboFragment comboFragment = ComboFragment.this;
                comboFragment.viewModel.fetchCombos(comboFragment.self);
            }
        });
        return inflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        showCombos(this.viewModel.getCombo());
    }
}
