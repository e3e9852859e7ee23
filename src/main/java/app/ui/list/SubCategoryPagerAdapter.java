/*
 * Feeds a ViewPager with one fragment per sub-category tab and puts a built "All" tab first. The
 * constructor removes the caller's own first "all"-typed entry so no second "All" tab appears.
 * getItem makes a new fragment on each call and passes it the category and that tab's type as
 * arguments. It uses CourseSubCategoryFragment when isSubscription is true and
 * CourseSubCategoryFragment2 otherwise.
 */
package app.ui.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.CourseSubCategoryFragment;
import app.ui.CourseSubCategoryFragment2;

import com.tornevo.core.model.SubCategoryType;

import java.util.ArrayList;
import java.util.List;

public final class SubCategoryPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public Boolean isSubscription;
    public ArrayList<SubCategoryType> subCategories = new ArrayList<>();
    public String category = "";

    public SubCategoryPagerAdapter(FragmentManager fragmentManager, List<SubCategoryType> subCategories, String category, Boolean isSubscription) {
        super(fragmentManager);
        this.isSubscription = isSubscription;

        // Only the first entry whose type equals "all", ignoring case, is found. getType must
        // return non-null for every entry checked before it.
        SubCategoryType allSubCategoryType = null;

        for(SubCategoryType subCategoryType : subCategories) {
            if(subCategoryType.getType().equalsIgnoreCase("all")) {
                allSubCategoryType = subCategoryType;
                break;
            }
        }

        // The "All" tab always comes first
        this.subCategories.add(new SubCategoryType("All"));

        if(allSubCategoryType != null) {
            // This removes the entry from the list passed in, not from the adapter's own list, so
            // that list must be mutable. For example, [Maths, ALL, Physics] gives the tabs All,
            // Maths, Physics, and the passed list becomes [Maths, Physics].
            subCategories.remove(allSubCategoryType);
        }

        this.subCategories.addAll(subCategories);
        this.category = category;
    }

    @Override
    public final Fragment getItem(int pos) {
        Fragment frag = null;

        // isSubscription is unboxed here, so a null value throws.
        if(!this.isSubscription) {
            frag = new CourseSubCategoryFragment2();
        } else {
            frag = new CourseSubCategoryFragment();
        }

        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("sub_category", subCategories.get(pos).getType());
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public final int getCount() {
        return this.subCategories.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return subCategories.get(position).getType();
    }
}
