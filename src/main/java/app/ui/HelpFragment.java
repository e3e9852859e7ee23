package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.HelpResponseModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.api.SessionApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The help and support form: name, email, phone, a subject and the problem, with an optional
 * photo, sent to the server as a help request.
 */
public class HelpFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0;
    public static final int REQUEST_CODE = 10011;

    /** The form's views. */
    public static final class Binding {
        public final View root;
        public final EditText nameInput;
        public final EditText emailInput;
        public final EditText phoneInput;
        public final EditText messageInput;
        public final Spinner subjectSpinner;
        public final View sendButton;

        public Binding(View root) {
            this.root = root;
            this.nameInput = root.findViewById(R.id.parts_help_name);
            this.emailInput = root.findViewById(R.id.parts_help_email);
            this.phoneInput = root.findViewById(R.id.parts_help_phone);
            this.messageInput = root.findViewById(R.id.parts_help_message);
            this.subjectSpinner = root.findViewById(R.id.parts_help_subject);
            this.sendButton = root.findViewById(R.id.parts_help_send);
        }
    }

    public Binding binding;
    public ProgressDialog progressDialog;
    public Dialog photoDialog;
    public String userId;
    public String examId;
    /** Base64 of the picked photo; empty when none was picked. */
    public String photo = "";
    public boolean finishOnSuccess;
    /** The app's settings; its social links are opened from the help screen. */
    public com.tornevo.core.viewmodel.DashboardViewModel appConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.parts_help_form, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userId = userSession.getUserId();
        appConfig = dashboardViewModel;
        examId = getArguments() != null ? getArguments().getString("examId") : null;
        progressDialog = new ProgressDialog(getActivity());
        binding.nameInput.setText(userSession.getUserName());
        binding.sendButton.setOnClickListener(new HelpFormClickListener(this, 0));
        // The photo button offers the gallery in a dialog, which the pick closes.
        view.findViewById(R.id.parts_help_photo).setOnClickListener(v -> {
            photoDialog = new Dialog(requireContext());
            photoDialog.setContentView(R.layout.image_dialog);
            photoDialog.findViewById(R.id.camera).setVisibility(View.GONE);
            photoDialog.findViewById(R.id.choose_audio).setVisibility(View.GONE);
            photoDialog.findViewById(R.id.gallery).setOnClickListener(new HelpFormClickListener(this, 2));
            photoDialog.findViewById(R.id.close).setOnClickListener(close -> photoDialog.dismiss());
            photoDialog.show();
        });
    }

    /**
     * Sends the help form with the picked photo, if any; the progress dialog must be showing and
     * is closed on the answer. The server knows the user and exam from the session.
     */
    public void callHelp(String userId, String email, String message, String phone, String subject, String name, String examId) {
        SessionApiClient.getInstance(getActivity()).getService()
                .postHelp(email, subject, phone, message, name, photo)
                .enqueue(new Callback<HelpResponseModel>() {
                    @Override
                    public void onResponse(Call<HelpResponseModel> call, Response<HelpResponseModel> response) {
                        progressDialog.dismiss();
                        if (getActivity() == null) {
                            return;
                        }
                        if (response.code() == 401) {
                            logout();
                            return;
                        }
                        if (!response.isSuccessful()) {
                            Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(getActivity(), R.string.parts_help_sent, Toast.LENGTH_SHORT).show();
                        if (finishOnSuccess) {
                            getActivity().finish();
                        } else {
                            getActivity().onBackPressed();
                        }
                    }

                    @Override
                    public void onFailure(Call<HelpResponseModel> call, Throwable t) {
                        progressDialog.dismiss();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /** Opens the gallery to pick a photo of the problem. */
    public void launchPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_image)), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            photo = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            photo = "";
        }
    }
}
