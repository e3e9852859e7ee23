package app.listeners;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;

import app.ui.list.RecordListAdapter;
import logging.Logger;

/**
 * The stream player of RecordListAdapter's player chooser: closes the chooser and streams the
 * recording from its two download links, with the quality choice shown.
 */
public final class ItemActionListener implements View.OnClickListener {
    public final AllRecordModel record;
    public final View close;
    public final RecordListAdapter adapter;
    public final int kind;

    public ItemActionListener(AllRecordModel record, View close, RecordListAdapter adapter, int kind) {
        this.record = record;
        this.close = close;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Logger.debug(record.toString());
        close.callOnClick();
        adapter.startStream(record, record.getDownloadLink(), record.getDownloadLink2(), true);
    }
}
