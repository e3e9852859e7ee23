/*
 * Supplies the Gson generic type used to parse a list of course categories.
 */
package app.ui;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

class CategoryListType extends com.google.gson.reflect.TypeToken<List<CourseCategoryItem>> {
    public CategoryListType() {
    }
}
