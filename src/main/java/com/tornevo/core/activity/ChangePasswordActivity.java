package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.regex.Pattern;

import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;
import app.ui.SecurityPasswordFragment;
import app.utils.UserSession;

/** Sets a new password for the signed-in user (or the user in extras "userId" and "token"). */
public class ChangePasswordActivity extends CustomAppCompatActivity {

    public static final Pattern PASSWORD_PATTERN = SecurityPasswordFragment.PASSWORD_PATTERN;

    public Binding binding;
    public AuthenticationViewModel presenter;
    public ProgressDialog progressDialog;
    public String userId;
    public String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        binding = new Binding(this);
        userId = getIntent().getStringExtra("userId") != null ? getIntent().getStringExtra("userId") : UserSession.getInstance().getUserId();
        token = getIntent().getStringExtra("token") != null ? getIntent().getStringExtra("token") : UserSession.getInstance().getToken();
        presenter = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.backButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 5));
        binding.changeButton.setOnClickListener(new ActionClickListener(this, 5));
    }

    /** The screen's views. */
    public static final class Binding {
        public final EditText newPasswordInput;
        public final EditText confirmPasswordInput;
        public final android.view.View changeButton;
        public final android.view.View backButton;

        Binding(ChangePasswordActivity activity) {
            newPasswordInput = activity.findViewById(R.id.newPasswordInput);
            confirmPasswordInput = activity.findViewById(R.id.confirmPasswordInput);
            changeButton = activity.findViewById(R.id.changeButton);
            backButton = activity.findViewById(R.id.backButton);
        }
    }
}
