package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class ButtonBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  public final Button button;

  public final TextView optionText;

  public final ProgressBar progressBar;

  public final ImageView selectedIcon;

  public final TextView percentageText;

  public final TextView title;

  public final CardView lytParent;

  public final ImageView image;

  public final TextView titleText;

  public final TextView dateText;

  public final LinearLayout playLayout;

  public final TextView roomName;

  public final LinearLayout defaultIcon;

  public final CircleImageView roomImage;

  public final TextView roomTime;

  public final ImageView thumbnail;

  public final CardView card;

  public final Button viewButton;

  public final RecyclerView courseRecycler;

  public final app.common.EmptyStateBinding noData;

  public final SwipeRefreshLayout refresh;

  public final RecyclerView listView;

  public final SwipeRefreshLayout refreshLayout;

  public final NestedScrollView scrollView;

  public final LinearLayout emptyLayout;

  public final LinearLayout homeLayout;

  public final LinearLayout layout;

  public final app.holder.ImagePreviewHolder noNetwork;

  public ButtonBinding(@NonNull RelativeLayout rootView, @NonNull TextView optionText,
      @NonNull TextView percentageText, @NonNull ProgressBar progressBar,
      @NonNull ImageView selectedIcon, int kind) {
    this.rootView = rootView;
    this.optionText = optionText;
    this.percentageText = percentageText;
    this.progressBar = progressBar;
    this.selectedIcon = selectedIcon;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.button = null;
    this.title = null;
    this.lytParent = null;
    this.image = null;
    this.titleText = null;
    this.dateText = null;
    this.playLayout = null;
    this.roomName = null;
    this.defaultIcon = null;
    this.roomImage = null;
    this.roomTime = null;
    this.thumbnail = null;
    this.card = null;
    this.viewButton = null;
    this.courseRecycler = null;
    this.noData = null;
    this.refresh = null;
    this.listView = null;
    this.refreshLayout = null;
    this.scrollView = null;
    this.emptyLayout = null;
    this.homeLayout = null;
    this.layout = null;
    this.noNetwork = null;
  }

  public ButtonBinding(@NonNull CardView rootView, @NonNull LinearLayout homeLayout,
      @NonNull ImageView image, @NonNull CardView lytParent, @NonNull TextView title) {
    this.variant = 0;
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.image = image;
    this.lytParent = lytParent;
    this.title = title;
    // Fields of the other layouts sharing this class stay null.
    this.button = null;
    this.optionText = null;
    this.progressBar = null;
    this.selectedIcon = null;
    this.percentageText = null;
    this.titleText = null;
    this.dateText = null;
    this.playLayout = null;
    this.roomName = null;
    this.defaultIcon = null;
    this.roomImage = null;
    this.roomTime = null;
    this.thumbnail = null;
    this.card = null;
    this.viewButton = null;
    this.courseRecycler = null;
    this.noData = null;
    this.refresh = null;
    this.listView = null;
    this.refreshLayout = null;
    this.scrollView = null;
    this.emptyLayout = null;
    this.layout = null;
    this.noNetwork = null;
  }

  public ButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull LinearLayout layout, @NonNull LinearLayout playLayout, @NonNull TextView title,
      int kind) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.layout = layout;
    this.playLayout = playLayout;
    this.title = title;
    this.titleText = title;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.button = null;
    this.optionText = null;
    this.progressBar = null;
    this.selectedIcon = null;
    this.percentageText = null;
    this.lytParent = null;
    this.image = null;
    this.roomName = null;
    this.defaultIcon = null;
    this.roomImage = null;
    this.roomTime = null;
    this.thumbnail = null;
    this.card = null;
    this.viewButton = null;
    this.courseRecycler = null;
    this.noData = null;
    this.refresh = null;
    this.listView = null;
    this.refreshLayout = null;
    this.scrollView = null;
    this.emptyLayout = null;
    this.homeLayout = null;
    this.noNetwork = null;
  }

  public ButtonBinding(@NonNull CardView rootView, @NonNull LinearLayout defaultIcon,
      @NonNull CircleImageView roomImage, @NonNull TextView roomName, @NonNull TextView roomTime) {
    this.variant = 0;
    this.rootView = rootView;
    this.defaultIcon = defaultIcon;
    this.roomImage = roomImage;
    this.roomName = roomName;
    this.roomTime = roomTime;
    // Fields of the other layouts sharing this class stay null.
    this.button = null;
    this.optionText = null;
    this.progressBar = null;
    this.selectedIcon = null;
    this.percentageText = null;
    this.title = null;
    this.lytParent = null;
    this.image = null;
    this.titleText = null;
    this.dateText = null;
    this.playLayout = null;
    this.thumbnail = null;
    this.card = null;
    this.viewButton = null;
    this.courseRecycler = null;
    this.noData = null;
    this.refresh = null;
    this.listView = null;
    this.refreshLayout = null;
    this.scrollView = null;
    this.emptyLayout = null;
    this.homeLayout = null;
    this.layout = null;
    this.noNetwork = null;
  }

  public ButtonBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull Button button, int kind) {
    this.rootView = rootView;
    this.card = card;
    this.thumbnail = thumbnail;
    this.title = title;
    this.button = button;
    this.viewButton = button;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.optionText = null;
    this.progressBar = null;
    this.selectedIcon = null;
    this.percentageText = null;
    this.lytParent = null;
    this.image = null;
    this.titleText = null;
    this.dateText = null;
    this.playLayout = null;
    this.roomName = null;
    this.defaultIcon = null;
    this.roomImage = null;
    this.roomTime = null;
    this.courseRecycler = null;
    this.noData = null;
    this.refresh = null;
    this.listView = null;
    this.refreshLayout = null;
    this.scrollView = null;
    this.emptyLayout = null;
    this.homeLayout = null;
    this.layout = null;
    this.noNetwork = null;
  }

  public ButtonBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView courseRecycler,
      @NonNull app.common.EmptyStateBinding noData,
      @NonNull app.holder.ImagePreviewHolder noNetwork, @NonNull SwipeRefreshLayout refresh,
      int kind) {
    this.rootView = rootView;
    this.courseRecycler = courseRecycler;
    this.noData = noData;
    this.noNetwork = noNetwork;
    this.refresh = refresh;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.button = null;
    this.optionText = null;
    this.progressBar = null;
    this.selectedIcon = null;
    this.percentageText = null;
    this.title = null;
    this.lytParent = null;
    this.image = null;
    this.titleText = null;
    this.dateText = null;
    this.playLayout = null;
    this.roomName = null;
    this.defaultIcon = null;
    this.roomImage = null;
    this.roomTime = null;
    this.thumbnail = null;
    this.card = null;
    this.viewButton = null;
    this.listView = null;
    this.refreshLayout = null;
    this.scrollView = null;
    this.emptyLayout = null;
    this.homeLayout = null;
    this.layout = null;
  }

  public ButtonBinding(@NonNull RelativeLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout emptyLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView listView) {
    this.variant = 0;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    // Fields of the other layouts sharing this class stay null.
    this.button = null;
    this.optionText = null;
    this.progressBar = null;
    this.selectedIcon = null;
    this.percentageText = null;
    this.title = null;
    this.lytParent = null;
    this.image = null;
    this.titleText = null;
    this.dateText = null;
    this.playLayout = null;
    this.roomName = null;
    this.defaultIcon = null;
    this.roomImage = null;
    this.roomTime = null;
    this.thumbnail = null;
    this.card = null;
    this.viewButton = null;
    this.courseRecycler = null;
    this.noData = null;
    this.refresh = null;
    this.homeLayout = null;
    this.layout = null;
    this.noNetwork = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * The view whose click runs the item action: the root.
   */
  @NonNull
  public View getActionView() {
    return rootView;
  }
}
