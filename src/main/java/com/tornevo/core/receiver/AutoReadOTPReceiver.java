package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.tornevo.core.activity.OTPAuthenticationActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the OTP out of the sign-in SMS that the SMS Retriever hands over and gives it to the OTP
 * screen waiting for it.
 */
public class AutoReadOTPReceiver extends BroadcastReceiver {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    private static final Pattern OTP = Pattern.compile("\\b(\\d{4,6})\\b");

    /** The OTP screen waiting for the code; set when that screen starts listening. */
    public static OTPAuthenticationActivity.OtpReceivedListener otpListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpListener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        String message = extras.getString(EXTRA_SMS_MESSAGE);
        if (message == null) {
            return;
        }
        Matcher matcher = OTP.matcher(message);
        if (matcher.find()) {
            otpListener.onOtpReceived(matcher.group(1));
        }
    }
}
