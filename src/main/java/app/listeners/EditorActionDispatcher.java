/*
 * Routes the keyboard action of a search text field to one of three screens, chosen by the kind
 * given at construction: 0 goes to the instructor search activity, 1 to the search fragment, and
 * any other value to the search filter fragment. The target is stored as Object and cast on each
 * event, so a kind that does not match the target's type throws ClassCastException. Only action id
 * 3 runs a search and consumes the event.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.tornevo.core.activity.InstructorSearchActivity;
import app.ui.SearchFilterFragment;
import app.ui.SearchFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                InstructorSearchActivity instructorSearchActivity = (InstructorSearchActivity) this.target;
                int marker = InstructorSearchActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(instructorSearchActivity, "this$0");
                if (actionId != 3) {
                    return false;
                }
                instructorSearchActivity.performSearch();
                return true;
            case 1:
                SearchFragment searchFragment = (SearchFragment) this.target;
                int marker2 = SearchFragment.INIT_MARKER;
                Objects.requireNonNull(searchFragment);
                if (actionId != 3) {
                    return false;
                }
                searchFragment.performSearch();
                return true;
            default:
                SearchFilterFragment searchFilterFragment = (SearchFilterFragment) this.target;
                int marker3 = SearchFilterFragment.INIT_MARKER;
                Objects.requireNonNull(searchFilterFragment);
                if (actionId != 3) {
                    return false;
                }
                // The filter fragment stores the typed text in its query field before asking its
                // view model to search with it.
                searchFilterFragment.query = textView.getText().toString();
                searchFilterFragment.searchViewModel.search(searchFilterFragment.query);
                return true;
        }
    }
}
