package app.ui.list;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.NoteCategoryModel;

import app.ui.NoteCategoryFragment;

import java.util.ArrayList;

/**
 * c returns the size of the list held by reference. Each q call builds a new NoteCategoryFragment
 * from the category at that index.
 */
public final class NoteCategoryPagerAdapter extends androidx.fragment.app.c0_2 {
    public ArrayList<NoteCategoryModel> categories;

    public NoteCategoryPagerAdapter(androidx.fragment.app.u_2 fragmentManager, ArrayList list) {
        super(fragmentManager);
        this.categories = list;
    }

    @Override
    public final int c() {
        return this.categories.size();
    }

    @Override
    public final Fragment q(int i) {
        return new NoteCategoryFragment(this.categories.get(i).getCategory());
    }
}
