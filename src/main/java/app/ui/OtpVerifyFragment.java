package app.ui;

import android.view.View;

import com.tornevo.core.viewmodel.AuthenticationViewModel;

public class OtpVerifyFragment extends BaseFragment {
    public static int otpState;

    /** The screen's views: the OTP entry box. */
    public static final class Binding {
        public final View otpView;

        public Binding(View otpView) {
            this.otpView = otpView;
        }
    }

    /** Whom the OTP was sent to. */
    public static final class LoginModel {
        public String mobile;
    }

    public Binding binding;
    public AuthenticationViewModel viewModel;
    public LoginModel loginModel = new LoginModel();

    public OtpVerifyFragment() {
    }

    public OtpVerifyFragment(int containerId) {
    }
}
