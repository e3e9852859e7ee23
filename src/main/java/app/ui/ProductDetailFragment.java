package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.ProductDataItem;

import java.util.List;

import app.callbacks.CheckoutCallback;
import app.utils.AppUtils;

/**
 * A store product (argument "data", or fetched by its "id"): its picture, name and price. Buying
 * goes on to the checkout with the chosen colour, size, price and status.
 */
public class ProductDetailFragment extends BaseFragment implements CheckoutCallback {
    public ProductDataItem product;
    public String colors;
    public String sizes;
    public String price;
    public String status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.parts_product_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        product = getArguments() != null ? (ProductDataItem) getArguments().getSerializable("data") : null;
        if (product == null) {
            view.findViewById(R.id.parts_buy).setVisibility(View.GONE);
            if (getArguments() != null && getArguments().getString("id") != null) {
                ((StoreActivity) requireActivity()).storeViewModel.getProductById(getArguments().getString("id"), this);
            }
            return;
        }
        showProduct(view);
    }

    /** The product fetched by its id. */
    @Override
    public void onProductsLoaded(List<ProductDataItem> list) {
        product = list.get(0);
        if (getView() != null) {
            getView().findViewById(R.id.parts_buy).setVisibility(View.VISIBLE);
            showProduct(getView());
        }
    }

    public void showProduct(View view) {
        colors = product.getColors();
        sizes = product.getSizes();
        price = product.getPrice();
        status = product.getStatus();
        ((TextView) view.findViewById(R.id.parts_name)).setText(product.getTitle());
        ((TextView) view.findViewById(R.id.parts_price)).setText(price);
        AppUtils.loadImage(context, (ImageView) view.findViewById(R.id.parts_image), product.getImage());
        view.findViewById(R.id.parts_buy).setOnClickListener(v -> openCheckout());
    }

    /** Goes on to the checkout with the order built from the current choices. */
    public void openCheckout() {
        ProductDataItem order = new ProductDataItem();
        order.setColors(colors);
        order.setSizes(sizes);
        order.setPrice(price);
        order.setInstallmentAmount(product.getInstallmentAmount());
        order.setId(product.getId());
        order.setStatus(status);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        bundle.putSerializable("originalProduct", product);
        StoreCheckoutFragment checkout = new StoreCheckoutFragment();
        checkout.setArguments(bundle);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, checkout, null)
                .commitAllowingStateLoss();
    }
}
