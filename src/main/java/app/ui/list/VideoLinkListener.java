package app.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

/**
 * (holder, model, kind) click listener of a video row. 0: the YouTube button plays the row's video.
 * 1: the PDF button of a row that has only the second link opens that link.
 */
public final class VideoLinkListener implements View.OnClickListener {
    public final PdfVideoAdapter.VideoRowViewHolder holder;
    public final AllRecordYoutubeClassModel model;
    public final int kind;

    public VideoLinkListener(PdfVideoAdapter.VideoRowViewHolder holder, AllRecordYoutubeClassModel model, int kind) {
        this.holder = holder;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PdfVideoAdapter adapter = holder.adapter;
        if (kind == 0) {
            Activity activity = adapter.activity;
            Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
            intent.putExtra("videoId", model.getFile_link());
            intent.putExtra("title", model.getTitle());
            intent.putExtra("is_notification", false);
            intent.putExtra("chat_status", model.getChatStatus());
            activity.startActivity(intent);
            return;
        }
        PdfVideoAdapter.openPdfLink2(adapter, model);
    }
}
