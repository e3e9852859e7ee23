package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.MarketingNotification;

import java.util.List;

/**
 * Marketing notification cards: icon, title and prices of an offer. The close button hands the
 * notification to the listener, which removes it.
 */
public final class CardSliderAdapter2 extends com.github.islamkhsh.CardSliderAdapter<CardSliderAdapter2.CardViewHolder> {
    public CardClickListener listener;
    public List<MarketingNotification> notifications;

    /** Removes a dismissed notification. */
    public interface CardClickListener {
        void dismissNotification(MarketingNotification notification);

        default void onMarketingClick(MarketingNotification notification) {
            dismissNotification(notification);
        }
    }

    public CardSliderAdapter2(CardClickListener listener, List<MarketingNotification> notifications) {
        this.listener = listener;
        this.notifications = notifications;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CardViewHolder(ViewUtils.inflate(viewGroup, R.layout.marketing_card_item, viewGroup, false));
    }

    @Override
    public void bindVH(CardViewHolder holder, int position) {
        MarketingNotification notification = this.notifications.get(position);
        holder.title.setText(notification.getTitle());
        holder.price.setText(String.format("%s %s", notification.getOfferPrice(), notification.getPrice()));
        AppUtils.loadImage(holder.itemView.getContext(), holder.icon, notification.getIcon());
        holder.close.setOnClickListener(v -> this.listener.onMarketingClick(notification));
    }

    @Override
    public int getItemCount() {
        return this.notifications.size();
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView price;
        public ImageView close;

        public CardViewHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.findViewById(R.id.card_icon);
            this.title = (TextView) itemView.findViewById(R.id.card_title);
            this.price = (TextView) itemView.findViewById(R.id.card_price);
            this.close = (ImageView) itemView.findViewById(R.id.card_close);
        }
    }
}
