package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class PaymentFormBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameInput;

  @NonNull
  public final TextView phoneInput;

  @NonNull
  public final TextView addressInput;

  @NonNull
  public final TextView cityInput;

  @NonNull
  public final TextView pincodeInput;

  /**
   * Every view of the layout that bind() reads.
   */
  public PaymentFormBinding(@NonNull LinearLayout rootView, @NonNull TextView nameInput,
      @NonNull TextView phoneInput, @NonNull TextView addressInput, @NonNull TextView cityInput,
      @NonNull TextView pincodeInput) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.pincodeInput = pincodeInput;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_form, parent, false);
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
  public static PaymentFormBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.name_input;
      TextView nameInput = ViewBindings.findChildViewById(rootView, R.id.name_input);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextView phoneInput = ViewBindings.findChildViewById(rootView, R.id.phone_input);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.address_input;
      TextView addressInput = ViewBindings.findChildViewById(rootView, R.id.address_input);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.city_input;
      TextView cityInput = ViewBindings.findChildViewById(rootView, R.id.city_input);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.pincode_input;
      TextView pincodeInput = ViewBindings.findChildViewById(rootView, R.id.pincode_input);
      if (pincodeInput == null) {
        break missingId;
      }

      return new PaymentFormBinding((LinearLayout) rootView, nameInput, phoneInput, addressInput, cityInput, pincodeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
