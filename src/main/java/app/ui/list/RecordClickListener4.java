/*
 * Handles taps on course-content records, with mode choosing the action: 0 opens PdfViewerActivity
 * for the record's PDF, and any other value passes the record to the host adapter's play method.
 * In both modes, the purchased flag picks between performing that action and showing a short toast
 * instead.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener4 implements View.OnClickListener {
    public final int mode;
    public final boolean purchased;
    public final CourseContentAdapter host;
    public final AllRecordModel record;

    public RecordClickListener4(
            boolean purchased,
            CourseContentAdapter host,
            AllRecordModel record,
            int mode
    ) {
        this.mode = mode;
        this.purchased = purchased;
        this.host = host;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                boolean l$purchased = this.purchased;
                CourseContentAdapter l$host = this.host;
                AllRecordModel l$record = this.record;
                if (!l$purchased) {
                    // The viewer receives the link, title and save flag under "url", "title" and
                    // "save_flag". The "key" extra is added only when the encrypted flag is
                    // exactly "1", so "0" or null sends no key.
                    Intent intent = new Intent(l$host.context, PdfViewerActivity.class);
                    intent.putExtra("url", l$record.getPdfLink());
                    intent.putExtra("title", l$record.getTitle());
                    intent.putExtra("save_flag", l$record.getSaveFlag());
                    if ("1".equals(l$record.getIsPdfEncrypted())) {
                        intent.putExtra("key", l$record.getPdfEncryptionKey());
                    }
                    l$host.context.startActivity(intent);
                } else {
                    Toast.makeText(l$host.context, "Purchase the course to view this pdf", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                boolean l$purchased = this.purchased;
                CourseContentAdapter l$host = this.host;
                AllRecordModel l$video = this.record;
                if (l$purchased) {
                    // This branch uses the host's activity for its toast, while mode 0 uses the
                    // host's context.
                    Toast.makeText(l$host.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    l$host.play(l$video);
                }
                return;
            }
        }
    }
}
