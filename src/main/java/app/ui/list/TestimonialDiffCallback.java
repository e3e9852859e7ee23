/*
 * DiffUtil callback for testimonial models that uses equals for both the identity check and the
 * content check. A changed testimonial therefore counts as a different item, and
 * areContentsTheSame only ever sees pairs that are already equal.
 */
package app.ui.list;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.Objects;

public final class TestimonialDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(final Object first, final Object second) {
        return Objects.equals((TestimonialsDataModel)first, (TestimonialsDataModel)second);
    }

    @Override
    public boolean areItemsTheSame(final Object first, final Object second) {
        return Objects.equals((TestimonialsDataModel)first, (TestimonialsDataModel)second);
    }
}
