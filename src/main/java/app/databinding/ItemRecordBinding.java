package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class ItemRecordBinding {
  @NonNull
  public final ViewGroup rootView;

  @Nullable
  public final View rowLayout;

  @Nullable
  public final LinearLayout rootLayout;

  @Nullable
  public final ImageView iconImage;

  @Nullable
  public final ImageView lockImage;

  @Nullable
  public final TextView titleText;

  @Nullable
  public final View timeLayout;

  @Nullable
  public final TextView timeText;

  @Nullable
  public final LinearLayout durationLayout;

  @Nullable
  public final LinearLayout durationText;

  @Nullable
  public final View playLayout;

  @Nullable
  public final TextView viewText;

  @Nullable
  public final View view2Text;

  @NonNull
  public final TextView title;

  @NonNull
  public final View lock;

  @NonNull
  public final View thumbnail;

  @NonNull
  public final View container;

  @NonNull
  public final View resultView;

  @NonNull
  public final TextView actionButton;

  @Nullable
  public final TextView username;

  @Nullable
  public final TextView time;

  @Nullable
  public final TextView doubtText;

  @Nullable
  public final TextView examName;

  @Nullable
  public final ImageView delete;

  @Nullable
  public final ImageView doubtImage;

  @Nullable
  public final ImageView audio;

  @Nullable
  public final TextView tvDuration;

  @Nullable
  public final LinearLayout layPlayView;

  @Nullable
  public final TextView textView;

  @Nullable
  public final LinearLayout linearLayout2;

  @Nullable
  public final TextView tvTitle;

  @Nullable
  public final TextView view2;

  @Nullable
  public final ImageView dot;

  @Nullable
  public final CardView cardView;

  @Nullable
  public final LinearLayout doubtTile;

  public ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDuration,
      @NonNull LinearLayout durationLayout, @NonNull ImageView iconImage,
      @NonNull ImageView lockImage, @NonNull LinearLayout layPlayView, @NonNull TextView textView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvTitle, @NonNull TextView viewText,
      @NonNull TextView view2) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.tvDuration = tvDuration;
    this.durationLayout = durationLayout;
    this.durationText = durationLayout;
    this.iconImage = iconImage;
    this.lockImage = lockImage;
    this.layPlayView = layPlayView;
    this.textView = textView;
    this.linearLayout2 = linearLayout2;
    this.tvTitle = tvTitle;
    this.viewText = viewText;
    this.view2 = view2;
    // Fields of the other layouts sharing this class stay null.
    this.rowLayout = null;
    this.titleText = null;
    this.timeLayout = null;
    this.timeText = null;
    this.playLayout = null;
    this.view2Text = null;
    this.title = null;
    this.lock = null;
    this.thumbnail = null;
    this.container = null;
    this.resultView = null;
    this.actionButton = null;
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
    this.lock = null;
    this.thumbnail = null;
    this.container = null;
    this.resultView = null;
    this.actionButton = null;
    this.tvDuration = null;
    this.layPlayView = null;
    this.textView = null;
    this.linearLayout2 = null;
    this.tvTitle = null;
    this.view2 = null;
  }

  /**
   * Every view of the layout that bind() reads.
   */
  public ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull View lock, @NonNull View thumbnail, @NonNull View container,
      @NonNull View resultView, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.title = title;
    this.lock = lock;
    this.thumbnail = thumbnail;
    this.container = container;
    this.resultView = resultView;
    this.actionButton = actionButton;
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
    this.tvDuration = null;
    this.layPlayView = null;
    this.textView = null;
    this.linearLayout2 = null;
    this.tvTitle = null;
    this.view2 = null;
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

      id = R.id.lock;
      View lock = ViewBindings.findChildViewById(rootView, R.id.lock);
      if (lock == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.result_view;
      View resultView = ViewBindings.findChildViewById(rootView, R.id.result_view);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton == null) {
        break missingId;
      }

      return new ItemRecordBinding((LinearLayout) rootView, title, lock, thumbnail, container, resultView, actionButton);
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
