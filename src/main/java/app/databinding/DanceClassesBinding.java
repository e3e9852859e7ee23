package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.smarteist.autoimageslider.SliderView;

/**
 * Shared by several layouts; each constructor stores one layout's views.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class DanceClassesBinding {
  @NonNull
  public final LinearLayout rootView;

  public final TextView name;

  public final TextView comment;

  public final TextView time;

  public final TextView reply;

  public final TextView viewAllReplies;

  public final LinearLayout replyLayout;

  public final TextView replyName;

  public final TextView replyComment;

  public final RecyclerView recycler;

  public final TextView mainTitle;

  public final SwipeRefreshLayout swipeRefresh;

  public final LinearLayout noNetworkLayout;

  public final LinearLayout liveClassLayout;

  public final RelativeLayout noLiveClassLayout;

  public final RecyclerView stackedRecycler;

  public final NestedScrollView nestedScroll;

  public final SliderView slider;

  public final androidx.fragment.app.CardSliderTabsBinding cardSliderLayout;

  public final FrameLayout normalSlider;

  public final LinearLayout root;

  public final ImageView noLiveCourseImage;

  public final RelativeLayout languageHolder;

  public final TextView usernamemain;

  public final TextView usernamemain1;

  public DanceClassesBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull TextView name, @NonNull TextView reply, @NonNull TextView replyComment,
      @NonNull LinearLayout replyLayout, @NonNull TextView replyName, @NonNull TextView time,
      @NonNull TextView viewAllReplies) {
    this.rootView = rootView;
    this.comment = comment;
    this.name = name;
    this.reply = reply;
    this.replyComment = replyComment;
    this.replyLayout = replyLayout;
    this.replyName = replyName;
    this.time = time;
    this.viewAllReplies = viewAllReplies;
    // Fields of the other layouts sharing this class stay null.
    this.recycler = null;
    this.mainTitle = null;
    this.swipeRefresh = null;
    this.noNetworkLayout = null;
    this.liveClassLayout = null;
    this.noLiveClassLayout = null;
    this.stackedRecycler = null;
    this.nestedScroll = null;
    this.slider = null;
    this.cardSliderLayout = null;
    this.normalSlider = null;
    this.root = null;
    this.noLiveCourseImage = null;
    this.languageHolder = null;
    this.usernamemain = null;
    this.usernamemain1 = null;
  }

  public DanceClassesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull LinearLayout liveClassLayout, @NonNull TextView mainTitle,
      @NonNull RelativeLayout noLiveClassLayout, @NonNull ImageView noLiveCourseImage,
      @NonNull LinearLayout noNetworkLayout, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.root = root;
    this.liveClassLayout = liveClassLayout;
    this.mainTitle = mainTitle;
    this.noLiveClassLayout = noLiveClassLayout;
    this.noLiveCourseImage = noLiveCourseImage;
    this.noNetworkLayout = noNetworkLayout;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    // Fields of the other layouts sharing this class stay null.
    this.name = null;
    this.comment = null;
    this.time = null;
    this.reply = null;
    this.viewAllReplies = null;
    this.replyLayout = null;
    this.replyName = null;
    this.replyComment = null;
    this.stackedRecycler = null;
    this.nestedScroll = null;
    this.slider = null;
    this.cardSliderLayout = null;
    this.normalSlider = null;
    this.languageHolder = null;
    this.usernamemain = null;
    this.usernamemain1 = null;
  }

  public DanceClassesBinding(@NonNull LinearLayout rootView,
      @NonNull androidx.fragment.app.CardSliderTabsBinding cardSliderLayout, @NonNull RelativeLayout languageHolder,
      @NonNull NestedScrollView nestedScroll, @NonNull FrameLayout normalSlider,
      @NonNull SliderView slider, @NonNull RecyclerView stackedRecycler,
      @NonNull TextView usernamemain, @NonNull TextView usernamemain1) {
    this.rootView = rootView;
    this.cardSliderLayout = cardSliderLayout;
    this.languageHolder = languageHolder;
    this.nestedScroll = nestedScroll;
    this.normalSlider = normalSlider;
    this.slider = slider;
    this.stackedRecycler = stackedRecycler;
    this.usernamemain = usernamemain;
    this.usernamemain1 = usernamemain1;
    // Fields of the other layouts sharing this class stay null.
    this.name = null;
    this.comment = null;
    this.time = null;
    this.reply = null;
    this.viewAllReplies = null;
    this.replyLayout = null;
    this.replyName = null;
    this.replyComment = null;
    this.recycler = null;
    this.mainTitle = null;
    this.swipeRefresh = null;
    this.noNetworkLayout = null;
    this.liveClassLayout = null;
    this.noLiveClassLayout = null;
    // Kotlin's binding.root reads this field rather than getRoot(): it holds the layout's root.
    this.root = rootView;
    this.noLiveCourseImage = null;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
