package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.utils.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's preferred exam categories: tick them and save. */
public class PreferenceCategoryActivity extends CustomAppCompatActivity {

    public final List<AppCategoryDataModel> categories = new ArrayList<>();
    public final List<CheckBox> checkBoxes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_category);
        ((TextView) findViewById(R.id.titleText)).setText(R.string.a2_preferred_categories);
        findViewById(R.id.saveButton).setOnClickListener(v -> save());
        String userId = UserSession.getInstance().getUserId();
        SessionApiClient.getInstance(this).getService().getAppCategories(0, userId).enqueue(new Callback<AppCategoryResponseModel>() {
            @Override
            public void onResponse(Call<AppCategoryResponseModel> call, Response<AppCategoryResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    showCategories(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<AppCategoryResponseModel> call, Throwable t) {
                Toast.makeText(PreferenceCategoryActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** One checkbox per category. */
    public void showCategories(List<AppCategoryDataModel> list) {
        LinearLayout rows = findViewById(R.id.rows);
        rows.removeAllViews();
        categories.clear();
        checkBoxes.clear();
        for (AppCategoryDataModel category : list) {
            CheckBox box = new CheckBox(this);
            box.setText(category.getName());
            rows.addView(box);
            categories.add(category);
            checkBoxes.add(box);
        }
    }

    /** Sends the ticked categories' ids, comma-separated. */
    public void save() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < categories.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(categories.get(i).getId());
            }
        }
        SessionApiClient.getInstance(this).getService().updateUserAppCategory(UserSession.getInstance().getUserId(), ids.toString())
                .enqueue(new Callback<AppCategoryPostResponseModel>() {
                    @Override
                    public void onResponse(Call<AppCategoryPostResponseModel> call, Response<AppCategoryPostResponseModel> response) {
                        if (response.isSuccessful()) {
                            Toast.makeText(PreferenceCategoryActivity.this, R.string.a2_saved, Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(PreferenceCategoryActivity.this, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AppCategoryPostResponseModel> call, Throwable t) {
                        Toast.makeText(PreferenceCategoryActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
