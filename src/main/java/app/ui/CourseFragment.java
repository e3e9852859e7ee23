/*
 * Shows a tabbed course screen for one class level: the view setup sets the title, then builds a
 * pager adapter whose tabs come from cached categories and app settings. The adapter constructor
 * reads this fragment's resources and course view model, so onViewCreated must set both before
 * creating it. The adapter's title list drives getCount, getPageTitle and getItem, which map
 * positions by index and pick child fragments by comparing title text. The first tab is doubts or
 * all courses, the last is my courses, and category tabs sit between them.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.utils.AppUtils;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.paytm.pgsdk.AppSettings;
import com.app.sankalpclasses.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public class CourseFragment extends BaseFragment {
   /**
    * Categories parsed from the cached JSON; reset on each view creation and then replaced by the
    * adapter constructor.
    */
   public ArrayList<CourseCategoryItem> categories;
   /**
    * Class level shown in the title and passed to the course child fragments; stays 0 when the
    * no-argument constructor is used.
    */
   public int classLevel;
   /**
    * Held from onAttach until onDetach; onViewCreated reads resources from it, so it relies on the
    * fragment being attached.
    */
   public Context context;
   public CourseViewModel courseViewModel;
   /**
    * Static, so it refers to the adapter built by the latest view creation of any instance.
    */
   public static CoursePagerAdapter pagerAdapter;
   public Resources resources;
   public TabLayout tabLayout;
   public TextView titleView;
   public ViewPager viewPager;

   public CourseFragment() {
   }

   public CourseFragment(int classLevel) {
      this.classLevel = classLevel;
   }

   @Override
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      this.context = context;
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return inflater.inflate(com.app.sankalpclasses.R.layout.fragment_class_course, container, false);
   }

   @Override
   public void onDetach() {
      this.context = null;
      super.onDetach();
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.resources = this.context.getResources();
      this.categories = new ArrayList();
      this.titleView = (TextView)view.findViewById(R.id.title);
      this.titleView.setVisibility(View.VISIBLE);
      TextView title = this.titleView;
      // For classLevel 10 this gives "Class 10".
      String text = String.format("Class %s", this.classLevel);
      title.setText(text);
      // Must be created before the adapter below, whose constructor calls isMyCoursePresent on it.
      this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
      ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
      this.tabLayout = (TabLayout)view.findViewById(com.app.sankalpclasses.R.id.course_tabs);
      this.viewPager = (ViewPager)view.findViewById(com.app.sankalpclasses.R.id.course_tabs_viewPager);
      if (this.getActivity() != null) {
         pagerAdapter = new CoursePagerAdapter(this.getChildFragmentManager());
         int pageLimit;
         // The count is at least 2 here, since all courses and my courses are always added, so the
         // limit is count minus one: with 5 tabs it is 4, and no page is destroyed while swiping.
         if (pagerAdapter.getCount() > 1) {
            pageLimit = pagerAdapter.getCount() - 1;
         } else {
            pageLimit = 1;
         }

         this.viewPager.setOffscreenPageLimit(pageLimit);
         // Tabs and pager are linked both ways before the adapter is set; setting the adapter last
         // lets the linked tab layout build its tabs from the adapter's titles.
         this.tabLayout.setupWithViewPager(this.viewPager);
         this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
         this.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.viewPager));
         this.viewPager.setAdapter(pagerAdapter);
      }

   }

   /**
    * Builds its title list once at construction; getCount, getPageTitle and getItem all index into
    * that list.
    */
   public final class CoursePagerAdapter extends FragmentPagerAdapter {
      public ArrayList<String> titles;

      public CoursePagerAdapter(FragmentManager fragmentManager) {
         // Flag 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
         // visible page reaches the resumed state.
         super(fragmentManager, 1);
         this.titles = new ArrayList<>();
         // The doubts tab goes first only when AppSettings.A2() returns true and the course view
         // model reports a course of the user's; getItem relies on it being at position 0.
         if (AppSettings.A2() && CourseFragment.this.courseViewModel.isMyCoursePresent()) {
            this.titles.add(CourseFragment.this.resources.getString(com.app.sankalpclasses.R.string.doubts));
         }

         this.titles.add(CourseFragment.this.resources.getString(com.app.sankalpclasses.R.string.all_courses));
         Type type = (new CategoryListType()).getType();
         CourseFragment.this.categories = new ArrayList();
         // Reads the category list cached as JSON in shared preferences under ALL_CATEGORIES_LIST.
         CourseFragment.this.categories = (ArrayList) (new com.google.gson.Gson()).fromJson(AppUtils.getSharedPreferences(CourseFragment.this.getContext()).getString("ALL_CATEGORIES_LIST", ""), type);
         // A null parse result is replaced so the loop below always has a list to iterate.
         if (CourseFragment.this.categories == null) {
            CourseFragment.this.categories = new ArrayList<>();
         }

         boolean configAvailable = AppSettings.T2();
         boolean dynamicCourses = false;
         // Category tabs appear only when AppSettings.T2() is true and DYNAMIC_COURSES is exactly "1".
         if (configAvailable ? Intrinsics.areEqual("1", AppSettings.C().getCourse().getDYNAMIC_COURSES()) : false) {
            dynamicCourses = true;
         }

         if (dynamicCourses) {
            Iterator<CourseCategoryItem> iterator = CourseFragment.this.categories.iterator();

            while(iterator.hasNext()) {
               CourseCategoryItem item = iterator.next();
               // Categories named "For All" in any letter case get no tab. Example: categories For
               // All, Maths, Physics with doubts on give Doubts, All Courses, Maths, Physics, My
               // Courses.
               if (!item.getExamCategory().equalsIgnoreCase("For All")) {
                  this.titles.add(item.getExamCategory());
               }
            }
         }

         // My courses is always last; getPageTitle and getItem handle the last position before the
         // middle ones.
         this.titles.add(CourseFragment.this.resources.getString(com.app.sankalpclasses.R.string.my_courses));
      }

      /**
       * Position 0 gives the first title (doubts or all courses), the last position gives my
       * courses, middle positions give their stored title, and anything else gives null.
       */
      @Override
      public CharSequence getPageTitle(int position) {
         String title;
         if (position == 0) {
            title = this.titles.get(0);
         } else {
            if (position == this.titles.size() - 1) {
               return CourseFragment.this.resources.getString(com.app.sankalpclasses.R.string.my_courses);
            }

            // For positions 1 to size minus 2 this loop amounts to titles.get(position).
            for (int index = 1; index < this.titles.size() - 1; ++index) {
               if (position == index) {
                  return this.titles.get(index);
               }
            }

            // Reached only for positions below 0 or past the last tab.
            title = null;
         }

         return title;
      }

      @Override
      public int getCount() {
         return this.titles.size();
      }

      @Override
      public Fragment getItem(int position) {
         // This plain fragment is returned only when the position matches none of the cases below.
         Fragment fragment = new Fragment();
         if (position == 0) {
            // Position 0 is the doubts page when the doubts tab was added, otherwise all courses.
            fragment = this.titles.get(0).equals(CourseFragment.this.resources.getString(com.app.sankalpclasses.R.string.doubts)) ? new DoubtsFragment2() : new AllCourseFragment(CourseFragment.this.classLevel);
         } else {
            if (position == this.titles.size() - 1) {
               return new MyCourseFragment(CourseFragment.this.classLevel);
            }

            for(int index = 1; index < this.titles.size() - 1; ++index) {
               if (position == index) {
                  // With doubts present, all courses sits at position 1 and is recognised by its
                  // title text; any other middle title is a category and opens a TrendingFragment
                  // for it.
                  return this.titles.get(index).equals(CourseFragment.this.resources.getString(com.app.sankalpclasses.R.string.all_courses)) ? new AllCourseFragment(CourseFragment.this.classLevel) : new TrendingFragment(this.titles.get(index));
               }
            }
         }

         return fragment;
      }
   }
}
