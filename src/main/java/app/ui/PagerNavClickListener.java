/*
 * Handles a navigation click for QuizFragment by working on the fragment's public fields directly,
 * with mode choosing the action.
 */
package app.ui;

import android.view.View;

public class PagerNavClickListener implements View.OnClickListener {

    public final QuizFragment owner;
    public final int mode;

    public PagerNavClickListener(QuizFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 reopens the question before currentIndex, so currentIndex must be at least 1. Any
        // other mode shows the content view and hides the placeholder.
        switch (mode) {
            case 0:
                owner.showQuestion(owner.questions.get(owner.currentIndex - 1), owner.currentIndex - 1);
                return;
            default:
                owner.binding.contentView.setVisibility(View.VISIBLE);
                owner.binding.placeholderView.setVisibility(View.GONE);
        }
    }
}
