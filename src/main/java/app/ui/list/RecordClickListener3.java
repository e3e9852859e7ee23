/*
 * Handles a tap on one record row by choosing, from the action code it was built with, between
 * playing the record's video and opening one of its documents. Every path either calls a static
 * opener on RecordListAdapter2, passing the holder's adapter and the record, or shows a short
 * toast on that adapter's context instead.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllRecordModel;
import logging.Logger;

/**
 * Click listener for a record row: action 0 opens the video, 1 and any other
 * action open one of the record's PDFs.
 */
public final class RecordClickListener3 implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 goes to the video path, 1 to openPdf, and any other value to
     * openAttachment.
     */
    public final int action;
    /**
     * Only its adapter is read, for the context, the courseId and the lock and open helpers.
     */
    public final RecordListAdapter2.RecordHolder host;
    public final AllRecordModel record;

    public RecordClickListener3(RecordListAdapter2.RecordHolder host, AllRecordModel record, int action) {
        this.action = action;
        this.host = host;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                RecordListAdapter2.RecordHolder h = host;
                AllRecordModel r = record;
                Logger.debug("onClick: %s", new Object[]{r.toString()});
                // The purchase gate (courseId, then free flag) runs only when J2() is true, and
                // the live-status gate only when S1() is false; with J2() false and S1() true the
                // video opens with no check at all.
                if (com.paytm.pgsdk.AppSettings.J2()) {
                    if (com.paytm.pgsdk.AppSettings.S1()) {
                        String str = h.adapter.courseId;
                        // A course id other than null or "0" opens the video whatever the free
                        // flag; for example courseId "0" with freeFlag "0" reaches the purchase
                        // toast, while freeFlag "1" plays.
                        if (str != null && !str.equals("0")) {
                            RecordListAdapter2.openVideo(h.adapter, r);
                            return;
                        } else if (r.getFreeFlag().equals("0")) {
                            Toast.makeText(h.adapter.context, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            RecordListAdapter2.openVideo(h.adapter, r);
                            return;
                        }
                    } else if ("0".equals(r.getLiveStatus())) {
                        Context context = h.adapter.context;
                        Toast.makeText(context, context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        String str2 = h.adapter.courseId;
                        if (str2 != null && !str2.equals("0")) {
                            RecordListAdapter2.openVideo(h.adapter, r);
                            return;
                        } else if (r.getFreeFlag().equals("0")) {
                            Toast.makeText(h.adapter.context, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            RecordListAdapter2.openVideo(h.adapter, r);
                            return;
                        }
                    }
                } else if (com.paytm.pgsdk.AppSettings.S1()) {
                    RecordListAdapter2.openVideo(h.adapter, r);
                    return;
                } else if ("0".equals(r.getLiveStatus())) {
                    Context context2 = h.adapter.context;
                    Toast.makeText(context2, context2.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    RecordListAdapter2.openVideo(h.adapter, r);
                    return;
                }
            case 1:
                RecordListAdapter2.RecordHolder h2 = host;
                AllRecordModel r2 = record;
                // A locked record stops here with a toast; isLocked alone decides this, without
                // the courseId or free-flag checks used for video.
                if (h2.adapter.isLocked(r2)) {
                    Toast.makeText(h2.adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                RecordListAdapter2.openPdf(h2.adapter, r2);
                return;
            // Any action other than 0 or 1 lands here and opens the attachment, not the PDF,
            // behind the same lock check.
            default:
                RecordListAdapter2.RecordHolder h3 = host;
                AllRecordModel r3 = record;
                if (h3.adapter.isLocked(r3)) {
                    Toast.makeText(h3.adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                RecordListAdapter2.openAttachment(h3.adapter, r3);
                return;
        }
    }
}
