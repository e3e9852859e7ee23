package app.callbacks;

import com.tornevo.core.model.FAQDataModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import java.util.List;

/**
 * Faculty, FAQ and featured-discount results of a course detail screen.
 */
public interface DiscountListener {
    void onDiscountSelected(FeaturedDiscountDataModel model);

    /** A featured discount was tapped: it is selected. */
    default void onDiscountClicked(FeaturedDiscountDataModel model) {
        onDiscountSelected(model);
    }
    void showFaculties(List<FacultyDataModel> facultyModels);
    void showFaqs(List<FAQDataModel> faqModels);
}
