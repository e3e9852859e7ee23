package app.ui.list;

import android.app.Activity;

import com.tornevo.core.model.ComboModel;

import java.util.List;

/**
 * The combos adapter under the name the combo screen uses; the click dispatcher reads it as
 * adapters.ComboAdapter.
 */
public final class ComboAdapter extends adapters.ComboAdapter {
    public ComboAdapter(Activity activity, List<ComboModel> combos) {
        super(activity, combos);
    }
}
