package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of layout/sign_up_with_extra_fields. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class SignUpWithExtraFieldsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final View submitButton;

  @NonNull
  public final CompoundButton termsCheckBox;

  @NonNull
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
  public final View progressBar;

  @NonNull
  public final TextView addressInput;

  @NonNull
  public final TextView codeInput;

  /**
   * Every view of the layout that bind() reads.
   */
  public SignUpWithExtraFieldsBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner stateSpinner, @NonNull View submitButton,
      @NonNull CompoundButton termsCheckBox, @NonNull TextView passwordInput,
      @NonNull TextView nameInput, @NonNull TextView phoneInput, @NonNull TextView emailInput,
      @NonNull TextView extraField, @NonNull TextView districtInput, @NonNull View progressBar,
      @NonNull TextView addressInput, @NonNull TextView codeInput) {
    this.rootView = rootView;
    this.root = rootView;
    this.stateSpinner = stateSpinner;
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.passwordInput = passwordInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.extraField = extraField;
    this.districtInput = districtInput;
    this.progressBar = progressBar;
    this.addressInput = addressInput;
    this.codeInput = codeInput;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpWithExtraFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpWithExtraFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_up_with_extra_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a RelativeLayout.
   */
  @NonNull
  public static SignUpWithExtraFieldsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.state_spinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, R.id.state_spinner);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.submit_button;
      View submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
      if (submitButton == null) {
        break missingId;
      }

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

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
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

      return new SignUpWithExtraFieldsBinding((RelativeLayout) rootView, stateSpinner,
          submitButton, termsCheckBox, passwordInput, nameInput, phoneInput, emailInput,
          extraField, districtInput, progressBar, addressInput, codeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
