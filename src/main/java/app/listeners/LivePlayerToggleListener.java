/*
 * Handles two clicks on the live player's chat layout. Mode 0 toggles the comment list between
 * visible and gone and sets the label to the action the next click will take. Any other mode
 * forwards the click to the header icon through callOnClick, so that icon's own listener does the
 * work.
 */
package app.listeners;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.LivePlayer1Activity;

import app.utils.AppUtils;

public final class LivePlayerToggleListener implements View.OnClickListener {

    public final int mode;
    public final LivePlayer1Activity activity;

    public LivePlayerToggleListener(LivePlayer1Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {
            case 0: {
                // A visible list is hidden and its label then reads "show". A hidden list is shown
                // and its label reads "hide".
                if (activity.binding.chatLayout.commentsList.getVisibility() == View.VISIBLE) {
                    activity.binding.chatLayout.showHideText.setText(AppUtils.getString(R.string.show));
                    activity.binding.chatLayout.commentsList.setVisibility(View.GONE);
                } else {
                    activity.binding.chatLayout.showHideText.setText(AppUtils.getString(R.string.hide));
                    activity.binding.chatLayout.commentsList.setVisibility(View.VISIBLE);
                }
                // The underline flag is ORed in after every toggle, so the text's other paint
                // flags are kept.
                activity.binding.chatLayout.showHideText.setPaintFlags(activity.binding.chatLayout.showHideText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                break;
            }
            default: {
                ((ImageView) activity.binding.chatLayout.headerLayout.headerIcon).callOnClick();
                break;
            }
        }
    }

}
