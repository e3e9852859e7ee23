package app.ui.list;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

/**
 * (isLocked, adapter, record, kind) click listener of a video row's PDF buttons. Locked, it only
 * tells the user to purchase; unlocked, 0 opens the first PDF and 1 the second.
 */
public final class PdfClickListener implements View.OnClickListener {
    public final boolean isLocked;
    public final CourseContentAdapter adapter;
    public final AllRecordModel record;
    public final int kind;

    public PdfClickListener(boolean isLocked, CourseContentAdapter adapter, AllRecordModel record, int kind) {
        this.isLocked = isLocked;
        this.adapter = adapter;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (isLocked) {
            Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else if (kind == 0) {
            adapter.openPdf(record);
        } else {
            adapter.openSecondPdf(record);
        }
    }
}
