/*
 * Forwards a tap on a test question row to the adapter's listener, choosing between the alternate
 * and the main question set. When settings.showAlternate() is true, the alternate question's model
 * and the mapped alternateQuestions are sent; otherwise the main ones are sent. The same index
 * goes with either set. Nothing is sent when the adapter has no listener.
 */
package app.ui.list;

import android.view.View;

import com.tornevo.core.model.TestQuestionCombinedModel;

import java.util.Objects;
import logging.Logger;


public final class TestQuestionClickListener implements View.OnClickListener {
    public final int index;
    public final TestQuestionAdapter host;
    public final TestQuestionCombinedModel question;
    public final TestQuestionCombinedModel alternateQuestion;

    public TestQuestionClickListener(TestQuestionAdapter testQuestionAdapter, TestQuestionCombinedModel testQuestionCombinedModel, int i, TestQuestionCombinedModel alternateModel) {
        this.host = testQuestionAdapter;
        this.question = testQuestionCombinedModel;
        this.index = i;
        this.alternateQuestion = alternateModel;
    }

    @Override
    public final void onClick(View view) {
        TestQuestionAdapter testQuestionAdapter = this.host;
        TestQuestionCombinedModel question = this.question;
        int index = this.index;
        TestQuestionCombinedModel alternateQuestion = this.alternateQuestion;
        Objects.requireNonNull(testQuestionAdapter);
        // The main question is logged even when the alternate one is the one sent.
        Logger.debug("Test : " + question.toString() + " " + index);
        if (testQuestionAdapter.listener != null) {
            if (testQuestionAdapter.settings.showAlternate()) {
                // alternateQuestion must be non-null in this branch, or getQuestionModel throws
                // NullPointerException before the listener is called.
                testQuestionAdapter.listener.onQuestionClicked(alternateQuestion.getQuestionModel(), testQuestionAdapter.mapQuestions(testQuestionAdapter.alternateQuestions), index);
            } else {
                testQuestionAdapter.listener.onQuestionClicked(question.getQuestionModel(), testQuestionAdapter.mapQuestions(testQuestionAdapter.questions), index);
            }
        }
    }
}
