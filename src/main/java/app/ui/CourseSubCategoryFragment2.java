package app.ui;

import android.os.Bundle;

import com.tornevo.core.model.CourseModel;

/**
 * The courses of one exam category and sub-category (arguments "category", "sub_category"); the
 * sub-category "All" takes the whole category.
 */
public class CourseSubCategoryFragment2 extends CourseTitlesFragment {

    @Override
    public boolean keep(CourseModel course) {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        String category = arguments.getString("category");
        String subCategory = arguments.getString("sub_category");
        return (category == null || category.equals(course.getExamCategory()))
                && (subCategory == null || "All".equalsIgnoreCase(subCategory) || subCategory.equals(course.getSubCategory()));
    }
}
