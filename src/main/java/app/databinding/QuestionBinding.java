/*
 * One holder class shared by several question layouts. Each of its three constructors sets a fixed
 * variant (0, 3 or 2) and puts different widget types into the same fields, which are typed as
 * broad supertypes such as View, ViewGroup or Object. Callers must check variant before casting a
 * field. For example, listView is a LinearLayout in variant 0, an AdvancedWebView in variant 3 and
 * a RecyclerView in variant 2. getRoot chooses its cast by the same variant value.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class QuestionBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  /**
   * Typed Object because it holds a LinearLayout in variant 0, an ImageView in variant 3 and a
   * CardSliderTabsBinding in variant 2, which is not a View at all.
   */
  @NonNull
  public final Object header;

  @NonNull
  public final TextView title;

  @NonNull
  public final View actionView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ViewGroup listView;

  @NonNull
  public final View scrollArea;

  @NonNull
  public final Object extra;

  @NonNull
  public final View sliderView;

  @NonNull
  public final ViewGroup optionList;

  @NonNull
  public final View imageView;

  @NonNull
  public final TextView counter;

  /**
   * Nullable only through the variant 0 constructor, where it is a ProgressBinding; variant 3
   * passes an ImageView and variant 2 a TextView.
   */
  @Nullable
  public final Object badge;

  @NonNull
  public final View secondaryList;

  @NonNull
  public final View timerText;

  @NonNull
  public final View extraView;

  /**
   * Sets variant 0. In this form actionView is an EditText, and scrollArea, extra and sliderView
   * are all Buttons.
   */
  public QuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull TextView title, @NonNull EditText actionView,
      @NonNull TextView subtitle, @NonNull TextView caption, @NonNull LinearLayout listView,
      @NonNull Button scrollArea, @NonNull Button extra, @NonNull Button sliderView,
      @NonNull LinearLayout optionList, @NonNull ImageView imageView, @NonNull TextView counter,
      @Nullable ProgressBinding badge, @NonNull ImageView secondaryList,
      @NonNull TextView timerText, @NonNull LinearLayout extraView) {
    this.variant = 0;
    this.rootView = rootView;
    this.header = header;
    this.title = title;
    this.actionView = actionView;
    this.subtitle = subtitle;
    this.caption = caption;
    this.listView = listView;
    this.scrollArea = scrollArea;
    this.extra = extra;
    this.sliderView = sliderView;
    this.optionList = optionList;
    this.imageView = imageView;
    this.counter = counter;
    this.badge = badge;
    this.secondaryList = secondaryList;
    this.timerText = timerText;
    this.extraView = extraView;
  }

  /**
   * The root is a LinearLayout in variants 0 and 2, and a NestedScrollView in variant 3.
   */
  @NonNull
  public final ViewGroup getRoot() {
    // Cases 0 and 1 cast to LinearLayout; any other value, including 2 and 3, returns the stored
    // root as a plain ViewGroup without a cast.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      default:
        return rootView;
    }
  }

  /**
   * Sets variant 3, with a NestedScrollView root. listView and scrollArea are AdvancedWebViews,
   * optionList and extra are MathViews, and sliderView is a RecyclerView.
   */
  public QuestionBinding(@NonNull NestedScrollView rootView, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView caption, @NonNull ImageView imageView,
      @NonNull ImageView secondaryList, @NonNull ImageView header, @NonNull TextView counter,
      @NonNull AdvancedWebView listView, @NonNull MathView optionList,
      @NonNull ImageView extraView, @NonNull ImageView actionView,
      @NonNull AdvancedWebView scrollArea, @NonNull MathView extra,
      @NonNull RecyclerView sliderView, @NonNull ImageView badge, @NonNull TextView timerText) {
    this.variant = 3;
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.imageView = imageView;
    this.secondaryList = secondaryList;
    this.header = header;
    this.counter = counter;
    this.listView = listView;
    this.optionList = optionList;
    this.extraView = extraView;
    this.actionView = actionView;
    this.scrollArea = scrollArea;
    this.extra = extra;
    this.sliderView = sliderView;
    this.badge = badge;
    this.timerText = timerText;
  }

  /**
   * Sets variant 2, with a LinearLayout root. header is a nested binding rather than a view,
   * scrollArea is the NestedScrollView, sliderView is a SliderView, and five fields hold
   * RecyclerViews.
   */
  public QuestionBinding(@NonNull LinearLayout rootView,
      @NonNull androidx.fragment.app.CardSliderTabsBinding header, @NonNull RecyclerView listView,
      @NonNull TextView title, @NonNull RecyclerView optionList, @NonNull RecyclerView extraView,
      @NonNull TextView subtitle, @NonNull RelativeLayout actionView,
      @NonNull NestedScrollView scrollArea, @NonNull FrameLayout extra,
      @NonNull SliderView sliderView, @NonNull TextView caption, @NonNull RecyclerView imageView,
      @NonNull RecyclerView secondaryList, @NonNull TextView counter,
      @NonNull TextView timerText, @NonNull TextView badge) {
    this.variant = 2;
    this.rootView = rootView;
    this.header = header;
    this.listView = listView;
    this.title = title;
    this.optionList = optionList;
    this.extraView = extraView;
    this.subtitle = subtitle;
    this.actionView = actionView;
    this.scrollArea = scrollArea;
    this.extra = extra;
    this.sliderView = sliderView;
    this.caption = caption;
    this.imageView = imageView;
    this.secondaryList = secondaryList;
    this.counter = counter;
    this.timerText = timerText;
    this.badge = badge;
  }

}
