package app.ui;

import android.os.Bundle;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.SubCategoryType;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses of one exam category. Its sub-categories, once known, are listed instead, each
 * opening the courses of that sub-category.
 */
public class CourseSubCategoryFragment3 extends CourseTitlesFragment {
    public String examCategory;

    public CourseSubCategoryFragment3() {
    }

    public CourseSubCategoryFragment3(String examCategory) {
        this.examCategory = examCategory;
        Bundle args = new Bundle();
        args.putString("category", examCategory);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (examCategory == null && getArguments() != null) {
            examCategory = getArguments().getString("category");
        }
    }

    @Override
    public boolean keep(CourseModel course) {
        return examCategory == null || examCategory.equals(course.getExamCategory());
    }

    public void showSubCategories(CourseSubCategoryResponse response) {
        final List<String> types = new ArrayList<>();
        for (SubCategoryType type : response.getTypes()) {
            types.add(type.getType());
        }
        showTitles(types, (parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("category", examCategory);
            bundle.putString("sub_category", types.get(position));
            CourseSubCategoryFragment2 fragment = new CourseSubCategoryFragment2();
            fragment.setArguments(bundle);
            getParentFragmentManager().beginTransaction()
                    .replace(R.id.layout, fragment)
                    .addToBackStack(null)
                    .commit();
        });
    }
}
