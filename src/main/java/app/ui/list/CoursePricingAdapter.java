/*
 * Lists the pricing plans of one course, with one row per entry in course.getPricingPlans(). Both
 * the row count and each bound plan are read from that list on every call. Each row shows a price,
 * a validity in months and an optional struck-through MRP, on a background that alternates with
 * position. Row clicks go to a ClickDispatcher that holds this adapter, the plan and the code 13.
 * The view holder looks up its three text views once and throws if the layout lacks one.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;

import java.util.Objects;

import app.listeners.ClickDispatcher;
import binding.EmptyStateBinding;
import app.helpers.StringUtils;
import app.utils.AppUtils;
import helpers.ViewUtils;

public final class CoursePricingAdapter extends RecyclerView.Adapter {
    public final CourseModel course;
    /**
     * Not final, so it can be replaced after construction.
     */
    public PricingPlanListener listener;

    public CoursePricingAdapter(final CourseModel model, final PricingPlanListener listener) {
        super();
        this.course = model;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new PricingPlanViewHolder(ViewUtils.inflate(viewGroup, R.layout.course_pricing_plan_item, viewGroup, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final PricingPlanViewHolder pricingPlanViewHolder = (PricingPlanViewHolder)holder;
        final CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel)this.course.getPricingPlans().get(n);
        final EmptyStateBinding binding = pricingPlanViewHolder.binding;
        // Rows alternate between grey and white backgrounds
        final int remainder = n % 2;
        if (remainder != 0) {
            if (remainder == 1) {
                binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.background_list_grey));
            }
        }
        else {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
        }
        // Example: a price of 499 and a validity of 6 render as "₹ 499" and "for 6 months".
        binding.price.setText(StringUtils.newBuilder("₹ ").append(coursePricingPlansModel.getPrice()).toString());
        binding.validity.setText(StringUtils.newBuilder("for ").append(coursePricingPlansModel.getValidity()).append(" months").toString());
        // The MRP shows only when it is non-empty and not the literal "0". Otherwise the view is
        // hidden, so a recycled row does not keep another plan's MRP.
        if (!AppUtils.isEmpty(coursePricingPlansModel.getMrp()) && !Objects.equals(coursePricingPlansModel.getMrp(), "0")) {
            binding.mrp.setVisibility(View.VISIBLE);
            binding.mrp.setText(StringUtils.newBuilder("₹ ").append(coursePricingPlansModel.getMrp()).toString());
            final TextView textView = (TextView)binding.mrp;
            // Strike through the original price
            textView.setPaintFlags(textView.getPaintFlags() | 0x10);
        }
        else {
            binding.mrp.setVisibility(View.GONE);
        }
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, coursePricingPlansModel, 13));
    }

    @Override
    public int getItemCount() {
        return this.course.getPricingPlans().size();
    }

    public interface PricingPlanListener
    {
        void onPlanSelected(final CourseModel course, final CoursePricingPlansModel plan);
    }

    public final class PricingPlanViewHolder extends RecyclerView.ViewHolder
    {
        public final EmptyStateBinding binding;

        public PricingPlanViewHolder(final View view) {
            // Each lookup first stores its ID in id. When a lookup returns null, the exception
            // message names the exact view that was missing.
            super(view);
            int id = R.id.mrp;
            final TextView mrpView = (TextView)ViewBindings.findChildViewById(view, R.id.mrp);
            if (mrpView != null) {
                id = R.id.price;
                final TextView priceView = (TextView)ViewBindings.findChildViewById(view, R.id.price);
                if (priceView != null) {
                    id = R.id.validity;
                    final TextView validityView = (TextView)ViewBindings.findChildViewById(view, R.id.validity);
                    if (validityView != null) {
                        this.binding = new EmptyStateBinding((RelativeLayout)view, mrpView, priceView, validityView, 2);
                        return;
                    }
                }
            }
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
