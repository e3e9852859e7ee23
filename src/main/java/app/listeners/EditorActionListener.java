/*
 * Runs a search when the keyboard's search action fires, for one of three targets chosen by kind:
 * SearchActivity for 0, StoreSearchActivity for 1, and SearchFragment for any other kind. The
 * target is cast on every event, so it must match the kind or a ClassCastException follows.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.StoreSearchActivity;

import app.ui.SearchFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) this.target;
                // 3 is EditorInfo.IME_ACTION_SEARCH. Returning false for any other action leaves
                // it to the default handling.
                if (actionId != 3) {
                    return false;
                }
                searchActivity.performSearch(true);
                return true;
            case 1:
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) this.target;
                if (actionId != 3) {
                    return false;
                }
                storeSearchActivity.performSearch(0);
                return true;
            default:
                SearchFragment searchFragment = (SearchFragment) this.target;
                if (actionId != 3) {
                    return false;
                }
                // The query is stored on the fragment before searching, so the fragment keeps the
                // last submitted text.
                searchFragment.searchQuery = textView.getText().toString();
                searchFragment.searchViewModel.search(searchFragment.searchQuery);
                return true;
        }
    }
}
