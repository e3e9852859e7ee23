package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.AllCourseFragment;
import app.ui.ComboFragment;
import app.ui.DoubtsFragment2;
import app.ui.MyCourseFragment;
import app.ui.TrendingFragment;
import app.utils.AppUtils;
import com.app.sankalpclasses.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The course tabs' pages, one per title in tabList. A title is matched against the localized
 * names; any other title, like "all courses", opens AllCourseFragment with the given arguments.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public List<String> tabList = new ArrayList<>();
    public Bundle arguments;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        String title = this.tabList.get(position);
        if (title.equals(AppUtils.getString(R.string.combo))) {
            return new ComboFragment();
        } else if (title.equals(AppUtils.getString(R.string.my_courses))) {
            return new MyCourseFragment();
        } else if (title.equals(AppUtils.getString(R.string.doubts))) {
            return new DoubtsFragment2();
        } else if (title.equals(AppUtils.getString(R.string.trending))) {
            return new TrendingFragment();
        }
        Fragment fragment = new AllCourseFragment();
        fragment.setArguments(this.arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.tabList.size();
    }
}
