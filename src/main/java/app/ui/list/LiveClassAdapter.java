package app.ui.list;

import android.app.Activity;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

/**
 * The live classes adapter under the name the dance classes screen uses; the click dispatchers
 * read it as adapters.LiveClassAdapter.
 */
public final class LiveClassAdapter extends adapters.LiveClassAdapter {
    public LiveClassAdapter(List<NavigationLiveClassDataModel> items, Activity activity) {
        super(items, activity);
    }
}
