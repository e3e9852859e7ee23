package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.ComboResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.listener.ComboListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The combos on offer: fetched from the server and kept for the screen to show again. */
public class ComboViewModel extends CustomViewModel {

    private List<ComboModel> combos = new ArrayList<>();

    public ComboViewModel(Application application) {
        super(application);
    }

    public List<ComboModel> getCombo() {
        return combos;
    }

    public void fetchCombos(final ComboListener listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getCombo(0, getLoginManager().getUserId()).enqueue(new Callback<ComboResponseModel>() {
            @Override
            public void onResponse(Call<ComboResponseModel> call, Response<ComboResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    combos = response.body().getData() != null ? response.body().getData() : new ArrayList<>();
                    listener.showCombos(combos);
                } else {
                    handleErrorAuth(listener, response.code());
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<ComboResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }
}
