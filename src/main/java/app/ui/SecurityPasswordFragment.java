/*
 * A screen lets the signed-in user change their password. onCreateView binds the security layout
 * into a FragmentCourseBinding and fails fast if any view is missing. onViewCreated stores the
 * host activity, shows loading, requests the user's details, and routes the change button to a
 * ClickDispatcher with action 7. changePassword first checks connectivity, then checks the typed
 * new password. Only then does it send newPassword, currentPassword and confirmPassword to the
 * server and react to the response. Because changePassword uses the stored activity and binding,
 * it depends on onCreateView and onViewCreated having run first.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.UpdateNameResponse;
import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Pattern;

import app.api.SessionApiClient;
import app.databinding.FragmentCourseBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.paytm.pgsdk.AppSettings;
import app.utils.AppUtils;
import app.utils.UserSession;
import helpers.ViewUtils;

public class SecurityPasswordFragment extends BaseFragment {
    public FragmentCourseBinding binding;
    public FragmentActivity activity;
    /**
     * Sent as-is in the change request; changePassword reads these values but does not set them.
     */
    public String confirmPassword;
    public String currentPassword;
    public boolean isLoading;
    // Requires an uppercase letter, a special character and at least six characters.
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

    public String newPassword;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The root must be a LinearLayout, because it is cast to one
        // when the binding is built.
        View view = inflater.inflate(R.layout.fragment_security, null, false);
        // Tracks the id being bound so a missing view can be reported.
        int missingId = R.id.current_password_layout;
        // Each lookup sets missingId before searching, so a null result leaves that view's id in
        // place. For example, if passIcon2 is absent, the exception names R.id.passIcon2.
        RelativeLayout currentPasswordLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.current_password_layout);
        if (currentPasswordLayout != null) {
            missingId = R.id.formPassword;
            TextView formPassword = (TextView) ViewBindings.findChildViewById(view, R.id.formPassword);
            if (formPassword != null) {
                missingId = R.id.formPassword2;
                TextView formPassword2 = (TextView) ViewBindings.findChildViewById(view, R.id.formPassword2);
                if (formPassword2 != null) {
                    missingId = R.id.formPassword3;
                    TextView formPassword3 = (TextView) ViewBindings.findChildViewById(view, R.id.formPassword3);
                    if (formPassword3 != null) {
                        missingId = R.id.passIcon;
                        ImageView passIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.passIcon);
                        if (passIcon != null) {
                            missingId = R.id.passIcon2;
                            ImageView passIcon2 = (ImageView) ViewBindings.findChildViewById(view, R.id.passIcon2);
                            if (passIcon2 != null) {
                                missingId = R.id.passIcon3;
                                ImageView passIcon3 = (ImageView) ViewBindings.findChildViewById(view, R.id.passIcon3);
                                if (passIcon3 != null) {
                                    missingId = R.id.pf;
                                    TextView pf = (TextView) ViewBindings.findChildViewById(view, R.id.pf);
                                    if (pf != null) {
                                        missingId = R.id.security_change_btn;
                                        Button securityChangeBtn = (Button) ViewBindings.findChildViewById(view, R.id.security_change_btn);
                                        if (securityChangeBtn != null) {
                                            missingId = R.id.security_confirm_password;
                                            TextInputEditText confirmPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.security_confirm_password);
                                            if (confirmPasswordInput != null) {
                                                missingId = R.id.security_current_password;
                                                TextInputEditText currentPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.security_current_password);
                                                if (currentPasswordInput != null) {
                                                    missingId = R.id.security_new_password;
                                                    TextInputEditText newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.security_new_password);
                                                    if (newPasswordInput != null) {
                                                        LinearLayout rootLayout = (LinearLayout) view;
                                                        // The binding holds every looked-up view; later code
                                                        // reaches the button and inputs through it.
                                                        this.binding = new FragmentCourseBinding(rootLayout, currentPasswordLayout, formPassword, formPassword2, formPassword3, passIcon, passIcon2, passIcon3, pf, securityChangeBtn, confirmPasswordInput, currentPasswordInput, newPasswordInput);
                                                        return rootLayout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for the dialogs, toasts and finish() that changePassword and its callback run
        // later.
        this.activity = getActivity();
        showLoading();
        // The stored user id is parsed as an int, so a non-numeric id throws here before the
        // request is queued. The response is handled by UserDetailsCallback, which is given this
        // fragment.
        SessionApiClient.getInstance(Appx.instance).getService().getUserDetails(Integer.parseInt(this.userSession.getUserId())).enqueue(new UserDetailsCallback(this));
        ((Button) this.binding.changeButton).setOnClickListener(new ClickDispatcher(this, 7));
    }

    public final void changePassword() {
        // Counts as connected whenever any active network info exists; the network's state is not
        // checked further.
        Boolean isConnected = Boolean.valueOf(((ConnectivityManager) requireActivity().getSystemService("connectivity")).getActiveNetworkInfo() != null);
        // Trimmed before checking, so surrounding spaces do not count toward the six-character
        // minimum.
        String password = ((TextInputEditText) this.binding.newPasswordInput).getText().toString().trim();
        boolean isValid = false;
        // When AppSettings.p() returns true, the new password must match PASSWORD_PATTERN.
        // Otherwise any non-empty text of at least six characters passes. For example, "abcdef"
        // passes only the second rule.
        if (AppSettings.p()) {
            if (!AppUtils.isEmpty(password) && PASSWORD_PATTERN.matcher(password).matches()) {
                isValid = true;
            }
        } else if (!AppUtils.isEmpty(password) && password.length() >= 6) {
            isValid = true;
        }
        // Connectivity is checked before validity, so when offline only the no-connection alert
        // appears, even for an invalid password.
        if (!isConnected.booleanValue()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage(this.activity.getResources().getString(R.string.no_internet_connection));
            builder.setCancelable(true).setPositiveButton(this.activity.getResources().getString(R.string.OK), DismissClickListener.DISMISS_PATTERN).create().show();
        } else if (!isValid) {
            // The toast text follows the same AppSettings.p() switch as the rule that rejected the
            // password.
            if (AppSettings.p()) {
                ViewUtils.showToast(this.activity, R.string.password_validation_extra, this.activity, 1);
            } else {
                ViewUtils.showToast(this.activity, R.string.password_validation, this.activity, 1);
            }
        } else {
            // The progress dialog is dismissed on success, on a server error and on failure. The
            // 401 path logs out instead.
            ProgressDialog progressDialog = new ProgressDialog(this.activity);
            progressDialog.setTitle(this.activity.getResources().getString(R.string.updating_password));
            progressDialog.setMessage(this.activity.getResources().getString(R.string.please_wait_));
            progressDialog.show();
            // The user id here comes from UserSession.getInstance() rather than the fragment's
            // userSession. The arguments go in the order new, current, confirm.
            SessionApiClient.getInstance(getContext()).getService().changePassword(UserSession.getInstance().getUserId(), this.newPassword, this.currentPassword, this.confirmPassword).enqueue(new Callback<UpdateNameResponse>() {
                @Override
                public final void onResponse(Call<UpdateNameResponse> apiCall, Response<UpdateNameResponse> apiResponse) {
                    // The flag is cleared and the screen closed only when a successful response
                    // also carries data; without data the server's message is shown.
                    if (apiResponse.isSuccessful()) {
                        if (apiResponse.body().getData() != null) {
                            // Stores false under SHOW_CHANGE_PASSWORD before the host activity is
                            // closed.
                            SecurityPasswordFragment.this.sharedPreferences.edit().putBoolean("SHOW_CHANGE_PASSWORD", false).apply();
                            progressDialog.dismiss();
                            Toast.makeText(SecurityPasswordFragment.this.activity, apiResponse.body().getMessage(), Toast.LENGTH_LONG).show();
                            SecurityPasswordFragment.this.activity.finish();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(SecurityPasswordFragment.this.activity, apiResponse.body().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else if (401 == apiResponse.code()) {
                        ViewUtils.showToast(SecurityPasswordFragment.this.activity, R.string.session_timeout, SecurityPasswordFragment.this.activity, 0);
                        SecurityPasswordFragment.this.logout();
                    } else {
                        progressDialog.dismiss();
                        // The error toast appends the server's message (its answer's message field,
                        // else the answer's text) after the generic error text.
                        String message = "";
                        try {
                            // If reading the error body throws, message stays empty and the toast
                            // shows only the generic error text. If the text is not valid JSON,
                            // the raw text is kept.
                            message = apiResponse.errorBody().string();
                            message = new com.google.gson.Gson().fromJson(message, UpdateNameResponse.class).getMessage();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        Toast.makeText(SecurityPasswordFragment.this.activity, SecurityPasswordFragment.this.activity.getResources().getString(R.string.error) + " " + message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public final void onFailure(Call<UpdateNameResponse> apiCall, Throwable throwable) {
                    progressDialog.dismiss();
                    // Network failures show the throwable's own message.
                    Toast.makeText(SecurityPasswordFragment.this.activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
