/*
 * Handles taps on a recorded item row of RecordListAdapter2, reaching the adapter through the
 * holder for its context and its openVideo and openPdf helpers. Variant 0 treats the tap as a
 * video request and any other variant as a PDF request. Both first check isLocked and show a
 * purchase toast instead of opening.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener2 implements View.OnClickListener {
    public final int variant;
    public final RecordListAdapter2.RecordViewHolder holder;
    public final AllRecordModel record;

    public RecordClickListener2(RecordListAdapter2.RecordViewHolder recordViewHolder, AllRecordModel record, int variant) {
        this.variant = variant;
        this.holder = recordViewHolder;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        switch (this.variant) {
            case 0: {
                if (this.holder.adapter().isLocked(this.record)) {
                    Toast.makeText(this.holder.adapter().context, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                } else if (com.paytm.pgsdk.AppSettings.S1()) {
                    RecordListAdapter2.openVideo(this.holder.adapter(), this.record);
                } else if ("0".equals(this.record.getLiveStatus())) {
                    Context context = this.holder.adapter().context;
                    Toast.makeText(context, context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                } else {
                    RecordListAdapter2.openVideo(this.holder.adapter(), this.record);
                }
                return;
            }
            default: {
                if (this.holder.adapter().isLocked(this.record)) {
                    Toast.makeText(this.holder.adapter().context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordListAdapter2.openPdf(this.holder.adapter(), this.record);
                }
                return;
            }
        }
    }
}
