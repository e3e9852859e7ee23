package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A test series promoted in a slider (extra "id"): its title and price; a bought or free series
 * opens its tests, any other is bought first.
 */
public class SliderTestSeriesActivity extends CustomAppCompatActivity {

    public TestSeriesViewModel testSeriesViewModel;
    public CourseViewModel courseViewModel;
    public TestSeriesModel testSeries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_test_series);
        ViewModelProvider provider = new ViewModelProvider(this);
        testSeriesViewModel = provider.get(TestSeriesViewModel.class);
        courseViewModel = provider.get(CourseViewModel.class);
        findViewById(R.id.open_button).setOnClickListener(v -> openTestSeries());
        SessionApiClient.getInstance(this).getService()
                .getTestSeriesById(Integer.parseInt(getIntent().getStringExtra("id")), "0")
                .enqueue(new Callback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            showTestSeries(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                        Toast.makeText(SliderTestSeriesActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void showTestSeries(TestSeriesModel model) {
        testSeries = model;
        ((TextView) findViewById(R.id.title)).setText(model.getTitle());
        ((TextView) findViewById(R.id.price)).setText(model.getOfferPrice());
        findViewById(R.id.open_button).setVisibility(View.VISIBLE);
    }

    /** A bought or free series opens its tests; any other goes to payment. */
    public void openTestSeries() {
        if ("1".equals(testSeries.isPaid()) || "0".equals(testSeries.getOfferPrice())) {
            testSeriesViewModel.setSelectedTestSeries(testSeries);
            Intent intent = new Intent(this, NewTestTitleActivity.class);
            intent.putExtra("isPurchased", "1");
            startActivity(intent);
        } else {
            courseViewModel.callPaymentApi(this, Integer.parseInt(testSeries.getId()), PurchaseType.TestSeries.getKey(),
                    testSeries.getTitle(), testSeries.getOfferPrice(), this, 0, 0, 0);
        }
    }
}
