package app.ui.list;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.Objects;

/**
 * Both callbacks use the same Objects.equals check, so two nulls compare equal.
 */
public final class TestimonialDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    @Override
    public boolean a(final Object first, final Object second) {
        return Objects.equals((TestimonialsDataModel)first, (TestimonialsDataModel)second);
    }

    @Override
    public boolean b(final Object first, final Object second) {
        return Objects.equals((TestimonialsDataModel)first, (TestimonialsDataModel)second);
    }
}
