package app.listeners;

import com.tornevo.core.model.MarketingNotification;

/**
 * A marketing notification closed on the home screen.
 */
public interface NotificationListener {
    void dismissNotification(MarketingNotification notification);
}
