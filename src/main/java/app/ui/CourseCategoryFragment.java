package app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.CourseCategoryAdapter;

/**
 * The course categories; a tap opens the category's courses in the same place, and Back returns
 * to the categories.
 */
public class CourseCategoryFragment extends TitleListFragment implements CourseCategoryAdapter.CourseCategoryListener {
    public CourseViewModel viewModel;

    @Override
    public void loadList() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        }
        viewModel.fetchCategories();
        final List<CourseCategoryItem> categories = viewModel.getCourseCategoriesFromCache();
        List<String> names = new ArrayList<>();
        for (CourseCategoryItem category : categories) {
            names.add(category.getExamCategory());
        }
        showTitles(names, (parent, view, position, id) -> getParentFragmentManager().beginTransaction()
                .replace(R.id.layout, new CourseSubCategoryFragment3(categories.get(position).getExamCategory()))
                .addToBackStack(null)
                .commit());
    }
}
