package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
     * shown, the session keeps the new name and the profile is shown again.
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
                fragment.sharedPreferences.edit().putString("name", fragment.binding.nameInput.getText().toString()).apply();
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

    /** The profile editor: the name with its save button, and the Aadhaar upload. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        binding = new Binding(view.findViewById(R.id.profile_name));
        view.findViewById(R.id.profile_save_name).setOnClickListener(new ProfileClickListener(this, 2));
        view.findViewById(R.id.profile_aadhar).setOnClickListener(new ProfileClickListener(this, 0));
        refreshProfile();
        return view;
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
