package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.util.ArrayMap;
import android.widget.Toast;

import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.StatusResponseModel;

import java.util.HashMap;
import java.util.Map;

/** Signing up: with the institute's extra profile fields, or completing the profile after an OTP. */
public class AuthenticationViewModel extends CustomViewModel {

    public AuthenticationViewModel(Application application) {
        super(application);
    }

    /** Saves the profile fields given after an OTP sign-up; on success the screen closes. */
    public void updateProfileThroughOTP(HashMap<String, String> fields, final Activity activity) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().updateProfile(fields), activity, new Result<StatusResponseModel>() {
            @Override
            public void onSuccess(StatusResponseModel body) {
                Toast.makeText(getApplication(), body.getMessage(), Toast.LENGTH_SHORT).show();
                if (body.getStatus() == 200) {
                    activity.finish();
                }
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }

    /** Registers the user; on success the sign-up screen closes back to sign-in. */
    public void signUpWithExtraFields2(String email, String password, String phone, String name, String extraField, String state,
                                       String district, String address, String referralCode, String image, final Activity activity) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        Map<String, String> fields = new ArrayMap<>();
        fields.put("email", email);
        fields.put("password", password);
        fields.put("phone", phone);
        fields.put("name", name);
        fields.put("extra_field", extraField);
        fields.put("state", state);
        fields.put("district", district);
        fields.put("address", address);
        fields.put("referral_code", referralCode);
        fields.put("image", image);
        enqueue(getApi().signUp(fields), activity, new Result<SignUpResponse>() {
            @Override
            public void onSuccess(SignUpResponse body) {
                Toast.makeText(getApplication(), body.getMessage(), Toast.LENGTH_SHORT).show();
                if (body.getStatus() == 200) {
                    activity.finish();
                }
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }

    /**
     * Checks the OTP sent to the phone: a new user (coming from sign-up) is checked with this
     * device, a known one by phone alone. A 200 answer keeps the user's session; the screen hears
     * the answer either way.
     */
    public void verifyOTP(String phone, String otp, final com.tornevo.core.activity.OTPAuthenticationActivity activity,
                          boolean isSignUp) {
        if (!isOnline()) {
            activity.hideProgressDialog();
            handleError(activity, 1001);
            return;
        }
        String deviceId = android.provider.Settings.Secure.getString(getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        retrofit2.Call<com.tornevo.core.model.OTPSignInResponse> request = isSignUp
                ? getApi().verifyOtpWithoutUser(phone, otp, deviceId, getSharedPreferences().getString("firebase_token", ""))
                : getApi().verifyOtp(phone, otp);
        enqueue(request, activity, new Result<com.tornevo.core.model.OTPSignInResponse>() {
            @Override
            public void onSuccess(com.tornevo.core.model.OTPSignInResponse body) {
                if (body.getStatus() == 200 && body.getData() != null && body.getData().isJsonObject()) {
                    android.content.SharedPreferences.Editor editor = getSharedPreferences().edit();
                    for (Map.Entry<String, com.google.gson.JsonElement> field : body.getData().getAsJsonObject().entrySet()) {
                        if (field.getValue().isJsonPrimitive()) {
                            editor.putString(field.getKey(), field.getValue().getAsString());
                        }
                    }
                    editor.apply();
                }
                activity.onOtpSignInResponse(body);
            }

            @Override
            public void onError(int code) {
                activity.hideProgressDialog();
                handleError(activity, code);
            }
        });
    }

    /** Sends the OTP again, by SMS or by a call ("voice"); once sent, the resend buttons work again. */
    public void resendOtp(String phone, String type, final com.tornevo.core.activity.OTPAuthenticationActivity activity) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().resendOtpWithCall(phone, type), activity, new Result<StatusResponseModel>() {
            @Override
            public void onSuccess(StatusResponseModel body) {
                activity.onOtpResent();
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }

    /** Keeps the signed-in user's fields (userid, token, name, ...) as the app's session. */
    private void keepSession(com.google.gson.JsonElement data) {
        if (data == null || !data.isJsonObject()) {
            return;
        }
        android.content.SharedPreferences.Editor editor = getSharedPreferences().edit();
        for (Map.Entry<String, com.google.gson.JsonElement> field : data.getAsJsonObject().entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                editor.putString(field.getKey(), field.getValue().getAsString());
            }
        }
        editor.apply();
    }

    private String deviceId() {
        return android.provider.Settings.Secure.getString(getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * Signs in with a Google account: the server finds or makes the user by the account's id and
     * e-mail. A 200 answer keeps the session and the listener's screen opens the main screen.
     */
    public void socialSignIn(final Activity activity, String deviceId, String deviceModel, String deviceName, String osVersion,
                             app.utils.UserSession loginManager, final Object progress, final Activity listener, int type,
                             com.google.android.gms.auth.api.signin.GoogleSignInAccount account, String phone) {
        if (!isOnline()) {
            hideProgress(progress);
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().socialLogin(account.getDisplayName(), account.getId(), deviceId,
                getSharedPreferences().getString("firebase_token", ""), phone, account.getEmail()), activity,
                new Result<com.tornevo.core.model.SocialSignInResponse>() {
                    @Override
                    public void onSuccess(com.tornevo.core.model.SocialSignInResponse body) {
                        hideProgress(progress);
                        if (body.getStatus() == 200) {
                            keepSession(body.getData());
                            android.content.Intent intent = new android.content.Intent(listener, com.tornevo.core.activity.MainActivity.class);
                            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            listener.startActivity(intent);
                            listener.finish();
                        } else {
                            Toast.makeText(getApplication(), body.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(int code) {
                        hideProgress(progress);
                        handleError(activity, code);
                    }
                });
    }

    /** The sign-in screens wait with a progress dialog or a progress bar. */
    private static void hideProgress(Object progress) {
        if (progress instanceof android.app.Dialog) {
            ((android.app.Dialog) progress).dismiss();
        } else if (progress instanceof android.view.View) {
            ((android.view.View) progress).setVisibility(android.view.View.GONE);
        }
    }

    /** Signs in with e-mail (or phone) and password; a 200 answer keeps the session and opens the main screen. */
    public void login(final com.tornevo.core.activity.SignInActivity activity, String user, String password) {
        if (!isOnline()) {
            activity.progressDialog.dismiss();
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().login(user, password, getSharedPreferences().getString("firebase_token", ""), deviceId()), activity,
                new Result<com.tornevo.core.model.SignInResponse>() {
                    @Override
                    public void onSuccess(com.tornevo.core.model.SignInResponse body) {
                        activity.progressDialog.dismiss();
                        if (body.getStatus() == 200) {
                            keepSession(body.getData());
                            android.content.Intent intent = new android.content.Intent(activity, com.tornevo.core.activity.MainActivity.class);
                            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            Toast.makeText(getApplication(), body.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(int code) {
                        activity.progressDialog.dismiss();
                        handleError(activity, code);
                    }
                });
    }

    /** Asks the server to send an OTP to the phone; once sent, the screen shows the OTP field. */
    public void sendOtp(String phone, final com.tornevo.core.activity.OTPSignInActivity activity) {
        if (!isOnline()) {
            activity.hideProgressDialog();
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().sendOtp(phone, deviceId()), activity, new Result<StatusResponseModel>() {
            @Override
            public void onSuccess(StatusResponseModel body) {
                if (body.getStatus() == 200) {
                    activity.onOtpSent();
                } else {
                    activity.hideProgressDialog();
                    Toast.makeText(getApplication(), body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int code) {
                activity.hideProgressDialog();
                handleError(activity, code);
            }
        });
    }

    /**
     * Checks the OTP entered on the OTP sign-in screen: a new user (coming from sign-up) with this
     * device, a known one by phone alone. A 200 answer keeps the session; the screen hears the answer.
     */
    public void verifyOTP(String phone, String otp, final com.tornevo.core.activity.OTPSignInActivity activity, boolean isSignUp) {
        if (!isOnline()) {
            activity.hideProgressDialog();
            handleError(activity, 1001);
            return;
        }
        retrofit2.Call<com.tornevo.core.model.OTPSignInResponse> request = isSignUp
                ? getApi().verifyOtpWithoutUser(phone, otp, deviceId(), getSharedPreferences().getString("firebase_token", ""))
                : getApi().verifyOtp(phone, otp);
        enqueue(request, activity, new Result<com.tornevo.core.model.OTPSignInResponse>() {
            @Override
            public void onSuccess(com.tornevo.core.model.OTPSignInResponse body) {
                if (body.getStatus() == 200) {
                    keepSession(body.getData());
                }
                activity.onOtpSignInResponse(body);
            }

            @Override
            public void onError(int code) {
                activity.hideProgressDialog();
                handleError(activity, code);
            }
        });
    }

    /**
     * Checks the OTP entered on the OTP screen for a known phone; a 200 answer keeps the session,
     * and the server's message is shown.
     */
    public void verifyOTPV2(String phone, String otp, final app.ui.OtpVerifyFragment fragment) {
        if (!isOnline()) {
            handleError(fragment, 1001);
            return;
        }
        enqueue(getApi().verifyOtp(phone, otp), fragment, new Result<com.tornevo.core.model.OTPSignInResponse>() {
            @Override
            public void onSuccess(com.tornevo.core.model.OTPSignInResponse body) {
                if (body.getStatus() == 200) {
                    keepSession(body.getData());
                }
                Toast.makeText(getApplication(), body.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int code) {
                handleError(fragment, code);
            }
        });
    }

    /**
     * Sets a new password for the user (after an OTP sign-in the user and token come from the
     * screen's extras); the server's message is shown and the screen closes.
     */
    public void changePassword(String userId, String newPassword, String token, final com.tornevo.core.activity.ChangePasswordActivity activity) {
        if (!isOnline()) {
            activity.progressDialog.dismiss();
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().changePassword(userId, newPassword, null, newPassword), activity,
                new Result<com.tornevo.core.model.UpdateNameResponse>() {
                    @Override
                    public void onSuccess(com.tornevo.core.model.UpdateNameResponse body) {
                        activity.progressDialog.dismiss();
                        Toast.makeText(getApplication(), body.getMessage(), Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }

                    @Override
                    public void onError(int code) {
                        activity.progressDialog.dismiss();
                        handleError(activity, code);
                    }
                });
    }

    /**
     * Resets a forgotten password with the OTP the user received (the screen's OTP field) for the
     * e-mail or phone it was sent to; the new password must be typed the same twice.
     */
    public void resetPasswordVerifyOTP(String newPassword, String confirmPassword, final com.tornevo.core.activity.ForgotPasswordActivity activity) {
        if (!newPassword.equals(confirmPassword)) {
            activity.onResetError(getApplication().getString(com.app.sankalpclasses.R.string.password_not_matching));
            return;
        }
        if (!isOnline()) {
            activity.onResetError(getApplication().getString(com.app.sankalpclasses.R.string.no_internet_connection));
            return;
        }
        enqueue(getApi().changePasswordWithOtp(activity.binding.emailOrPhoneInput.getText().toString().trim(), newPassword,
                activity.binding.emailInput.getText().toString().trim()), activity,
                new Result<com.tornevo.core.model.UpdateNameResponse>() {
                    @Override
                    public void onSuccess(com.tornevo.core.model.UpdateNameResponse body) {
                        activity.onPasswordReset(body.getMessage());
                    }

                    @Override
                    public void onError(int code) {
                        activity.onResetError(getApplication().getString(com.app.sankalpclasses.R.string.server_error));
                    }
                });
    }

    /** Asks for a password-reset OTP for the e-mail or phone; the screen then asks for the OTP and the new password. */
    public void verifyEmailForOtp(String emailOrPhone, final com.tornevo.core.activity.ForgotPasswordActivity activity) {
        if (!isOnline()) {
            activity.onResetError(getApplication().getString(com.app.sankalpclasses.R.string.no_internet_connection));
            return;
        }
        enqueue(getApi().checkEmailForResetPassword(emailOrPhone), activity, new Result<com.tornevo.core.model.UpdateNameResponse>() {
            @Override
            public void onSuccess(com.tornevo.core.model.UpdateNameResponse body) {
                if (body.getStatus() == 200) {
                    activity.onOtpSent(body.getMessage());
                } else {
                    activity.onResetError(body.getMessage());
                }
            }

            @Override
            public void onError(int code) {
                activity.onResetError(getApplication().getString(com.app.sankalpclasses.R.string.something_went_wrong_));
            }
        });
    }

    /** Registers the user of the new sign-up form; a 200 answer keeps the session and the screen hears the result. */
    public void signUpWithExtraFields(Activity activity, final com.tornevo.core.activity.NewSignUpActivity screen,
                                      com.tornevo.core.model.NewSignUpPostModel model) {
        if (!isOnline()) {
            screen.onSignUpResult(false, getApplication().getString(com.app.sankalpclasses.R.string.no_internet_connection));
            return;
        }
        Map<String, String> fields = new ArrayMap<>();
        fields.put("email", model.getEmail());
        fields.put("password", model.getPassword());
        fields.put("phone", model.getNumber());
        fields.put("name", model.getName());
        fields.put("devicetoken", getSharedPreferences().getString("firebase_token", ""));
        fields.put("mydeviceid", deviceId());
        fields.put("referral_code", model.getReferralCode());
        fields.put("gender", model.getGender());
        fields.put("height", model.getHeight());
        fields.put("weight", model.getWeight());
        fields.put("dob", model.getDob());
        enqueue(getApi().signUp(fields), activity, new Result<SignUpResponse>() {
            @Override
            public void onSuccess(SignUpResponse body) {
                if (body.getStatus() == 200) {
                    keepSession(body.getData());
                }
                screen.onSignUpResult(body.getStatus() == 200, body.getMessage());
            }

            @Override
            public void onError(int code) {
                screen.onSignUpResult(false, getApplication().getString(com.app.sankalpclasses.R.string.something_went_wrong_));
            }
        });
    }
}
