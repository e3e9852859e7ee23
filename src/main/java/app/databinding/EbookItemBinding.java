package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of ebook_item: one e-book or notes row.
 */
public final class EbookItemBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The root, as the purchase rows name it. */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView demoButton;

  @NonNull
  public final TextView downloadButton;

  public EbookItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView openButton, @NonNull TextView buyButton,
      @NonNull TextView demoButton, @NonNull TextView downloadButton) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.image = image;
    this.title = title;
    this.openButton = openButton;
    this.buyButton = buyButton;
    this.demoButton = demoButton;
    this.downloadButton = downloadButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource.
   */
  @NonNull
  public static EbookItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ebook_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.ebook_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.ebook_open;
      TextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }
      id = R.id.ebook_buy;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }
      id = R.id.ebook_demo;
      TextView demoButton = ViewBindings.findChildViewById(rootView, id);
      if (demoButton == null) {
        break missingId;
      }
      id = R.id.ebook_download;
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }
      return new EbookItemBinding((LinearLayout) rootView, image, title, openButton, buyButton,
          demoButton, downloadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
