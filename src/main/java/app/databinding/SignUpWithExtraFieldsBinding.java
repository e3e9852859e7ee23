package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class SignUpWithExtraFieldsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CompoundButton termsCheckBox;

  public final RelativeLayout root;

  @NonNull
  public final TextView passwordInput;

  @NonNull
  public final TextView nameInput;

  @NonNull
  public final TextView phoneInput;

  @NonNull
  public final TextView emailInput;

  @NonNull
  public final TextView extraField;

  @NonNull
  public final TextView districtInput;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final View progressBar;

  @NonNull
  public final View submitButton;

  @NonNull
  public final TextView addressInput;

  @NonNull
  public final TextView codeInput;

  /**
   * Every view of the layout that bind() reads.
   */
  public SignUpWithExtraFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull CompoundButton termsCheckBox, @NonNull TextView passwordInput,
      @NonNull TextView nameInput, @NonNull TextView phoneInput, @NonNull TextView emailInput,
      @NonNull TextView extraField, @NonNull TextView districtInput, @NonNull Spinner stateSpinner,
      @NonNull View progressBar, @NonNull View submitButton, @NonNull TextView addressInput,
      @NonNull TextView codeInput) {
    this.rootView = rootView;
    this.termsCheckBox = termsCheckBox;
    this.passwordInput = passwordInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.extraField = extraField;
    this.districtInput = districtInput;
    this.stateSpinner = stateSpinner;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.addressInput = addressInput;
    this.codeInput = codeInput;
    // Fields of the other layouts sharing this class stay null.
    this.root = null;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpWithExtraFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpWithExtraFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_up_with_extra_fields, parent, false);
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
  public static SignUpWithExtraFieldsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.terms_check_box;
      CompoundButton termsCheckBox = ViewBindings.findChildViewById(rootView, R.id.terms_check_box);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextView passwordInput = ViewBindings.findChildViewById(rootView, R.id.password_input);
      if (passwordInput == null) {
        break missingId;
      }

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

      id = R.id.email_input;
      TextView emailInput = ViewBindings.findChildViewById(rootView, R.id.email_input);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.extra_field;
      TextView extraField = ViewBindings.findChildViewById(rootView, R.id.extra_field);
      if (extraField == null) {
        break missingId;
      }

      id = R.id.district_input;
      TextView districtInput = ViewBindings.findChildViewById(rootView, R.id.district_input);
      if (districtInput == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, R.id.state_spinner);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submit_button;
      View submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.address_input;
      TextView addressInput = ViewBindings.findChildViewById(rootView, R.id.address_input);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.code_input;
      TextView codeInput = ViewBindings.findChildViewById(rootView, R.id.code_input);
      if (codeInput == null) {
        break missingId;
      }

      return new SignUpWithExtraFieldsBinding((LinearLayout) rootView, termsCheckBox, passwordInput, nameInput, phoneInput, emailInput, extraField, districtInput, stateSpinner, progressBar, submitButton, addressInput, codeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
