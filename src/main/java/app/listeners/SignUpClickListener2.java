/*
 * Handles the three click actions of the extended sign-up screen, chosen by mode. 0 validates the
 * form and submits it, 1 opens the terms page with a view intent, and any other value closes the
 * image dialog and either starts an image picker or requests storage permission. Submission
 * checks, in order, the terms box, network, password, name, phone, email, district and state, and
 * stops at the first failure with a Snackbar or Toast. Only when all pass does it lock the submit
 * button, encode any chosen image and hand the trimmed fields to
 * AuthenticationViewModel.signUpWithExtraFields2.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.paytm.pgsdk.AppSettings;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.SignUpWithExtraFieldsBinding;
import kotlin.text.StringsKt;
import app.utils.AppUtils;
import common.FormValidator;

import java.io.IOException;
import app.network.NetworkUtils;

/*
 mode
 0 SignUpClickListener
 1 TermsClickListener
 2 ImageClickListener
*/

public final class SignUpClickListener2 implements View.OnClickListener {
    /**
     * Supplies the binding, password pattern, chosen imageUri, view model, image dialog and
     * launchers. All of these are read when a click happens, not when the listener is built.
     */
    public final SignUpWithExtraFieldsActivity activity;
    public final int mode;

    public SignUpClickListener2(SignUpWithExtraFieldsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                SignUpWithExtraFieldsActivity signUpActivity = this.activity;
                int activityId = SignUpWithExtraFieldsActivity.ACTIVITY_ID;
                // Throws before any view is touched if the listener was built with a null
                // activity.
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                SignUpWithExtraFieldsBinding binding = signUpActivity.binding;
                // binding is treated as a late-initialised property: a null value throws
                // UninitializedPropertyAccessException naming it, so the throw null after that
                // call is never reached. The same guard comes before every later read of binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The terms box is checked before the keyboard is hidden or the network is tested,
                // so an unchecked box returns at once with nothing else validated.
                if (!binding.termsCheckBox.isChecked()) {
                    binding = signUpActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout relativeLayout = binding.root;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                    // -1 is Snackbar.LENGTH_SHORT, and every later Snackbar here uses the same
                    // duration.
                    Snackbar.make(relativeLayout, "Agree the Terms and Conditions to proceed.", -1).show();
                    return;
                }
                // The keyboard is hidden once the terms are accepted, whether or not the remaining
                // checks pass.
                AppUtils.hideKeyboard(signUpActivity);
                // isValid becomes true only at the end of the chain below. Each failed check shows
                // its message and falls through to the final if, which then sends nothing, so at
                // most one message appears per click.
                boolean isValid = false;
                // Offline, no field is validated and the user sees only the no-connection message.
                if (!NetworkUtils.isNetworkAvailable(signUpActivity)) {
                    binding = signUpActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout relativeLayout = binding.root;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                    String string = signUpActivity.getResources().getString(R.string.no_internet_connection);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Snackbar.make(relativeLayout, string, -1).show();
                } else {
                    binding = signUpActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Trimming means leading or trailing spaces neither count toward the rule nor
                    // reach the request, because the submitted password is trimmed the same way.
                    String password = StringsKt.trim(String.valueOf(binding.passwordInput.getText())).toString();
                    // The AppSettings.p() flag selects the rule. With the flag set, passwordPattern must
                    // match the whole string, since matches() is used rather than find().
                    // Otherwise any non-blank password of at least 6 characters passes, e.g.
                    // "abc123".
                    boolean passwordValid = AppSettings.p()
                            ? !AppUtils.isBlank(password) && signUpActivity.passwordPattern.matcher(password).matches()
                            : !AppUtils.isBlank(password) && password.length() >= 6;
                    // A failed password check is reported with a Toast rather than a Snackbar, and
                    // no later field is checked.
                    if (!passwordValid) {
                        Resources resources;
                        int messageId;
                        // AppSettings.p() is read again so the hint matches the rule just applied:
                        // the extra hint for the pattern rule, the plain one for the length rule.
                        if (AppSettings.p()) {
                            resources = signUpActivity.getResources();
                            messageId = R.string.password_validation_extra;
                        } else {
                            resources = signUpActivity.getResources();
                            messageId = R.string.password_validation;
                        }
                        String string = resources.getString(messageId);
                        Intrinsics.checkNotNull(string);
                        Toast.makeText(signUpActivity, string, Toast.LENGTH_SHORT).show();
                    } else {
                        binding = signUpActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Name, phone and email are each trimmed before FormValidator judges them,
                        // and are checked in that order. The first one that fails shows its
                        // message and ends validation.
                        if (!FormValidator.isFilled(StringsKt.trim(binding.nameInput.getText().toString()).toString())) {
                            binding = signUpActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RelativeLayout relativeLayout = binding.root;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                            String string = signUpActivity.getResources().getString(R.string.enter_your_name);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            Snackbar.make(relativeLayout, string, -1).show();
                        } else {
                            binding = signUpActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (!FormValidator.isValidPhone(StringsKt.trim(binding.phoneInput.getText().toString()).toString())) {
                                binding = signUpActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RelativeLayout relativeLayout = binding.root;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                                String string = signUpActivity.getResources().getString(R.string.please_enter_your_phone_number_validation);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                Snackbar.make(relativeLayout, string, -1).show();
                            } else {
                                binding = signUpActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Email is the last field required on every path. District and
                                // state below depend on flags.
                                if (!FormValidator.isValidEmail(StringsKt.trim(binding.emailInput.getText().toString()).toString())) {
                                    binding = signUpActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    RelativeLayout relativeLayout = binding.root;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                                    String string = signUpActivity.getResources().getString(R.string.please_enter_your_email_id);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    Snackbar.make(relativeLayout, string, -1).show();
                                } else {
                                    binding = signUpActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // the result of this check does not block the sign-up
                                    FormValidator.isFilled(StringsKt.trim(binding.extraField.getText().toString()).toString());
                                    // The district is required only when AppSettings.R() is true.
                                    // Otherwise districtMissing stays false and the step is
                                    // skipped.
                                    boolean districtMissing = false;
                                    if (AppSettings.R()) {
                                        binding = signUpActivity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (!FormValidator.isFilled(StringsKt.trim(binding.districtInput.getText().toString()).toString())) {
                                            binding = signUpActivity.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            RelativeLayout relativeLayout = binding.root;
                                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                                            String string = signUpActivity.getResources().getString(R.string.enter_district);
                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                            Snackbar.make(relativeLayout, string, -1).show();
                                            // The flag takes the place of an early return. It
                                            // keeps the state check from running, so isValid stays
                                            // false and only the district message shows.
                                            districtMissing = true;
                                        }
                                    }
                                    if (!districtMissing) {
                                        // When AppSettings.v2() is false, no state is required. When it is
                                        // true, spinner position 0 counts as "nothing selected",
                                        // so the first entry can never be submitted.
                                        if (!AppSettings.v2()) {
                                            isValid = true;
                                        } else {
                                            binding = signUpActivity.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            if (binding.stateSpinner.getSelectedItemPosition() != 0) {
                                                isValid = true;
                                            } else {
                                                binding = signUpActivity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                RelativeLayout relativeLayout = binding.root;
                                                Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                                                String string = signUpActivity.getResources().getString(R.string.please_select_state);
                                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                Snackbar.make(relativeLayout, string, -1).show();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (isValid) {
                    binding = signUpActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The progress bar is shown, and the button is disabled and made unclickable,
                    // before the image is read, so further taps do nothing while the request is
                    // prepared. On the success path this listener does not re-enable the button.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding = signUpActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.submitButton.setEnabled(false);
                    binding = signUpActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.submitButton.setClickable(false);
                    String encodedImage;
                    try {
                        // With no chosen image, encodedImage is null. Otherwise the bitmap is
                        // decoded through the content resolver on the thread handling the click
                        // and encoded by AppUtils.encodeBitmap.
                        encodedImage = signUpActivity.imageUri != null ? AppUtils.encodeBitmap(MediaStore.Images.Media.getBitmap(signUpActivity.getContentResolver(), signUpActivity.imageUri)) : null;
                    } catch (IOException e) {
                        // A failed image read hides the progress bar again, re-enables the button
                        // and ends the click without a request.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.submitButton.setEnabled(true);
                        binding.submitButton.setClickable(true);
                        Toast.makeText(signUpActivity, "Unable to read the selected image.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AuthenticationViewModel authenticationViewModel = signUpActivity.authenticationViewModel;
                    // The view model gets the same uninitialised-property guard as binding.
                    if (authenticationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authenticationViewModel");
                        throw null;
                    }
                    binding = signUpActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Fields are read again here rather than reused from validation, each trimmed
                    // the same way and in the order signUpWithExtraFields2 takes them. Name, phone
                    // and email therefore hold the values that passed their checks.
                    String email = StringsKt.trim(binding.emailInput.getText().toString()).toString();
                    binding = signUpActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Read with String.valueOf and trimmed exactly as during validation, so this
                    // is the same string the password rule accepted.
                    String enteredPassword = StringsKt.trim(String.valueOf(binding.passwordInput.getText())).toString();
                    binding = signUpActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String phone = StringsKt.trim(binding.phoneInput.getText().toString()).toString();
                    binding = signUpActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String name = StringsKt.trim(binding.nameInput.getText().toString()).toString();
                    binding = signUpActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String extraField = StringsKt.trim(binding.extraField.getText().toString()).toString();
                    String state;
                    // State is read only when AppSettings.v2() is on, and district only when
                    // AppSettings.R() is on. Otherwise each is sent as an empty string, matching
                    // which of them were validated.
                    if (AppSettings.v2()) {
                        binding = signUpActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The entry's text is sent, not its position. The position-0 check above
                        // keeps the first entry from being submitted.
                        state = binding.stateSpinner.getSelectedItem().toString();
                    } else {
                        state = "";
                    }
                    String district;
                    if (AppSettings.R()) {
                        binding = signUpActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        district = StringsKt.trim(binding.districtInput.getText().toString()).toString();
                    } else {
                        district = "";
                    }
                    binding = signUpActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Address and referral code are never validated and may be sent empty.
                    String address = StringsKt.trim(binding.addressInput.getText().toString()).toString();
                    binding = signUpActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String refferedCode = StringsKt.trim(binding.codeInput.getText().toString()).toString();
                    // The only request this listener makes. encodedImage goes through unless
                    // AppUtils.isBlank reports it blank, in which case an empty string is sent.
                    // The activity is passed last.
                    authenticationViewModel.signUpWithExtraFields2(email, enteredPassword, phone, name, extraField, state, district, address, refferedCode, !AppUtils.isBlank(encodedImage) ? encodedImage : "", signUpActivity);
                }
                return;
            }
            // Opens the fixed terms address with an ACTION_VIEW intent started from the activity.
            // If no installed app handles it, startActivity throws ActivityNotFoundException.
            case 1: {
                Context context = this.activity;
                int activityId = SignUpWithExtraFieldsActivity.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://vendor.example/terms.html"));
                context.startActivity(intent);
                return;
            }
            // Reached for mode 2 and for every value other than 0 and 1.
            default: {
                SignUpWithExtraFieldsActivity signUpActivity = this.activity;
                int activityId = SignUpWithExtraFieldsActivity.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                Dialog dialog = signUpActivity.imageDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                    throw null;
                }
                // The dialog is closed first, on both the picker path and the permission path.
                dialog.dismiss();
                // With storage access, an ACTION_PICK chooser for any image type is launched
                // through galleryLauncher, whose registered callback receives the result. The
                // chooser title comes from the select_image string.
                if (AppUtils.hasStoragePermission(signUpActivity)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> launcher = signUpActivity.galleryLauncher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                    launcher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                } else {
                    // Without storage access, only the permission request is made, and this click
                    // does not open the picker.
                    ActivityResultLauncher<String> launcher = signUpActivity.readStoragePermission;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(launcher);
                }
                return;
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
