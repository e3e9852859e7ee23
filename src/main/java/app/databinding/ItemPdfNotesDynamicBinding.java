package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of layout/item_pdf_notes_dynamic. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class ItemPdfNotesDynamicBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View itemLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView mrpText;

  @NonNull
  public final View buyButton;

  @NonNull
  public final View priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View freeButton;

  /**
   * Every view of the layout that bind() reads.
   */
  public ItemPdfNotesDynamicBinding(@NonNull LinearLayout rootView, @NonNull View itemLayout,
      @NonNull TextView titleText, @NonNull TextView mrpText, @NonNull View buyButton,
      @NonNull View priceLayout, @NonNull TextView priceText, @NonNull View freeButton) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.mrpText = mrpText;
    this.buyButton = buyButton;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.freeButton = freeButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a LinearLayout.
   */
  @NonNull
  public static ItemPdfNotesDynamicBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.item_layout;
      View itemLayout = ViewBindings.findChildViewById(rootView, R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mrp_text;
      TextView mrpText = ViewBindings.findChildViewById(rootView, R.id.mrp_text);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.buy_button;
      View buyButton = ViewBindings.findChildViewById(rootView, R.id.buy_button);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.price_layout;
      View priceLayout = ViewBindings.findChildViewById(rootView, R.id.price_layout);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.price_text);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.free_button;
      View freeButton = ViewBindings.findChildViewById(rootView, R.id.free_button);
      if (freeButton == null) {
        break missingId;
      }

      return new ItemPdfNotesDynamicBinding((LinearLayout) rootView, itemLayout, titleText,
          mrpText, buyButton, priceLayout, priceText, freeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
