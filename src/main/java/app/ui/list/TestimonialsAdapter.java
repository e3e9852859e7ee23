package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTestimonialBinding;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

/**
 * Testimonial cards of the card slider, fed through setItems.
 */
public final class TestimonialsAdapter extends com.github.islamkhsh.CardSliderAdapter<TestimonialsAdapter.TestimonialViewHolder> {
    public final AsyncListDiffer<TestimonialsDataModel> differ = new AsyncListDiffer<>(this, new TestimonialDiffCallback());

    public final void setItems(List<TestimonialsDataModel> list) {
        this.differ.submitList(list);
    }

    @Override
    public TestimonialViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_testimonial, viewGroup, false);
        return new TestimonialViewHolder(new ItemTestimonialBinding(root));
    }

    @Override
    public void bindVH(TestimonialViewHolder holder, int position) {
        holder.testimonial = this.differ.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public static final class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public final ItemTestimonialBinding binding;
        public TestimonialsDataModel testimonial;

        public TestimonialViewHolder(ItemTestimonialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
