package app.ui.list;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;

/**
 * The PDF text of a row that has only the second PDF link: unlocked, it opens that link; locked,
 * it shows the purchase message.
 */
public final class LockedPdfClickListener implements View.OnClickListener {
    public final boolean isLocked;
    public final RecordListAdapter owner;
    public final AllRecordModel video;
    public final int mode;

    public LockedPdfClickListener(boolean isLocked, RecordListAdapter owner, AllRecordModel video, int mode) {
        this.isLocked = isLocked;
        this.owner = owner;
        this.video = video;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        VideoClickListener.handleSecondaryClick(isLocked, owner, video, view);
    }
}
