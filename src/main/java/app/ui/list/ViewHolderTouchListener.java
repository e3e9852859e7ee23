/*
 * Touch listener used by holders of both QuizAttemptAdapter and SolutionAdapter, chosen by mode.
 * Mode 0 casts the holder to QuizAttemptViewHolder, and any other value casts it to
 * SolutionAdapter.SolutionViewHolder. The holder passed in must match the mode, or the first touch
 * throws a ClassCastException.
 */
package app.ui.list;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Turns a tap on a solution view into a click on the holder's solution button
public final class ViewHolderTouchListener implements View.OnTouchListener {
    public final int mode;

    public final RecyclerView.ViewHolder holder;

    public ViewHolderTouchListener(RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return ViewHolderTouchListener.onQuizSolutionTouch(this.holder, view, motionEvent);
            default:
                return ViewHolderTouchListener.onSolutionTouch(this.holder, view, motionEvent);
        }
    }

    public static final boolean onQuizSolutionTouch(final RecyclerView.ViewHolder holder, View view, MotionEvent motionEvent) {
        QuizAttemptAdapter.QuizAttemptViewHolder quizHolder = (QuizAttemptAdapter.QuizAttemptViewHolder) holder;
        // Only ACTION_UP triggers the click, so a drag that ends by lifting also clicks. For
        // example, DOWN, MOVE, MOVE, UP results in one click. Every path returns false, so the web
        // view still receives each event and can scroll.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // performClick, unlike callOnClick, also plays the click sound and sends the
            // accessibility event.
            quizHolder.fullSolutionButton.performClick();
        }
        return false;
    }

    public static final boolean onSolutionTouch(final RecyclerView.ViewHolder holder, View view, MotionEvent motionEvent) {
        SolutionAdapter.SolutionViewHolder solutionHolder = (SolutionAdapter.SolutionViewHolder) holder;
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Same flow as the quiz case, here clicking the SolutionViewHolder's solutionButton.
            solutionHolder.solutionButton.performClick();
        }
        return false;
    }

}
