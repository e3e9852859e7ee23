package app.listeners;

import android.view.View;

import app.ui.list.PdfVideoAdapter;

/**
 * A tap on a video row does what its play button does: the row hands the tap to the holder's
 * YouTube button.
 */
public final class HolderActionListener implements View.OnClickListener {
    public final PdfVideoAdapter.VideoRowViewHolder holder;
    public final int kind;

    public HolderActionListener(PdfVideoAdapter.VideoRowViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        holder.youtubeButton.performClick();
    }
}
