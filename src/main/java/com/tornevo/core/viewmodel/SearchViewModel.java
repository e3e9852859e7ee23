package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

/** The search text shared by the search screens: a new search posts the text to its observers. */
public class SearchViewModel extends CustomViewModel {
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();

    public SearchViewModel(Application application) {
        super(application);
    }

    public void search(String query) {
        searchQuery.setValue(query);
    }
}
