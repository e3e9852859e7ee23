package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

import app.callbacks.CheckoutCallback;
import app.ui.list.StoreProductAdapter;

/** The store's products; a product opens its detail on the store screen. */
public class StoreListFragment extends BaseFragment implements CheckoutCallback, callbacks.ShareCallback {
    public StoreProductAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new StoreProductAdapter(requireActivity(), this);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        new ViewModelProvider(this).get(StoreViewModel.class).getProducts(0, this);
    }

    @Override
    public void onProductsLoaded(List<ProductDataItem> list) {
        adapter.products.addAll(list);
        adapter.notifyItemRangeInserted(0, list.size());
    }
}
