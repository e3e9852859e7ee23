/*
 * Pages note categories in a pager: getItem builds a NoteCategoryFragment from the category of the
 * entry at that index, and getCount reads the list size on each call, so the list must stay in
 * step with the pager.
 */
package app.ui.list;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.NoteCategoryModel;

import app.ui.NoteCategoryFragment;

import java.util.ArrayList;

public final class NoteCategoryPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public ArrayList<NoteCategoryModel> categories;

    public NoteCategoryPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, ArrayList list) {
        super(fragmentManager);
        this.categories = list;
    }

    @Override
    public final int getCount() {
        return this.categories.size();
    }

    @Override
    public final Fragment getItem(int i) {
        return new NoteCategoryFragment(this.categories.get(i).getCategory());
    }
}
