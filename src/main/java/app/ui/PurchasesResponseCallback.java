package app.ui;

import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.MyPurchaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The purchased courses of MyPurchasesFragment's single list: they fill the list, which replaces
 * the loading row; with none, the list says there is no data.
 */
public final class PurchasesResponseCallback implements Callback<MyPurchaseResponse> {
    public final MyPurchasesFragment fragment;

    public PurchasesResponseCallback(MyPurchasesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<MyPurchaseResponse> call, Response<MyPurchaseResponse> response) {
        fragment.binding.bottomLayout.setVisibility(View.GONE);
        fragment.binding.recyclerList.setVisibility(View.VISIBLE);
        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
            fragment.purchasedCourseAdapter.items.clear();
            fragment.purchasedCourseAdapter.items.addAll(response.body().getData());
        }
        fragment.binding.recyclerList.setAdapter(fragment.purchasedCourseAdapter);
        fragment.binding.getRoot().findViewById(R.id.no_data_text).setVisibility(fragment.purchasedCourseAdapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onFailure(Call<MyPurchaseResponse> call, Throwable throwable) {
        fragment.binding.bottomLayout.setVisibility(View.GONE);
        fragment.binding.recyclerList.setVisibility(View.VISIBLE);
        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
    }
}
