package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TelegramResponse;

import java.util.ArrayList;
import java.util.List;

import app.listener.TestTitleView;
import app.listeners.TelegramListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The Telegram links of a course or test series (itemId "-1" for all of an item type). */
public class TelegramViewModel extends CustomViewModel {

    public TelegramViewModel(Application application) {
        super(application);
    }

    public void fetch(final TelegramListener listener, String itemId, String itemType) {
        request(itemId, itemType, new Result() {
            @Override
            public void onResult(List<TelegramModel> list) {
                if (list.isEmpty()) {
                    listener.showNoData();
                } else {
                    listener.onTelegramModelsLoaded(list);
                }
            }
        }, listener);
    }

    public void fetch(final TestTitleView listener, String itemId, String itemType) {
        request(itemId, itemType, new Result() {
            @Override
            public void onResult(List<TelegramModel> list) {
                listener.hideLoading();
                listener.showTelegramList(list);
            }
        }, listener);
    }

    private interface Result {
        void onResult(List<TelegramModel> list);
    }

    private void request(String itemId, String itemType, final Result result, final Object listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getTelegram(itemId, itemType).enqueue(new Callback<TelegramResponse>() {
            @Override
            public void onResponse(Call<TelegramResponse> call, Response<TelegramResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    result.onResult(response.body().getData() != null ? response.body().getData() : new ArrayList<>());
                } else {
                    handleErrorAuth(listener, response.code());
                    result.onResult(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<TelegramResponse> call, Throwable t) {
                result.onResult(new ArrayList<>());
            }
        });
    }
}
