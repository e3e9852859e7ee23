/*
 * Handles the user-details request made from SecurityPasswordFragment. The first record of a
 * successful, non-empty response is cached in shared preferences, and the details layout is shown
 * or hidden depending on whether that record is blank. When the call fails, the layout is shown.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public final class UserDetailsCallback implements Callback<GeneralResponse> {

    public final SecurityPasswordFragment fragment;

    public UserDetailsCallback(SecurityPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
        fragment.dismissLoading();
        // An unsuccessful response or an empty data list only clears the loading indicator and
        // leaves the layout and stored details as they were.
        if (response.isSuccessful() && response.body().getData() != null && !response.body().getData().isEmpty()) {
            List<GeneralModel> generalModels = response.body().getData();
            // Only the first record is kept, serialized as JSON under USER_DETAILS.
            fragment.sharedPreferences.edit().putString("USER_DETAILS", new Gson().toJson(generalModels.get(0))).apply();
            // The fragment's isLoading flag holds the record's blank state: true hides the details
            // layout.
            fragment.isLoading = generalModels.get(0).isBlank();
            ((RelativeLayout) fragment.binding.detailsLayout).setVisibility(fragment.isLoading ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onFailure(Call<GeneralResponse> call, Throwable error) {
        fragment.dismissLoading();
        // On failure the layout is shown and the flag is reset, so the screen does not stay
        // hidden.
        fragment.isLoading = false;
        ((RelativeLayout) fragment.binding.detailsLayout).setVisibility(View.VISIBLE);
    }
}
