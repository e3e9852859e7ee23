/*
 * Shows a list of courses already held by the activity-scoped course view model, handed to
 * CourseListAdapter with the category and sub-category from the fragment arguments. It fetches
 * nothing itself: if the cached list is null or empty, the screen stays as the layout inflated it.
 * Selecting a course writes it back into the shared view model. The adapter can call back to show
 * the no-network layout or to refresh a MainActivity host.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import adapter.CourseListAdapter;
import listener.CourseListView;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryListFragment extends BaseFragment implements CourseListView {

    public RecyclerView recyclerView;
    public CourseViewModel viewModel;
    public LinearLayout noNetworkLayout;
    /**
     * Holds an empty string until onViewCreated replaces it with the argument value.
     */
    public String category;

    public CourseSubCategoryListFragment(){
        new ArrayList<>();
        new ArrayList<>();
        category = "";
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler);
        // Using the activity as owner returns the same view model instance that the activity and
        // its other fragments get, which is where the course list comes from.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        // Arguments must be set with both keys; without a bundle this line throws
        // NullPointerException.
        String subCategory = getArguments().getString("sub_category");
        category = getArguments().getString("category");

        List<CourseModel> courseModelList = viewModel.getAllCourse();
        if (courseModelList == null || courseModelList.isEmpty()) return;
        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        // The host must be a CategorizedCourseActivity. A sub-category of "All", in any letter
        // case, is passed as an empty string, while a value like "Physics" passes through
        // unchanged.
        CourseListAdapter adapter = new CourseListAdapter((CategorizedCourseActivity) getActivity(), this, this, courseModelList, category, subCategory.equalsIgnoreCase("All") ? "" : subCategory);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onCourseSelected(CourseModel courseModel) {
        viewModel.setSelectedCourse(courseModel);
    }

    @Override
    public final void onCourseListLoaded(List<CourseModel> courseModels) {

    }

    @Override
    public final void showNoNetwork() {
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void refreshMainActivity() {
        // Only a MainActivity host is refreshed; any other host is left alone.
        if(getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).refresh();
        }
    }

    @Override
    public final void onCoursesLoaded(List<CourseModel> courseModels) {

    }
}
