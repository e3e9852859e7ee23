package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Shared by several layouts; each constructor stores one layout's views.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class ItemRecordBinding {
  @NonNull
  public final ViewGroup rootView;

  public final View rowLayout;

  public final LinearLayout rootLayout;

  public final ImageView iconImage;

  public final ImageView lockImage;

  public final TextView titleText;

  public final LinearLayout timeLayout;

  public final TextView timeText;

  public final LinearLayout durationLayout;

  public final TextView durationText;

  public final LinearLayout playLayout;

  public final TextView viewText;

  public final TextView view2Text;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final View lock;

  @NonNull
  public final View container;

  @NonNull
  public final View resultView;

  public final TextView username;

  public final TextView time;

  public final TextView doubtText;

  public final TextView examName;

  public final ImageView delete;

  public final ImageView doubtImage;

  public final ImageView audio;

  public final ImageView dot;

  public final CardView cardView;

  public final LinearLayout doubtTile;

  public ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView durationText,
      @NonNull LinearLayout durationLayout, @NonNull ImageView iconImage,
      @NonNull ImageView lockImage, @NonNull LinearLayout playLayout, @NonNull TextView timeText,
      @NonNull LinearLayout timeLayout, @NonNull TextView titleText, @NonNull TextView viewText,
      @NonNull TextView view2Text) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.durationText = durationText;
    this.durationLayout = durationLayout;
    this.iconImage = iconImage;
    this.lockImage = lockImage;
    this.playLayout = playLayout;
    this.timeText = timeText;
    this.timeLayout = timeLayout;
    this.titleText = titleText;
    this.viewText = viewText;
    this.view2Text = view2Text;
    // A tap on the row goes to its play layout.
    this.rowLayout = playLayout;
    // Fields of the other layouts sharing this class stay null.
    this.title = null;
    this.thumbnail = null;
    this.actionButton = null;
    this.lock = null;
    this.container = null;
    this.resultView = null;
    this.username = null;
    this.time = null;
    this.doubtText = null;
    this.examName = null;
    this.delete = null;
    this.doubtImage = null;
    this.audio = null;
    this.dot = null;
    this.cardView = null;
    this.doubtTile = null;
  }

  public ItemRecordBinding(@NonNull CardView rootView, @NonNull ImageView audio,
      @NonNull ImageView delete, @NonNull ImageView dot, @NonNull CardView cardView,
      @NonNull ImageView doubtImage, @NonNull TextView doubtText, @NonNull LinearLayout doubtTile,
      @NonNull TextView examName, @NonNull TextView time, @NonNull TextView username) {
    this.rootView = rootView;
    this.audio = audio;
    this.delete = delete;
    this.dot = dot;
    this.cardView = cardView;
    this.doubtImage = doubtImage;
    this.doubtText = doubtText;
    this.doubtTile = doubtTile;
    this.examName = examName;
    this.time = time;
    this.username = username;
    // Fields of the other layouts sharing this class stay null.
    this.rowLayout = null;
    this.rootLayout = null;
    this.iconImage = null;
    this.lockImage = null;
    this.titleText = null;
    this.timeLayout = null;
    this.timeText = null;
    this.durationLayout = null;
    this.durationText = null;
    this.playLayout = null;
    this.viewText = null;
    this.view2Text = null;
    this.title = null;
    this.thumbnail = null;
    this.actionButton = null;
    this.lock = null;
    this.container = null;
    this.resultView = null;
  }

  /**
   * Every view of the layout that bind() reads.
   */
  public ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView thumbnail, @NonNull TextView actionButton, @NonNull View lock,
      @NonNull View container, @NonNull View resultView) {
    this.rootView = rootView;
    this.title = title;
    this.thumbnail = thumbnail;
    this.actionButton = actionButton;
    this.lock = lock;
    this.container = container;
    this.resultView = resultView;
    // Fields of the other layouts sharing this class stay null.
    this.rowLayout = null;
    this.rootLayout = null;
    this.iconImage = null;
    this.lockImage = null;
    this.titleText = null;
    this.timeLayout = null;
    this.timeText = null;
    this.durationLayout = null;
    this.durationText = null;
    this.playLayout = null;
    this.viewText = null;
    this.view2Text = null;
    this.username = null;
    this.time = null;
    this.doubtText = null;
    this.examName = null;
    this.delete = null;
    this.doubtImage = null;
    this.audio = null;
    this.dot = null;
    this.cardView = null;
    this.doubtTile = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a LinearLayout.
   */
  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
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

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, R.id.lock);
      if (lock == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.result_view;
      View resultView = ViewBindings.findChildViewById(rootView, R.id.result_view);
      if (resultView == null) {
        break missingId;
      }

      return new ItemRecordBinding((LinearLayout) rootView, title, thumbnail, actionButton, lock,
          container, resultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The root view.
   */
  @NonNull
  public View root() {
    return rootView;
  }
}
