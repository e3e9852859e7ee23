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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class OptionItemBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  public final View openButton;

  @NonNull
  public final Button button;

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
  public final View recyclerView;

  @NonNull
  public final TextView title;

  public final ImageView image;

  public final Button demo;

  @NonNull
  public final View card;

  @NonNull
  public final View webView;

  @NonNull
  public final View mathView;

  @NonNull
  public final View optionNumberView;

  @NonNull
  public final View optionImage;

  @NonNull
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
    this.button = null;
    this.qualityList = null;
    this.closeButton = null;
    this.cameraOption = null;
    this.galleryOption = null;
    this.recyclerView = null;
    this.title = null;
    this.image = null;
    this.demo = null;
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
    this.openButton = button;
    // Fields of the other layouts sharing this class stay null.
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
  public OptionItemBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull View qualityList, @NonNull View closeButton, @NonNull View recyclerView,
      @NonNull TextView title, @NonNull View card, @NonNull View webView, @NonNull View mathView,
      @NonNull View optionNumberView, @NonNull View optionImage, @NonNull View optionLayout) {
    this.variant = 0;
    this.rootView = rootView;
    this.button = button;
    this.qualityList = qualityList;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.title = title;
    this.card = card;
    this.webView = webView;
    this.mathView = mathView;
    this.optionNumberView = optionNumberView;
    this.optionImage = optionImage;
    this.optionLayout = optionLayout;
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
    this.priceText = null;
    this.phoneInput = null;
    this.layout = null;
  }

  /** The interested-payment dialog (layout dialog_interested_payment): its phone field and send button. */
  public OptionItemBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull TextView phoneInput) {
    this.variant = 0;
    this.rootView = rootView;
    this.button = button;
    this.phoneInput = phoneInput;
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
    this.title = null;
    this.image = null;
    this.demo = null;
    this.card = null;
    this.webView = null;
    this.mathView = null;
    this.optionNumberView = null;
    this.optionImage = null;
    this.optionLayout = null;
    this.priceText = null;
    this.layout = null;
  }

  /** Inflates the interested-payment dialog's layout; a missing view throws naming it. */
  @NonNull
  public static OptionItemBinding inflatePhoneDialog(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_interested_payment, null, false);
    Button button = ViewBindings.findChildViewById(root, R.id.button);
    TextView phoneInput = ViewBindings.findChildViewById(root, R.id.phone_input);
    if (button == null || phoneInput == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(button == null ? R.id.button : R.id.phone_input)));
    }
    return new OptionItemBinding((LinearLayout) root, button, phoneInput);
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
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.quality_list;
      RecyclerView qualityList = ViewBindings.findChildViewById(rootView, R.id.quality_list);
      if (qualityList == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
      if (closeButton == null) {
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

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.web_view;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      id = R.id.math_view;
      MathView mathView = ViewBindings.findChildViewById(rootView, R.id.math_view);
      if (mathView == null) {
        break missingId;
      }

      id = R.id.option_number_view;
      TextView optionNumberView = ViewBindings.findChildViewById(rootView, R.id.option_number_view);
      if (optionNumberView == null) {
        break missingId;
      }

      id = R.id.option_image;
      ImageView optionImage = ViewBindings.findChildViewById(rootView, R.id.option_image);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, R.id.option_layout);
      if (optionLayout == null) {
        break missingId;
      }

      return new OptionItemBinding((LinearLayout) rootView, button, qualityList, closeButton,
          recyclerView, title, card, webView, mathView, optionNumberView, optionImage,
          optionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
