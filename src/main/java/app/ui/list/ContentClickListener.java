package app.ui.list;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

/**
 * (isLocked, adapter, record, kind) click listener of CourseContentAdapter rows. A locked row only
 * tells the user to purchase. Unlocked: 0 opens the folder, 1 plays the video, 2 opens the first
 * PDF.
 */
public final class ContentClickListener implements View.OnClickListener {
    public final boolean isLocked;
    public final CourseContentAdapter adapter;
    public final AllRecordModel record;
    public final int kind;

    public ContentClickListener(boolean isLocked, CourseContentAdapter adapter, AllRecordModel record, int kind) {
        this.isLocked = isLocked;
        this.adapter = adapter;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                if (isLocked) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this folder", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.listener.onRecordClick(record);
                }
                return;
            case 1:
                if (isLocked) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.play(record);
                }
                return;
            default:
                if (isLocked) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openPdf(record);
                }
        }
    }
}
