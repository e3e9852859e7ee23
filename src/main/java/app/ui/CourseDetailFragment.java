package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.snackbar.Snackbar;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

import app.callbacks.CheckoutCallback;
import app.utils.AppUtils;

/**
 * A course's details (arguments "courseModel", "courseName", "amount", "isBookSelected"). With
 * the book chosen, the delivery pincode is checked before buying.
 */
public class CourseDetailFragment extends BaseFragment implements CheckoutCallback {

    /** The views of the detail screen that its listeners reach. */
    public static final class Binding {
        public final View rootView;
        public final ImageView image;
        public final TextView name;
        public final TextView price;
        public final TextView description;
        public final View pincodeLayout;
        public final EditText pincodeInput;
        public final View checkButton;

        public Binding(View rootView) {
            this.rootView = rootView;
            this.image = rootView.findViewById(R.id.parts_image);
            this.name = rootView.findViewById(R.id.parts_name);
            this.price = rootView.findViewById(R.id.parts_price);
            this.description = rootView.findViewById(R.id.parts_text);
            this.pincodeLayout = rootView.findViewById(R.id.parts_pincode_layout);
            this.pincodeInput = rootView.findViewById(R.id.parts_pincode);
            this.checkButton = rootView.findViewById(R.id.parts_check);
        }
    }

    public Binding binding;
    public StoreViewModel viewModel;
    public CourseModel courseModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.parts_course_detail, container, false));
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        courseModel = (CourseModel) arguments.getSerializable("courseModel");
        binding.name.setText(arguments.getString("courseName"));
        binding.price.setText(arguments.getString("amount"));
        if (courseModel != null) {
            binding.name.setText(courseModel.getCourseName());
            binding.description.setText(courseModel.getCourseDescription());
            AppUtils.loadImage(context, binding.image, courseModel.getCourseThumbnail());
        }
        // The pincode is asked only when the course is bought with its book.
        binding.pincodeLayout.setVisibility(arguments.getInt("isBookSelected", 0) == 1 ? View.VISIBLE : View.GONE);
        binding.checkButton.setOnClickListener(v -> {
            String pincode = binding.pincodeInput.getText().toString().trim();
            if (pincode.length() == 6) {
                viewModel.verifyPincode(pincode, this);
            } else {
                Snackbar.make(binding.rootView, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onPincodeChecked(Boolean available, String msg) {
        Snackbar.make(binding.rootView, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void startPayment(int first, int second, String text, String extra, Activity activity) {
    }

    @Override
    public void onProductsLoaded(List<ProductDataItem> list) {
    }

    @Override
    public void onStatusChanged(int k, String msg, int value) {
    }

    @Override
    public void onOrderCompleted() {
    }
}
