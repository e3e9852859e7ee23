package com.tornevo.core.viewmodel;

import android.app.Application;

/** The user's app settings: the language ("en" or "hi"). */
public class SettingViewModel extends CustomViewModel {

    public SettingViewModel(Application application) {
        super(application);
    }

    public String getLanguage() {
        return getSharedPreferences().getString("LANGUAGE", "en");
    }

    public void setLanguage(String language) {
        getSharedPreferences().edit().putString("LANGUAGE", language).apply();
    }
}
