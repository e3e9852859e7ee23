package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import retrofit2.Callback;

public class DemoRequestFragment extends BaseFragment {
    /** The phone number that the demo request is sent with. */
    public EditText phoneInput;
    public Activity activity;
    /** The dialog that asks for the phone number. */
    public Dialog dialog;
    public CourseViewModel viewModel;
    /** Receives the server's answer to the demo request (the callers name it courseId). */
    public Callback<StatusResponseModel> courseId;
    /** The course the demo is requested for. */
    public CourseModel course;
}
