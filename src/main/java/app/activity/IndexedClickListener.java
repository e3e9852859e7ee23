package app.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.ui.CourseDemoFragment;
import app.utils.AppUtils;

/**
 * Kind 26, the buy button on CourseDemoFragment: the selected course, whose demo is shown, opens
 * on its detail screen, where it is bought.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final CourseDemoFragment fragment;
    public final int kind;

    public IndexedClickListener(CourseDemoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CourseModel course = new ViewModelProvider(fragment).get(CourseViewModel.class).getSelectedCourseModel();
        Intent intent = new Intent(fragment.requireContext(), CourseDetailActivity.class);
        intent.putExtra("id", Integer.parseInt(fragment.courseId));
        intent.putExtra("itemType", PurchaseType.Course.getKey());
        intent.putExtra("courseName", course.getCourseName());
        intent.putExtra("amount", AppUtils.getAmount(course));
        intent.putExtra("courseModel", course);
        fragment.startActivity(intent);
    }
}
