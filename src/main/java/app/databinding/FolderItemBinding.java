package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class FolderItemBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  public final ProgressBar progressBar;

  public final RecyclerView rvLive;

  public final TextView noDataText;

  public final RelativeLayout noDataLayout;

  @NonNull
  public final View swipeRefreshLayout;

  @NonNull
  public final View errorText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View headerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView name;

  @NonNull
  public final View actionText;

  @NonNull
  public final ImageView image;

  public final TextView discountPrice;

  public final TextView price;

  public final CheckBox checkBox;

  @NonNull
  public final View openButton;

  public final ImageView verified;

  public final ImageView noDataImage;

  public final TextView features;

  public final LinearLayout mainLayout;

  public FolderItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.variant = 0;
    this.rootView = rootView;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rvLive = recyclerView;
    // Fields of the other layouts sharing this class stay null.
    this.swipeRefreshLayout = null;
    this.errorText = null;
    this.statusText = null;
    this.headerText = null;
    this.title = null;
    this.thumbnail = null;
    this.name = null;
    this.actionText = null;
    this.image = null;
    this.discountPrice = null;
    this.price = null;
    this.checkBox = null;
    this.openButton = null;
    this.verified = null;
    this.features = null;
    this.mainLayout = null;
  }

  public FolderItemBinding(@NonNull CardView rootView, @NonNull CheckBox checkBox,
      @NonNull TextView discountPrice, @NonNull ImageView image, @NonNull TextView price,
      @NonNull TextView title, int kind) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.discountPrice = discountPrice;
    this.image = image;
    this.price = price;
    this.title = title;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.progressBar = null;
    this.rvLive = null;
    this.noDataText = null;
    this.noDataLayout = null;
    this.swipeRefreshLayout = null;
    this.errorText = null;
    this.statusText = null;
    this.headerText = null;
    this.recyclerView = null;
    this.thumbnail = null;
    this.name = null;
    this.actionText = null;
    this.openButton = null;
    this.verified = null;
    this.noDataImage = null;
    this.features = null;
    this.mainLayout = null;
  }

  public FolderItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView discountPrice, @NonNull ImageView image, @NonNull TextView price,
      @NonNull TextView title, int kind) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.discountPrice = discountPrice;
    this.image = image;
    this.price = price;
    this.title = title;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.progressBar = null;
    this.rvLive = null;
    this.noDataText = null;
    this.noDataLayout = null;
    this.swipeRefreshLayout = null;
    this.errorText = null;
    this.statusText = null;
    this.headerText = null;
    this.recyclerView = null;
    this.thumbnail = null;
    this.name = null;
    this.actionText = null;
    this.openButton = null;
    this.verified = null;
    this.noDataImage = null;
    this.features = null;
    this.mainLayout = null;
  }

  public FolderItemBinding(@NonNull CardView rootView, @NonNull TextView features,
      @NonNull CircleImageView image, @NonNull LinearLayout mainLayout, @NonNull TextView name,
      @NonNull ImageView verified) {
    this.variant = 0;
    this.rootView = rootView;
    this.features = features;
    this.image = image;
    this.mainLayout = mainLayout;
    this.name = name;
    this.verified = verified;
    // Fields of the other layouts sharing this class stay null.
    this.progressBar = null;
    this.rvLive = null;
    this.noDataText = null;
    this.noDataLayout = null;
    this.swipeRefreshLayout = null;
    this.errorText = null;
    this.statusText = null;
    this.headerText = null;
    this.recyclerView = null;
    this.title = null;
    this.thumbnail = null;
    this.actionText = null;
    this.discountPrice = null;
    this.price = null;
    this.checkBox = null;
    this.openButton = null;
    this.noDataImage = null;
  }

  /**
   * Every view of the layout that bind() reads.
   */
  public FolderItemBinding(@NonNull LinearLayout rootView, @NonNull View swipeRefreshLayout,
      @NonNull View errorText, @NonNull TextView statusText, @NonNull View headerText,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull ImageView thumbnail,
      @NonNull TextView name, @NonNull View actionText, @NonNull ImageView image,
      @NonNull View openButton) {
    this.variant = 0;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.errorText = errorText;
    this.statusText = statusText;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.title = title;
    this.thumbnail = thumbnail;
    this.name = name;
    this.actionText = actionText;
    this.image = image;
    this.openButton = openButton;
    // Fields of the other layouts sharing this class stay null.
    this.progressBar = null;
    this.rvLive = null;
    this.noDataText = null;
    this.noDataLayout = null;
    this.discountPrice = null;
    this.price = null;
    this.checkBox = null;
    this.verified = null;
    this.noDataImage = null;
    this.features = null;
    this.mainLayout = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recorded_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a LinearLayout.
   */
  @NonNull
  public static FolderItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout =
          ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, R.id.error_text);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.status_text);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, R.id.action_text);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.open_button;
      TextView openButton = ViewBindings.findChildViewById(rootView, R.id.open_button);
      if (openButton == null) {
        break missingId;
      }

      return new FolderItemBinding((LinearLayout) rootView, swipeRefreshLayout, errorText,
          statusText, headerText, recyclerView, title, thumbnail, name, actionText, image,
          openButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The root as a RelativeLayout; only the layouts with a RelativeLayout root may call this.
   */
  @NonNull
  public RelativeLayout getRelativeRoot() {
    return (RelativeLayout) rootView;
  }

  /**
   * The root as a CardView; only the layouts with a CardView root may call this.
   */
  @NonNull
  public CardView getCardRoot() {
    return (CardView) rootView;
  }
}
