package app.ui.list;

import android.view.View;

import com.tornevo.core.model.AllRecordYoutubeClassModel;

/**
 * (holder, model, kind) click listener of a video row's PDF buttons. 0 opens the first PDF link,
 * any other kind the second.
 */
public final class PdfLinkListener implements View.OnClickListener {
    public final PdfVideoAdapter.VideoRowViewHolder holder;
    public final AllRecordYoutubeClassModel model;
    public final int kind;

    public PdfLinkListener(PdfVideoAdapter.VideoRowViewHolder holder, AllRecordYoutubeClassModel model, int kind) {
        this.holder = holder;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            PdfVideoAdapter.openPdfLink(holder.adapter, model);
        } else {
            PdfVideoAdapter.openPdfLink2(holder.adapter, model);
        }
    }
}
