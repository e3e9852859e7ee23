/*
 * Supplies the fragments for a pager of two or three pages. Study material is at position 0,
 * answer scripts at position 1, and an extra tab at position 2 only when hasExtraTab is set. The
 * constructor casts the given activity to StudyCallback and hands it to every page. The activity
 * must therefore implement that interface, or construction throws ClassCastException.
 */
package app.ui.list;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callbacks.StudyCallback;
import app.ui.AnswerScriptFragment;
import app.ui.ExtraTabFragment;
import app.ui.StudyFragment;

public final class StudyPagerAdapter extends FragmentStateAdapter {
   public boolean hasExtraTab;
   public StudyCallback host;

   public StudyPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Activity activity, boolean _hasExtraTab) {
      super(fragmentManager, lifecycle);
      this.host = (StudyCallback)activity;
      this.hasExtraTab = _hasExtraTab;
   }

   @Override
   public final Fragment createFragment(int position) {
      if (position == 0) {
         return (Fragment)(new StudyFragment(this.host));
      } else if (position == 1) {
         return (Fragment)(new AnswerScriptFragment(this.host, Boolean.valueOf(this.hasExtraTab)));
      } else {
         return position == 2 ? (Fragment)(new ExtraTabFragment(this.host)) : null;
      }
   }

   @Override
   public final int getItemCount() {
      // Two fixed pages, plus one when the extra tab is enabled. This keeps the positions passed
      // to createFragment within 0 to 2.
      return 2 + (this.hasExtraTab ? 1 : 0);
   }
}
