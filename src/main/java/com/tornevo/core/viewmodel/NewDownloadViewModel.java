package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.NewDownloadModel;

import java.util.ArrayList;
import java.util.List;

/** The downloads of PDFs: the viewer hands the PDF to download over to the downloads screen. */
public class NewDownloadViewModel extends CustomViewModel {

    public NewDownloadViewModel(Application application) {
        super(application);
    }

    /** Keeps the PDF that the downloads screen is to download next. */
    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        getSharedPreferences().edit().putString("LATEST_PDF_DOWNLOAD", new Gson().toJson(model)).apply();
    }

    /** The PDF handed over by the viewer, once: null when there is none or it was taken. */
    public NewDownloadModel takeLatestPdfDownloadModel() {
        String json = getSharedPreferences().getString("LATEST_PDF_DOWNLOAD", null);
        getSharedPreferences().edit().remove("LATEST_PDF_DOWNLOAD").apply();
        return json == null ? null : new Gson().fromJson(json, NewDownloadModel.class);
    }

    /** The downloaded files stored under key (e.g. PDF_DOWNLOAD_LIST). */
    public List<NewDownloadModel> getDownloadList(String key) {
        List<NewDownloadModel> list = new Gson().fromJson(getSharedPreferences().getString(key, null), new TypeToken<List<NewDownloadModel>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    public void addFileToDownloadList(NewDownloadModel model, String key) {
        List<NewDownloadModel> list = getDownloadList(key);
        list.add(model);
        getSharedPreferences().edit().putString(key, new Gson().toJson(list)).apply();
    }

    /** Drops the file downloaded from url from the list stored under key. */
    public void deleteFileFromDownloadList(String url, String key) {
        List<NewDownloadModel> list = getDownloadList(key);
        List<NewDownloadModel> kept = new ArrayList<>();
        for (NewDownloadModel model : list) {
            if (!url.equals(model.getDownloadLink())) {
                kept.add(model);
            }
        }
        getSharedPreferences().edit().putString(key, new Gson().toJson(kept)).apply();
    }
}
