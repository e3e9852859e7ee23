package callbacks;

import com.tornevo.core.model.NoteCategoryModel;

/**
 * A click on a note category.
 */
public interface NoteCategoryListener {
    void onCategoryClick(NoteCategoryModel category);
}
