package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of layout/folder_course_item_layout. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class FolderCourseItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View card;

  @NonNull
  public final View saleTag;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView price;

  @NonNull
  public final View buyButton;

  @NonNull
  public final View emiButton;

  @NonNull
  public final View detailsButton;

  @NonNull
  public final View viewButton;

  @NonNull
  public final View alternateBuyButton;

  @NonNull
  public final ImageView newBatchGif;

  @NonNull
  public final View share;

  /**
   * Every view of the layout that bind() reads.
   */
  public FolderCourseItemBinding(@NonNull CardView rootView, @NonNull TextView title,
      @NonNull ImageView thumbnail, @NonNull View card, @NonNull View saleTag,
      @NonNull TextView oldPrice, @NonNull TextView offerText, @NonNull TextView price,
      @NonNull View buyButton, @NonNull View emiButton, @NonNull View detailsButton,
      @NonNull View viewButton, @NonNull View alternateBuyButton, @NonNull ImageView newBatchGif,
      @NonNull View share) {
    this.rootView = rootView;
    this.title = title;
    this.thumbnail = thumbnail;
    this.card = card;
    this.saleTag = saleTag;
    this.oldPrice = oldPrice;
    this.offerText = offerText;
    this.price = price;
    this.buyButton = buyButton;
    this.emiButton = emiButton;
    this.detailsButton = detailsButton;
    this.viewButton = viewButton;
    this.alternateBuyButton = alternateBuyButton;
    this.newBatchGif = newBatchGif;
    this.share = share;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a CardView.
   */
  @NonNull
  public static FolderCourseItemBinding bind(@NonNull View rootView) {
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

      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.sale_tag;
      View saleTag = ViewBindings.findChildViewById(rootView, R.id.sale_tag);
      if (saleTag == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, R.id.old_price);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.offer_text;
      TextView offerText = ViewBindings.findChildViewById(rootView, R.id.offer_text);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.buy_button;
      Button buyButton = ViewBindings.findChildViewById(rootView, R.id.buy_button);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.emi_button;
      Button emiButton = ViewBindings.findChildViewById(rootView, R.id.emi_button);
      if (emiButton == null) {
        break missingId;
      }

      id = R.id.details_button;
      Button detailsButton = ViewBindings.findChildViewById(rootView, R.id.details_button);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.view_button;
      Button viewButton = ViewBindings.findChildViewById(rootView, R.id.view_button);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.alternate_buy_button;
      Button alternateBuyButton =
          ViewBindings.findChildViewById(rootView, R.id.alternate_buy_button);
      if (alternateBuyButton == null) {
        break missingId;
      }

      id = R.id.new_batch_gif;
      ImageView newBatchGif = ViewBindings.findChildViewById(rootView, R.id.new_batch_gif);
      if (newBatchGif == null) {
        break missingId;
      }

      id = R.id.share;
      View share = ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      return new FolderCourseItemBinding((CardView) rootView, title, thumbnail, card, saleTag,
          oldPrice, offerText, price, buyButton, emiButton, detailsButton, viewButton,
          alternateBuyButton, newBatchGif, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
