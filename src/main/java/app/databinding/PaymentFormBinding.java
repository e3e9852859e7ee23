package app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class PaymentFormBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final EditText pincodeInput;

  public PaymentFormBinding(@NonNull LinearLayout rootView, @NonNull EditText nameInput,
      @NonNull EditText phoneInput, @NonNull EditText addressInput, @NonNull EditText cityInput,
      @NonNull EditText pincodeInput) {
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
}
