package app.listeners;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;

import app.databinding.ItemRecordBinding;
import app.ui.list.RecordListAdapter;

/**
 * Play button of a RecordListAdapter row: the play action of RecordClickListener for the row's
 * recording; a locked recording shows the purchase toast instead of playing.
 */
public final class LockedClickListener implements View.OnClickListener {
    public final RecordClickListener playAction;

    public LockedClickListener(boolean locked, RecordListAdapter adapter, ItemRecordBinding binding, AllRecordModel record) {
        this.playAction = new RecordClickListener(locked, adapter, binding, record);
    }

    @Override
    public final void onClick(View view) {
        playAction.onClick(view);
    }
}
