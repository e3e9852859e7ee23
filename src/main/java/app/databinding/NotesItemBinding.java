package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class NotesItemBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ViewGroup root;

  @NonNull
  public final View layout;

  @NonNull
  public final View lock;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View counts;

  @NonNull
  public final View freeContent;

  @NonNull
  public final View action;

  public final SliderView slider;

  public final androidx.fragment.app.CardSliderTabsBinding cardSliderLayout;

  public final TextView usernameMain;

  public final RelativeLayout languageHolder;

  public final FrameLayout featuredVideoContainer;

  public final RecyclerView recycleGrid;

  public final TextView name;

  public final ImageView icon;

  public final LinearLayout infoButton;

  public final LinearLayout shareLayout;

  public final RecyclerView liveRecycler;

  public final RecyclerView upcomingRecycler;

  public final SwipeRefreshLayout contentView;

  public final TextView upcomingHeading;

  public final TextView liveHeading;

  public final LinearLayout noItemLayout;

  public final RecyclerView featuredvideorecyle;

  public final LinearLayout rootLayout;

  public final ImageButton share;

  public final TextView shareTv;

  public final TextView studyItemViewBtn;

  public final ImageView noCorseImage;

  public final TextView noItem;

  public NotesItemBinding(@NonNull LinearLayout rootView,
      @NonNull androidx.fragment.app.CardSliderTabsBinding cardSliderLayout,
      @NonNull FrameLayout featuredVideoContainer, @NonNull RecyclerView featuredvideorecyle,
      @NonNull RelativeLayout languageHolder, @NonNull RecyclerView recycleGrid,
      @NonNull SliderView slider, @NonNull TextView title, @NonNull TextView usernameMain,
      int kind) {
    this.rootView = rootView;
    this.root = rootView;
    this.cardSliderLayout = cardSliderLayout;
    this.featuredVideoContainer = featuredVideoContainer;
    this.featuredvideorecyle = featuredvideorecyle;
    this.languageHolder = languageHolder;
    this.recycleGrid = recycleGrid;
    this.slider = slider;
    this.title = title;
    this.usernameMain = usernameMain;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.layout = null;
    this.lock = null;
    this.thumbnail = null;
    this.counts = null;
    this.freeContent = null;
    this.action = null;
    this.name = null;
    this.icon = null;
    this.infoButton = null;
    this.shareLayout = null;
    this.liveRecycler = null;
    this.upcomingRecycler = null;
    this.contentView = null;
    this.upcomingHeading = null;
    this.liveHeading = null;
    this.noItemLayout = null;
    this.rootLayout = null;
    this.share = null;
    this.shareTv = null;
    this.studyItemViewBtn = null;
    this.noCorseImage = null;
    this.noItem = null;
  }

  public NotesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout infoButton, @NonNull LinearLayout rootLayout, @NonNull TextView name,
      @NonNull ImageButton share, @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
      @NonNull TextView studyItemViewBtn) {
    this.variant = 0;
    this.rootView = rootView;
    this.root = rootView;
    this.icon = icon;
    this.infoButton = infoButton;
    this.rootLayout = rootLayout;
    this.name = name;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.studyItemViewBtn = studyItemViewBtn;
    // Fields of the other layouts sharing this class stay null.
    this.layout = null;
    this.lock = null;
    this.title = null;
    this.thumbnail = null;
    this.counts = null;
    this.freeContent = null;
    this.action = null;
    this.slider = null;
    this.cardSliderLayout = null;
    this.usernameMain = null;
    this.languageHolder = null;
    this.featuredVideoContainer = null;
    this.recycleGrid = null;
    this.liveRecycler = null;
    this.upcomingRecycler = null;
    this.contentView = null;
    this.upcomingHeading = null;
    this.liveHeading = null;
    this.noItemLayout = null;
    this.featuredvideorecyle = null;
    this.noCorseImage = null;
    this.noItem = null;
  }

  public NotesItemBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView liveHeading,
      @NonNull RecyclerView liveRecycler, @NonNull ImageView noCorseImage,
      @NonNull TextView noItem, @NonNull LinearLayout noItemLayout,
      @NonNull SwipeRefreshLayout contentView, @NonNull TextView upcomingHeading,
      @NonNull RecyclerView upcomingRecycler) {
    this.variant = 0;
    this.rootView = rootView;
    this.root = rootView;
    this.liveHeading = liveHeading;
    this.liveRecycler = liveRecycler;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
    this.contentView = contentView;
    this.upcomingHeading = upcomingHeading;
    this.upcomingRecycler = upcomingRecycler;
    // Fields of the other layouts sharing this class stay null.
    this.layout = null;
    this.lock = null;
    this.title = null;
    this.thumbnail = null;
    this.counts = null;
    this.freeContent = null;
    this.action = null;
    this.slider = null;
    this.cardSliderLayout = null;
    this.usernameMain = null;
    this.languageHolder = null;
    this.featuredVideoContainer = null;
    this.recycleGrid = null;
    this.name = null;
    this.icon = null;
    this.infoButton = null;
    this.shareLayout = null;
    this.featuredvideorecyle = null;
    this.rootLayout = null;
    this.share = null;
    this.shareTv = null;
    this.studyItemViewBtn = null;
  }

  /**
   * Every view of the layout that bind() reads.
   */
  public NotesItemBinding(@NonNull RelativeLayout rootView, @NonNull View layout,
      @NonNull View lock, @NonNull TextView title, @NonNull ImageView thumbnail,
      @NonNull View counts, @NonNull View freeContent, @NonNull View action) {
    this.variant = 0;
    this.rootView = rootView;
    this.root = rootView;
    this.layout = layout;
    this.lock = lock;
    this.title = title;
    this.thumbnail = thumbnail;
    this.counts = counts;
    this.freeContent = freeContent;
    this.action = action;
    // Fields of the other layouts sharing this class stay null.
    this.slider = null;
    this.cardSliderLayout = null;
    this.usernameMain = null;
    this.languageHolder = null;
    this.featuredVideoContainer = null;
    this.recycleGrid = null;
    this.name = null;
    this.icon = null;
    this.infoButton = null;
    this.shareLayout = null;
    this.liveRecycler = null;
    this.upcomingRecycler = null;
    this.contentView = null;
    this.upcomingHeading = null;
    this.liveHeading = null;
    this.noItemLayout = null;
    this.featuredvideorecyle = null;
    this.rootLayout = null;
    this.share = null;
    this.shareTv = null;
    this.studyItemViewBtn = null;
    this.noCorseImage = null;
    this.noItem = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a RelativeLayout.
   */
  @NonNull
  public static NotesItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, R.id.lock);
      if (lock == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.counts;
      TextView counts = ViewBindings.findChildViewById(rootView, R.id.counts);
      if (counts == null) {
        break missingId;
      }

      id = R.id.free_content;
      TextView freeContent = ViewBindings.findChildViewById(rootView, R.id.free_content);
      if (freeContent == null) {
        break missingId;
      }

      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, R.id.action);
      if (action == null) {
        break missingId;
      }

      return new NotesItemBinding((RelativeLayout) rootView, layout, lock, title, thumbnail,
          counts, freeContent, action);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
