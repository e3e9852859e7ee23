package listeners;

import com.tornevo.core.model.TestimonialsDataModel;
import java.util.List;

/**
 * Testimonials of the course screen.
 */
public interface TestimonialsListener {
    void showTestimonials(List<TestimonialsDataModel> list);
}
