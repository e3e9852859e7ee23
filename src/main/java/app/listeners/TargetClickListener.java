package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;

import app.callbacks.RecordStreamListener;
import app.ui.list.RecordListAdapter;

/**
 * The first player of RecordListAdapter's player chooser: counts the view, keeps the recording
 * for the player screen, closes the chooser and opens the in-app player.
 */
public final class TargetClickListener implements View.OnClickListener {
    public final RecordListAdapter adapter;
    public final AllRecordModel record;
    public final View close;
    public final int kind;

    public TargetClickListener(RecordListAdapter adapter, AllRecordModel record, View close, int kind) {
        this.adapter = adapter;
        this.record = record;
        this.close = close;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RecordStreamListener streamListener = adapter.videoRecordListener;
        if (streamListener != null) {
            streamListener.updateVideoViews(record.getId(), record.getYtFlag());
        }
        adapter.recordStore.save(record);
        close.callOnClick();
        adapter.context.startActivity(new Intent(adapter.context, VideoDownloadActivity.class));
    }
}
