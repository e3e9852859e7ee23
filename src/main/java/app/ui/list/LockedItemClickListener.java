package app.ui.list;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;

/**
 * The first PDF text of a row that has both PDF links: unlocked, it opens the first link; locked,
 * it shows the purchase message.
 */
public final class LockedItemClickListener implements View.OnClickListener {
    public final boolean isLocked;
    public final RecordListAdapter owner;
    public final AllRecordModel video;
    public final int mode;

    public LockedItemClickListener(boolean isLocked, RecordListAdapter owner, AllRecordModel video, int mode) {
        this.isLocked = isLocked;
        this.owner = owner;
        this.video = video;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        VideoClickListener.handlePrimaryClick(isLocked, owner, video, view);
    }
}
