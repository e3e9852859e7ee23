/*
 * Dispatches a click on a list row to the screen or adapter that owns it. The type chooses what
 * the target is cast to, and the position gives the row. Some types forward the position to a
 * select or option callback. Some read the row's model from the adapter's list and start an
 * activity with it as extras. The rest hand the row to a listener held by the adapter. The stored
 * index is used as it is even if the list has changed since, and an index past the list's end
 * makes the get call throw.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;

import app.ui.list.CategoryAdapter;
import app.ui.list.ExamAdapter;
import app.ui.list.TestGridAdapter;
import app.ui.list.TestSeriesAdapter;
import app.ui.list.StoreProductAdapter;
import app.ui.list.SelectionAdapter;
import app.ui.list.YoutubeVideoAdapter;
import app.ui.QuizFragment;

public final class ListItemClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Cast in onClick to the class matching the type; a mismatch throws ClassCastException.
     */
    public final Object target;
    public final int position;

    /**
     * The arguments come in the order target, position, then type, which differs from the field
     * order.
     */
    public ListItemClickListener(Object target, int position, int i) {
        this.type = i;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((ExoLiveActivity) this.target).selectItem(this.position);
                return;
            case 1:
                ((LivePlayer1Activity) this.target).selectItem(this.position);
                return;
            case 2:
                ((LivePlayer2Activity) this.target).selectItem(this.position);
                return;
            case 3:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                // Only the clicked row's exam category is passed to the category listener, not the
                // row itself.
                categoryAdapter.listener.onCategoryClick(categoryAdapter.categories.get(this.position).getExamCategory());
                return;
            case 4:
                ExamAdapter examAdapter = (ExamAdapter) this.target;
                int i = this.position;
                // Opens the free course screen for the tapped exam, passing its id as examid and
                // its name as examName.
                Intent intent = new Intent(examAdapter.context, FreeCourseActivity.class);
                intent.putExtra("examid", examAdapter.exams.get(i).getId());
                intent.putExtra("examName", examAdapter.exams.get(i).getExam_name());
                examAdapter.context.startActivity(intent);
                return;
            case 5:
                SelectionAdapter selectionAdapter = (SelectionAdapter) this.target;
                int i2 = this.position;
                // A dialog fragment takes precedence over a plain dialog; when neither is set the
                // click does nothing.
                if (selectionAdapter.dialogFragment != null) {
                    selectionAdapter.listener.onSelectedFromFragment(selectionAdapter.items.get(i2), selectionAdapter.dialogFragment);
                    return;
                }
                if (selectionAdapter.dialog != null) {
                    selectionAdapter.listener.onSelectedFromDialog(selectionAdapter.items.get(i2), selectionAdapter.dialog);
                    return;
                }
                return;
            case 6:
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) this.target;
                int i3 = this.position;
                QuizTestSeriesDataModel quizTestSeriesDataModel = testSeriesAdapter.items.get(i3);
                // When AppSettings.D2() is true the item is shared as a dynamic link carrying id, title,
                // "test-series" and logo. Otherwise only the title is shared.
                if (com.paytm.pgsdk.AppSettings.D2()) {
                    testSeriesAdapter.listener.shareWithDynamicLink(new DynamicLinkModel(quizTestSeriesDataModel.getId(), quizTestSeriesDataModel.getTitle(), "test-series", quizTestSeriesDataModel.getLogo()));
                    return;
                } else {
                    testSeriesAdapter.listener.shareTitle(quizTestSeriesDataModel.getTitle());
                    return;
                }
            case 7:
                StoreProductAdapter storeProductAdapter = (StoreProductAdapter) this.target;
                int i4 = this.position;
                Intent intent2 = new Intent(storeProductAdapter.context, StoreActivity.class);
                // The whole product object is passed as the data extra rather than only its id.
                intent2.putExtra("data", storeProductAdapter.products.get(i4));
                storeProductAdapter.context.startActivity(intent2);
                return;
            case 8:
                TestGridAdapter testGridAdapter = (TestGridAdapter) this.target;
                int i5 = this.position;
                // When the selected test title marks attempts as mandatory with "1", taps on the
                // navigation grid are ignored.
                if ("1".equals(testGridAdapter.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
                    return;
                }
                // The question number passed is one-based, so the row at position 4 navigates as
                // question 5.
                testGridAdapter.activity.navigateToQuestion(testGridAdapter.testNavList.get(i5).getSectionId(), testGridAdapter.testNavList.get(i5).getQuestionId(), i5 + 1);
                return;
            case 9:
                YoutubeVideoAdapter youtubeVideoAdapter = (YoutubeVideoAdapter) this.target;
                int i6 = this.position;
                Intent intent3 = new Intent(youtubeVideoAdapter.context, YoutubePlayer2Activity.class);
                intent3.setFlags(268435456);
                // The video id comes from the row's nested id object, and the title from its
                // snippet model.
                intent3.putExtra("videoId", youtubeVideoAdapter.videos.get(i6).getId().getVideoId());
                intent3.putExtra("title", youtubeVideoAdapter.videos.get(i6).getYoutubeChannelVideoSnippetModel().getTitle());
                youtubeVideoAdapter.context.startActivity(intent3);
                return;
            case 10:
                ((QuizFragment) this.target).onOptionClick(this.position);
                return;
            // Any type above 10, or below 0, is ignored.
            default:
                return;
        }
    }
}
