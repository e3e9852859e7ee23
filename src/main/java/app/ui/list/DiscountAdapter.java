package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DiscountListener;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

/**
 * The featured discounts of a course, one coupon code each. A tap hands the discount to the
 * listener.
 */
public final class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.DiscountViewHolder> {
    public DiscountListener listener;
    public List<FeaturedDiscountDataModel> discounts;

    public DiscountAdapter(DiscountListener listener, List<FeaturedDiscountDataModel> discounts) {
        this.listener = listener;
        this.discounts = discounts;
    }

    @Override
    public DiscountViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false);
        view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new DiscountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DiscountViewHolder holder, int i) {
        final FeaturedDiscountDataModel discount = this.discounts.get(i);
        holder.code.setText(discount.getCouponCode());
        holder.layout.setOnClickListener(v -> this.listener.onDiscountSelected(discount));
    }

    @Override
    public int getItemCount() {
        return this.discounts.size();
    }

    public final class DiscountViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView code;

        public DiscountViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.code = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
