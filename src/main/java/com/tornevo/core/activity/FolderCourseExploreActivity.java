package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.ui.FolderCourseDetailFragment;
import app.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The detail of a folder course, shown by FolderCourseDetailFragment: the selected course, or the
 * course of extra "id" (from a slider or a shared link), from which it is bought.
 */
public class FolderCourseExploreActivity extends CustomAppCompatActivity {

    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ViewModelProvider provider = new ViewModelProvider(this);
        folderCourseViewModel = provider.get(FolderCourseViewModel.class);
        courseViewModel = provider.get(CourseViewModel.class);
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null) {
            return;
        }
        String id = getIntent().getStringExtra("id");
        if (id == null) {
            showDetail();
            return;
        }
        SessionApiClient.getInstance(this).getService().getCourseById(id).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                if (response.body() != null && !AppUtils.isEmpty(response.body().getData())) {
                    folderCourseViewModel.setSelectedCourse(response.body().getData().get(0));
                    showDetail();
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                Toast.makeText(FolderCourseExploreActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showDetail() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, new FolderCourseDetailFragment(), "FolderCourseDetailFragment").commitAllowingStateLoss();
    }

    /** Creates the order of the course and opens the gateway's checkout. */
    public void openPaymentForOrder(Activity activity, int itemId, int itemType, String title, double price,
                                    int studyMaterialSelected, int bookSelected) {
        String amount = price == Math.rint(price) ? String.valueOf((long) price) : String.valueOf(price);
        courseViewModel.callPaymentApi(this, itemId, itemType, title, amount, activity, studyMaterialSelected, bookSelected, 0);
    }
}
