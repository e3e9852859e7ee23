/*
 * One Observer class serves four screens, and type picks both the host that target is cast to and
 * how the emitted value is used. Type 1 shows sub-categories, type 2 stops a pull-to-refresh
 * spinner, and any type other than 0, 1 or 2 stores quiz questions and renders them. Each branch
 * casts target and the value before using them, so a type paired with the wrong host throws
 * ClassCastException on the first emission.
 */
package app.listeners;

import android.view.View;
import androidx.lifecycle.Observer;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.Objects;

import app.ui.CourseSubCategoryFragment3;
import app.ui.GoogleDriveCategoryFragment;
import app.ui.QuizFragment;

public final class LiveDataObserver implements Observer {
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) this.target;
                String str = (String) obj;
                Objects.requireNonNull(dynamicLinksActivity);
                return;
            case 1:
                CourseSubCategoryFragment3 courseSubCategoryFragment3 = (CourseSubCategoryFragment3) this.target;
                CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse) obj;
                Objects.requireNonNull(courseSubCategoryFragment3);
                // A null response is ignored, so the sub-category list keeps what it already
                // shows.
                if (courseSubCategoryResponse != null) {
                    courseSubCategoryFragment3.showSubCategories(courseSubCategoryResponse);
                    return;
                }
                return;
            case 2:
                GoogleDriveCategoryFragment googleDriveCategoryFragment = (GoogleDriveCategoryFragment) this.target;
                GoogleDriveCourseListResponse googleDriveCourseListResponse = (GoogleDriveCourseListResponse) obj;
                // The spinner stops on any emission, including a null response, because the value
                // is cast but not checked.
                googleDriveCategoryFragment.swipeRefreshLayout.setRefreshing(false);
                return;
            default:
                QuizFragment quizFragment = (QuizFragment) this.target;
                // The questions are stored on the fragment first; then the loading view is hidden
                // and showQuestions renders the stored model.
                quizFragment.quizQuestionsModel = (QuizQuestionsModel) obj;
                quizFragment.binding.loadingView.setVisibility(View.GONE);
                quizFragment.showQuestions(quizFragment.quizQuestionsModel);
                return;
        }
    }

    /**
     * i selects the branch in onChanged, and obj must be the host type that branch casts to.
     */
    public LiveDataObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
