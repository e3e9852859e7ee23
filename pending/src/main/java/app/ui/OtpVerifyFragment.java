package app.ui;

public class OtpVerifyFragment extends BaseFragment {
    public static int otpState;

    public OtpVerifyFragment() {
    }

    public OtpVerifyFragment(int containerId) {
    }
}
