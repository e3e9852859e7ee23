/*
 * Shows the courses of one category, read from the activity's CourseViewModel. Once the view
 * exists it finds the recycler and the no-network layout and takes the activity-scoped view model.
 * It then reads the category and sub-category title from the arguments and observes the
 * sub-categorized list for that category, handing each emission to a DriveCourseObserver built
 * with this fragment and the title. Through the CourseSubCategoryView callbacks, a chosen course
 * is stored in the shared view model and a network failure swaps the list for the no-network
 * layout.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.interfaces.CourseSubCategoryView;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryFragment extends BaseFragment implements CourseSubCategoryView {
    public static final int ZERO_VALUE = 0;
    public CourseViewModel viewModel;
    private List<GoogleDriveCourseModel> courseList = new ArrayList<>();
    private List<GoogleDriveCourseModel> adapterList = new ArrayList<>();
    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;
    public String category = "";

    public CourseSubCategoryFragment() { }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler);
        // Scoping the provider to the activity rather than the fragment means every fragment of
        // that activity gets the same CourseViewModel instance.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        String title = getArguments().getString("sub_category");
        category = getArguments().getString("category");
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so results never reach a torn-down recycler.
        viewModel.getGDSubCategorizedList(category).observe(getViewLifecycleOwner(), new DriveCourseObserver(this, title));
    }

    @Override
    public void showNoNetwork() {
        // Relies on onViewCreated having already assigned both views.
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCoursesLoaded(List<GoogleDriveCourseModel> courses) { }


    @Override
    public void onEmptyListClicked() { }


    @Override
    public void onCourseSelected(GoogleDriveCourseModel course) {
        // The selection goes into the activity-scoped view model, so other fragments of the
        // activity can read it.
        viewModel.setSelectedGDCourse(course);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
