/*
 * Handles clicks on the help screen's controls, and action picks what a click does. Action 0
 * checks the contact form and submits it through the fragment. Action 1 opens a fixed channel link
 * in the host activity. Any other value checks storage and camera permissions before opening the
 * fragment's picker. The listener keeps no state of its own: it reads the form views, dialogs and
 * ids from the fragment it was built with, so that fragment's binding, progressDialog and
 * photoDialog must exist before a click arrives.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.sankalpclasses.R;

import helpers.ViewUtils;
import app.utils.AppUtils;

public final class HelpFormClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value other than 0 and 1 falls to the permission
     * branch.
     */
    public final int action;
    public final HelpFragment fragment;

    public HelpFormClickListener(HelpFragment helpFragment, int action) {
        this.action = action;
        this.fragment = helpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HelpFragment helpFragment = this.fragment;
                // All four text fields must be non-empty and the subject spinner must be off
                // position 0. Position 0 counts as no subject chosen, so leaving it there shows
                // the mandatory-fields toast before email or phone are checked.
                if (ViewUtils.textLength(helpFragment.binding.nameInput) != 0 && ViewUtils.textLength(helpFragment.binding.emailInput) != 0 && ViewUtils.textLength(helpFragment.binding.phoneInput) != 0 && ViewUtils.textLength(helpFragment.binding.messageInput) != 0 && helpFragment.binding.subjectSpinner.getSelectedItemPosition() != 0) {
                    String email = ((EditText) helpFragment.binding.emailInput).getText().toString();
                    // Email is checked before phone, so a form with both wrong reports only the
                    // email.
                    if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        String phone = ((EditText) helpFragment.binding.phoneInput).getText().toString();
                        if (TextUtils.isEmpty(phone) || !Patterns.PHONE.matcher(phone).matches()) {
                            Toast.makeText(helpFragment.getActivity(), helpFragment.getActivity().getResources().getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show();
                        } else {
                            helpFragment.progressDialog.show();
                            helpFragment.progressDialog.setMessage(helpFragment.getActivity().getResources().getString(R.string.submit_issue));
                            // Made non-cancelable so a back press or outside tap can't close the
                            // dialog while the request runs.
                            helpFragment.progressDialog.setCancelable(false);
                            // callHelp takes user id, email, message, phone, subject, name and
                            // exam id, in that order, which is not the form's visual order; the
                            // subject is the selected spinner item's string form.
                            helpFragment.callHelp(helpFragment.userId, helpFragment.binding.emailInput.getText().toString(), helpFragment.binding.messageInput.getText().toString(), helpFragment.binding.phoneInput.getText().toString(), helpFragment.binding.subjectSpinner.getSelectedItem().toString(), helpFragment.binding.nameInput.getText().toString(), helpFragment.examId);
                        }
                    } else {
                        Toast.makeText(helpFragment.getActivity(), helpFragment.getActivity().getResources().getString(R.string.invalid_email_address), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(helpFragment.getActivity(), helpFragment.getActivity().getResources().getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT).show();
                }
                if (helpFragment.finishOnSuccess) {
                    helpFragment.getActivity().finish();
                }
                break;
            case 1:
                BaseFragment baseFragment = this.fragment;
                int code = HelpFragment.REQUEST_CODE;
                AppUtils.openUrl(baseFragment.hostActivity, "https://t.me/example_channel");
                break;
            default:
                HelpFragment helpFragment2 = this.fragment;
                int requestCode = HelpFragment.REQUEST_CODE;
                // A result of 0 is PackageManager.PERMISSION_GRANTED, so the picker opens only
                // when all three permissions are already held.
                if (androidx.core.content.ContextCompat.checkSelfPermission(helpFragment2.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(helpFragment2.getActivity(), "android.permission.CAMERA") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(helpFragment2.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    helpFragment2.launchPicker();
                } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(helpFragment2.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") || androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(helpFragment2.getActivity(), "android.permission.CAMERA") || androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(helpFragment2.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(helpFragment2.getActivity(), helpFragment2.getResources().getString(R.string.storage_setting_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The request goes through the activity, so its result arrives in the
                    // activity's onRequestPermissionsResult under request code 10012.
                    androidx.core.app.ActivityCompat.requestPermissions(helpFragment2.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 10012);
                }
                // The photo dialog closes in every outcome of this branch, including after a
                // permission request.
                helpFragment2.photoDialog.dismiss();
                break;
        }
    }
}
