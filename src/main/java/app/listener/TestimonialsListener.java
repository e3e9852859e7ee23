package app.listener;

import com.tornevo.core.model.TestimonialsDataModel;
import java.util.List;

/**
 * Testimonials of the home screen.
 */
public interface TestimonialsListener {
    void showTestimonials(List<TestimonialsDataModel> list);
    void onTestimonialsClosed();
}
