package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.databinding.ActivityReferralBinding;
import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;
import app.utils.UserSession;

/** The user's referral code, to copy or share. */
public class ReferralActivity extends CustomAppCompatActivity {

    public ActivityReferralBinding binding;
    public String shareMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferralBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The code others enter when they join is the user's id.
        String code = UserSession.getInstance().getUserId();
        ((TextView) binding.referralCode).setText(code);
        shareMessage = getString(R.string.referral_share_message, code);
        binding.copyButton.setOnClickListener(new ActionClickListener(this, 22));
        binding.shareButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 27));
    }
}
