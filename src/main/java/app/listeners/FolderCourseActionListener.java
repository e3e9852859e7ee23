/*
 * Click handler for the folder course detail screen that branches on the type given to the
 * constructor. Type 0 serializes the screen's current course to JSON with Gson, stores it in
 * shared preferences and opens the installment screen. Every other type shows the coupon layout.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.databinding.PaymentsBinding;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.CourseModel;

public final class FolderCourseActionListener implements View.OnClickListener {
    public final int type;
    public final FolderCourseDetailActivity activity;

    public FolderCourseActionListener(FolderCourseDetailActivity folderCourseDetailActivity, int type) {
        this.type = type;
        this.activity = folderCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        FolderCourseDetailActivity folderCourseDetailActivity = this.activity;
        switch (type) {
            case 0:
                SharedPreferences.Editor edit = folderCourseDetailActivity.sharedPreferences.edit();
                com.google.gson.Gson gsonHelper = new com.google.gson.Gson();
                CourseModel courseModel = folderCourseDetailActivity.courseModel;
                // The JSON is stored under COURSE_INSTALLMENT_MODEL before the installment screen
                // starts. apply() writes to disk asynchronously but updates the in-memory
                // preferences at once.
                edit.putString("COURSE_INSTALLMENT_MODEL", gsonHelper.toJson(courseModel)).apply();
                folderCourseDetailActivity.startActivity(new Intent(folderCourseDetailActivity, (Class<?>) CourseInstallmentActivity.class));
                return;
            default:
                PaymentsBinding paymentsBinding = folderCourseDetailActivity.paymentsBinding;
                paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
