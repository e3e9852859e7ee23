package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;

/** TabsBinding of the fragment_my_purchases layout. */
public class TabsBindingImpl extends TabsBinding {

  public TabsBindingImpl(View root) {
    super(root, (TabLayout) root.findViewById(R.id.tab_layout), (ViewPager) root.findViewById(R.id.view_pager),
        (LinearLayout) root.findViewById(R.id.bottom_layout), (RecyclerView) root.findViewById(R.id.recycler_list));
  }
}
