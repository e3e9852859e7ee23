package app.ui.list;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.AllRecordModel;

import app.utils.AppUtils;

/** Keeps the recording a player screen opens next, under SELECTED_RECORD_VIDEO. */
public final class RecordStore {

    public void save(AllRecordModel record) {
        AppUtils.getSharedPreferences(Appx.instance).edit().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(record)).apply();
    }
}
