package app.ui;

import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.UpdateNameResponse;

import app.network.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeveloperFragment extends BaseFragment {
    public static final int DEFAULT_ID = 0;
    public static int developerState;
    public int containerId;

    /** The profile's views: the name box. */
    public static final class Binding {
        public final EditText nameInput;

        public Binding(EditText nameInput) {
            this.nameInput = nameInput;
        }
    }

    /**
     * Hears the answer to a name change: the progress dialog closes, the server's message is
     * shown and the profile is shown again.
     */
    public static final class NameUpdateCallback implements Callback<UpdateNameResponse> {
        public final DeveloperFragment fragment;
        public final ProgressDialog progressDialog;

        public NameUpdateCallback(DeveloperFragment fragment, ProgressDialog progressDialog) {
            this.fragment = fragment;
            this.progressDialog = progressDialog;
        }

        @Override
        public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
            progressDialog.dismiss();
            if (fragment.getActivity() == null) {
                return;
            }
            if (response.isSuccessful() && response.body() != null) {
                Toast.makeText(fragment.getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                fragment.refreshProfile();
            } else {
                Toast.makeText(fragment.getActivity(), R.string.server_error, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
            progressDialog.dismiss();
            if (fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), R.string.server_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public Binding binding;
    /** The signed-in user whose profile is shown. */
    public String userId = userSession.getUserId();

    /** Shows the profile again as the session has it. */
    public void refreshProfile() {
        userId = userSession.getUserId();
        if (binding != null) {
            binding.nameInput.setText(userSession.getUserName());
        }
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public DeveloperFragment() {
    }

    public DeveloperFragment(int containerId) {
        this.containerId = containerId;
    }
}
