/*
 * Handles clicks on PDF entries in RecordListAdapter rows, with the row's lock state fixed at
 * construction. Mode 0 calls the adapter's openPdf and any other mode calls openPdfSecondary. When
 * the entry is locked, both show the same short purchase toast instead, using the adapter's
 * activity as the toast context.
 */
package app.ui.list;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;
import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Captured when the listener is made, so the listener has to be rebuilt whenever the row's
     * lock state changes.
     */
    public final boolean isLocked;
    public final RecordListAdapter owner;
    public final AllRecordModel video;

    public VideoClickListener(boolean isLocked, RecordListAdapter videoAdapter, AllRecordModel videoModel, int mode) {
        this.mode = mode;
        this.isLocked = isLocked;
        this.owner = videoAdapter;
        this.video = videoModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VideoClickListener.handlePrimaryClick(this.isLocked, this.owner, this.video, view);
                break;
            default:
                VideoClickListener.handleSecondaryClick(this.isLocked, this.owner, this.video, view);
                break;
        }
    }

    public static final void handlePrimaryClick(boolean locked, RecordListAdapter videoAdapter, AllRecordModel videoModel, View view) {
        Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
        Intrinsics.checkNotNullParameter(videoModel, "$video");
        // Locked entries never reach openPdf; the toast is the only effect.
        if (locked) {
            Toast.makeText(videoAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else {
            videoAdapter.openPdf(videoModel);
        }
    }

    public static final void handleSecondaryClick(boolean locked, RecordListAdapter videoAdapter, AllRecordModel videoModel, View view) {
        Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
        Intrinsics.checkNotNullParameter(videoModel, "$video");
        // Same gate as handlePrimaryClick; only the adapter method that opens the file differs.
        if (locked) {
            Toast.makeText(videoAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else {
            videoAdapter.openPdfSecondary(videoModel);
        }
    }
}
