package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class CardItemBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ViewGroup root;

  public final View subjectName;

  public final View subjectLogo;

  public final View subjectLayout;

  public final app.common.EmptyStateBinding noDataLayout;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final LinearLayout emptyLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView recyclerView;

  public final ImageView logo;

  public final ImageView image;

  public final CardView card;

  public final TextView title;

  public CardItemBinding(@NonNull LinearLayout rootView,
      @NonNull app.common.EmptyStateBinding noDataLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager, int kind) {
    this.rootView = rootView;
    this.root = rootView;
    this.noDataLayout = noDataLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.subjectName = null;
    this.subjectLogo = null;
    this.subjectLayout = null;
    this.emptyLayout = null;
    this.swipeRefresh = null;
    this.recyclerView = null;
    this.logo = null;
    this.image = null;
    this.card = null;
    this.title = null;
  }

  public CardItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, int kind) {
    this.rootView = rootView;
    this.root = rootView;
    this.emptyLayout = emptyLayout;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.subjectName = null;
    this.subjectLogo = null;
    this.subjectLayout = null;
    this.noDataLayout = null;
    this.tabLayout = null;
    this.viewPager = null;
    this.logo = null;
    this.image = null;
    this.card = null;
    this.title = null;
  }

  public CardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull CardView card, @NonNull TextView title, int kind) {
    this.rootView = rootView;
    this.root = rootView;
    this.logo = logo;
    this.card = card;
    this.title = title;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.subjectName = null;
    this.subjectLogo = null;
    this.subjectLayout = null;
    this.noDataLayout = null;
    this.tabLayout = null;
    this.viewPager = null;
    this.emptyLayout = null;
    this.swipeRefresh = null;
    this.recyclerView = null;
    this.image = null;
  }

  public CardItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView card, @NonNull TextView title, int kind) {
    this.rootView = rootView;
    this.root = rootView;
    this.image = image;
    this.card = card;
    this.title = title;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.subjectName = null;
    this.subjectLogo = null;
    this.subjectLayout = null;
    this.noDataLayout = null;
    this.tabLayout = null;
    this.viewPager = null;
    this.emptyLayout = null;
    this.swipeRefresh = null;
    this.recyclerView = null;
    this.logo = null;
  }

  /**
   * Every view of the layout that bind() reads.
   */
  public CardItemBinding(@NonNull CardView rootView, @NonNull View subjectName,
      @NonNull View subjectLogo, @NonNull View subjectLayout) {
    this.rootView = rootView;
    this.root = rootView;
    this.subjectName = subjectName;
    this.subjectLogo = subjectLogo;
    this.subjectLayout = subjectLayout;
    this.variant = 0;
    // Fields of the other layouts sharing this class stay null.
    this.noDataLayout = null;
    this.tabLayout = null;
    this.viewPager = null;
    this.emptyLayout = null;
    this.swipeRefresh = null;
    this.recyclerView = null;
    this.logo = null;
    this.image = null;
    this.card = null;
    this.title = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a CardView.
   */
  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, R.id.subject_name);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.subject_logo;
      CircleImageView subjectLogo = ViewBindings.findChildViewById(rootView, R.id.subject_logo);
      if (subjectLogo == null) {
        break missingId;
      }

      id = R.id.subject_layout;
      LinearLayout subjectLayout = ViewBindings.findChildViewById(rootView, R.id.subject_layout);
      if (subjectLayout == null) {
        break missingId;
      }

      return new CardItemBinding((CardView) rootView, subjectName, subjectLogo, subjectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
