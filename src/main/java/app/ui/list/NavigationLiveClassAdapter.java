package app.ui.list;

import android.app.Activity;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

/**
 * The live classes of the navigation screen; a tap plays the class (ClickDispatcher kind 26 and
 * b_2 kind 28 call openLiveClass and onLiveClassClick).
 */
public final class NavigationLiveClassAdapter extends adapters.LiveClassListAdapter {
    public NavigationLiveClassAdapter(List<NavigationLiveClassDataModel> items, Activity activity) {
        super(items, activity);
    }
}
