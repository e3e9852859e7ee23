package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StatusResponseModel;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.listeners.EmiCancelClickListener;
import app.listeners.EmiCancelClickListener2;
import app.utils.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Requests EMI for a course (extra "itemId") with the user's name, email and phone. */
public class EmiActivity extends CustomAppCompatActivity {

    public String itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi);
        itemId = getIntent().getStringExtra("itemId");
        UserSession session = UserSession.getInstance();
        EditText nameInput = findViewById(R.id.nameInput);
        EditText emailInput = findViewById(R.id.emailInput);
        EditText phoneInput = findViewById(R.id.phoneInput);
        nameInput.setText(session.getName());
        emailInput.setText(session.getEmail());
        findViewById(R.id.submitButton).setOnClickListener(v -> {
            String name = nameInput.getText().toString().trim();
            String email = emailInput.getText().toString().trim();
            String phone = phoneInput.getText().toString().trim();
            if (name.isEmpty() || email.isEmpty() || phone.length() != 10) {
                Toast.makeText(this, R.string.a1_emi_incomplete, Toast.LENGTH_SHORT).show();
                return;
            }
            SessionApiClient.getInstance(this).getService()
                    .requestEmi(session.getUserId(), itemId, String.valueOf(PurchaseType.Course.getKey()), email, phone, name)
                    .enqueue(new Callback<StatusResponseModel>() {
                        @Override
                        public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                            boolean sent = response.isSuccessful() && response.body() != null;
                            showResult(sent ? response.body().getMessage() : getString(R.string.a1_emi_failed), sent);
                        }

                        @Override
                        public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                            showResult(getString(R.string.a1_emi_failed), false);
                        }
                    });
        });
    }

    /** Tells the outcome of the request; closing the message ends the screen. A screen already gone shows nothing. */
    private void showResult(String message, boolean sent) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.a1_message_dialog);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        dialog.findViewById(R.id.closeButton).setOnClickListener(
                sent ? new EmiCancelClickListener(this, dialog) : new EmiCancelClickListener2(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }
}
