/*
 * Lists offline centers by name, binding each OfflineCenterModel from the list given at
 * construction. Each row is inflated with the activity's LayoutInflater, and its logo, card and
 * name views are checked at once. If any is missing, a NullPointerException names the first one
 * absent. A tap on a card goes to an ItemClickListener built with the adapter and the tapped
 * model. The adapter keeps the list reference it was given, so getItemCount follows that same list
 * object.
 */
package app.ui.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.OfflineCenterModel;

import binding.CardItemBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class OfflineCenterAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<OfflineCenterModel> items;

    public OfflineCenterAdapter(Activity activity, List<OfflineCenterModel> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the layout's own layout params are read.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.offline_center_item, parent, false);
        // idx tracks the view being looked up (logo, then card, then name), so the exception below
        // names the first one missing.
        int idx = R.id.logo;
        ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
        if (logo != null) {
            idx = R.id.offlineCenterCard;
            CardView center = (CardView) ViewBindings.findChildViewById(view, R.id.offlineCenterCard);
            if (center != null) {
                idx = R.id.offlineCenterName;
                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterName);
                if (name != null) {
                    // The layout's root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    LinearLayout linearLayout = (LinearLayout) view;

                    CardItemBinding cardItemBinding = new CardItemBinding(linearLayout, logo, center, name, 13);
                    return new OfflineCenterViewHolder(cardItemBinding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(idx);
        String missingId = "Missing required view with ID: ".concat(resourceName);
        NullPointerException nullPointerException = new NullPointerException(missingId);
        throw nullPointerException;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfflineCenterViewHolder viewHolder = (OfflineCenterViewHolder) holder;
        // position is valid only while items keeps the size that getItemCount last reported.
        final OfflineCenterModel item = this.items.get(position);
        TextView name = (TextView) viewHolder.binding.title;
        // Only the name is set here. The binding's title slot holds the offlineCenterName view.
        name.setText(item.getOfflineCenter());
        CardView cardView = (CardView) viewHolder.binding.card;
        // A new listener is made on every bind, so a recycled card reports the model it shows now.
        cardView.setOnClickListener(new ItemClickListener(this, item, 9));

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class OfflineCenterViewHolder extends RecyclerView.ViewHolder {
        public CardItemBinding binding;

        public OfflineCenterViewHolder(CardItemBinding view) {
            super((View) view.getRoot());
            this.binding = view;
        }
    }
}
