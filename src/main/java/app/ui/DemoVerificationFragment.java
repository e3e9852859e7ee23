package app.ui;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import in.aabhasjindal.otptextview.OtpTextView;

public class DemoVerificationFragment extends BaseFragment {
    public CourseViewModel presenter;
    /** The phone number the demo code was sent to. */
    public String demoCode;
    /** The course whose demo is verified. */
    public CourseModel demoModel;
    /** Where the user types the demo code. */
    public OtpTextView otpHolder;
}
