package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class OptionItemBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  public final View openButton;

  @NonNull
  public final View qualityList;

  @NonNull
  public final View closeButton;

  public final View cameraOption;

  public final View galleryOption;

  public final SwipeRefreshLayout dailyRefresh;

  public final TextView dailyNoData;

  public final RecyclerView dailyRcv;

  public final TextView dailyNoInternet;

  public final TextView header;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView title;

  public final ImageView image;

  public final Button demo;

  @NonNull
  public final View recyclerView;

  @NonNull
  public final View card;

  public final View webView;

  public final View mathView;

  public final View optionNumberView;

  public final View optionImage;

  public final View optionLayout;

  public final TextView priceText;

  public final TextView phoneInput;

  public final ConstraintLayout layout;

  public OptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dailyNoData,
      @NonNull TextView dailyNoInternet, @NonNull RecyclerView dailyRcv,
      @NonNull SwipeRefreshLayout dailyRefresh, @NonNull TextView header) {
    this.variant = 0;
    this.rootView = rootView;
    this.dailyNoData = dailyNoData;
    this.dailyNoInternet = dailyNoInternet;
    this.dailyRcv = dailyRcv;
    this.dailyRefresh = dailyRefresh;
    this.header = header;
    // Fields of the other layouts sharing this class stay null.
    this.openButton = null;
    this.qualityList = null;
    this.closeButton = null;
    this.cameraOption = null;
    this.galleryOption = null;
    this.button = null;
    this.title = null;
    this.image = null;
    this.demo = null;
    this.recyclerView = null;
    this.card = null;
    this.webView = null;
    this.mathView = null;
    this.optionNumberView = null;
    this.optionImage = null;
    this.optionLayout = null;
    this.priceText = null;
    this.phoneInput = null;
    this.layout = null;
  }

  public OptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Button demo, @NonNull ImageView image, @NonNull ConstraintLayout layout,
      @NonNull TextView title, int kind) {
    this.rootView = rootView;
    this.button = button;
    this.demo = demo;
    this.image = image;
    this.layout = layout;
    this.title = title;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.openButton = null;
    this.qualityList = null;
    this.closeButton = null;
    this.cameraOption = null;
    this.galleryOption = null;
    this.dailyRefresh = null;
    this.dailyNoData = null;
    this.dailyRcv = null;
    this.dailyNoInternet = null;
    this.header = null;
    this.recyclerView = null;
    this.card = null;
    this.webView = null;
    this.mathView = null;
    this.optionNumberView = null;
    this.optionImage = null;
    this.optionLayout = null;
    this.priceText = null;
    this.phoneInput = null;
  }

  /**
   * Every view of the layout that bind() reads.
   */
  public OptionItemBinding(@NonNull LinearLayout rootView, @NonNull View qualityList,
      @NonNull View closeButton, @NonNull Button button, @NonNull TextView title,
      @NonNull View recyclerView, @NonNull View card) {
    this.variant = 0;
    this.rootView = rootView;
    this.qualityList = qualityList;
    this.closeButton = closeButton;
    this.button = button;
    this.title = title;
    this.recyclerView = recyclerView;
    this.card = card;
    // Fields of the other layouts sharing this class stay null.
    this.openButton = null;
    this.cameraOption = null;
    this.galleryOption = null;
    this.dailyRefresh = null;
    this.dailyNoData = null;
    this.dailyRcv = null;
    this.dailyNoInternet = null;
    this.header = null;
    this.image = null;
    this.demo = null;
    this.webView = null;
    this.mathView = null;
    this.optionNumberView = null;
    this.optionImage = null;
    this.optionLayout = null;
    this.priceText = null;
    this.phoneInput = null;
    this.layout = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_item, parent, false);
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
  public static OptionItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.quality_list;
      View qualityList = ViewBindings.findChildViewById(rootView, R.id.quality_list);
      if (qualityList == null) {
        break missingId;
      }

      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      View recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      return new OptionItemBinding((LinearLayout) rootView, qualityList, closeButton, button, title, recyclerView, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
