package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.model.StockTrackerResponseModel;

import java.util.ArrayList;
import java.util.Map;

/** The stock tracker's company search. */
public class StockViewModel extends CustomViewModel {

    public StockViewModel(Application application) {
        super(application);
    }

    public void getStockCompanies(String query, final StockTrackerActivity activity) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("search", query);
        enqueue(getApi().getStockCompanies(params), activity, new Result<StockTrackerResponseModel>() {
            @Override
            public void onSuccess(StockTrackerResponseModel body) {
                activity.showStockCompanies(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onError(int code) {
                activity.showStockCompanies(new ArrayList<>());
                handleError(activity, code);
            }
        });
    }
}
