package search;

import android.widget.EditText;

/** A search box over a list; refresh() shows the list again for the box's current text. */
public abstract class SearchPanel {
    /** The search box; null until the panel's view exists. */
    public EditText searchInput;

    public abstract void refresh();
}
