/*
 * Shows a list of link entries fetched through TelegramViewModel and opens an entry's link when it
 * is tapped. onCreateView binds the views by hand and fails fast if one is missing. onViewCreated
 * starts the fetch with this fragment as the listener, and the result comes back either through
 * onTelegramModelsLoaded, which shows the list, or through showNoData, which shows the empty
 * layout instead. The two callbacks toggle the same pair of views, so the screen shows one state
 * or the other.
 */
package app.ui;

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

import com.app.sankalpclasses.R;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;

import java.util.List;

import app.databinding.TelegramTestSeriesBinding;
import app.listeners.TelegramListener;
import androidx.viewbinding.ViewBindings;
import app.ui.list.TelegramAdapter;
import app.utils.AppUtils;

public final class TelegramTestSeriesFragment extends BaseFragment implements TelegramListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView; both listener callbacks dereference it, so they must arrive after the
     * view is created.
     */
    public TelegramTestSeriesBinding binding;
    public TelegramAdapter telegramAdapter;

    @Override
    public void showNoData() {
        binding.recycler.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTelegramModelsLoaded(List<? extends TelegramModel> telegramModelList) {
        binding.noDataLayout.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);
        // A new adapter is built on every load, so a repeated callback replaces the rows rather
        // than appending to them. Row taps are routed to onTelegramClicked.
        this.telegramAdapter = new TelegramAdapter(this.getContext(), (List) telegramModelList, this::onTelegramClicked);
        this.getContext();
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the list in normal, non-reversed
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        binding.recycler.setLayoutManager(layoutManager);
        RecyclerView recycler = binding.recycler;
        recycler.setAdapter(this.telegramAdapter);
    }

    @Override
    public void onTelegramClicked(TelegramModel model) {
        // Opens the tapped model's link through the host activity supplied by BaseFragment.
        AppUtils.openUrl(this.hostActivity, model.getLink());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes are not converted into params
        // for the container.
        View view = inflater.inflate(R.layout.fragment_telegram_test_series, null, false);
        // id tracks the view being checked so the exception names the first missing one. The image
        // and text views are only checked for presence, while the no-data layout and the recycler
        // are kept in the binding.
        int id = R.id.no_data_image;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image) != null) {
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                id = R.id.no_data_text;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.no_data_text) != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        binding = new TelegramTestSeriesBinding((RelativeLayout) view, noDataLayout, recycler);
                        RelativeLayout root = binding.getRoot();
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TelegramViewModel telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        // The listener is this fragment, so the results arrive in onTelegramModelsLoaded or
        // showNoData.
        telegramViewModel.fetch(this, "-1", "3");
    }
}
