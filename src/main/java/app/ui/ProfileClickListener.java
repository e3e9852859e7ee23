/*
 * Dispatches clicks for DeveloperFragment by action code. 0 opens AadharActivity and 1 calls
 * refreshProfile. Any other value saves the edited name when the network is available. The save
 * rejects a blank name with a toast, shows a progress dialog and enqueues updateName with the
 * fragment's userId, handing the dialog to DeveloperFragment.NameUpdateCallback. When offline, a
 * cancelable "No Internet Connection" alert is shown instead.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.AadharActivity;

import java.util.Objects;

import app.api.SessionApiClient;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final DeveloperFragment owner;

    public ProfileClickListener(DeveloperFragment developerFragment, int action) {
        this.action = action;
        this.owner = developerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selectedAction = this.action;
        DeveloperFragment developerFragment = this.owner;
        switch (selectedAction) {
            case 0:
                Objects.requireNonNull(developerFragment);
                developerFragment.startActivity(new Intent(developerFragment.context, AadharActivity.class));
                return;
            case 1:
                developerFragment.refreshProfile();
                return;
            default:
                if (developerFragment.isNetworkAvailable()) {
                    // The cursor is hidden before validation, so it stays hidden even when the
                    // blank-name check returns early.
                    developerFragment.binding.nameInput.setCursorVisible(false);
                    // Only a zero-length name is rejected; a name made only of spaces passes.
                    if (developerFragment.binding.nameInput.getText().toString().isEmpty()) {
                        Toast.makeText(developerFragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ProgressDialog progressDialog = new ProgressDialog(developerFragment.getActivity());
                    progressDialog.setTitle("Updating Name");
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();
                    // The request runs asynchronously, and the callback receives the still-open
                    // progress dialog.
                    SessionApiClient.getInstance(Appx.instance).getService().updateName(developerFragment.userId, developerFragment.binding.nameInput.getText().toString()).enqueue(new DeveloperFragment.NameUpdateCallback(developerFragment, progressDialog));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(developerFragment.getActivity());
                builder.setMessage("No Internet Connection");
                builder.setCancelable(true).setPositiveButton("Ok", DismissClickListener.DISMISS_DEFAULT).create().show();
                return;
        }
    }
}
