package app.notifications

import com.tornevo.core.model.MarketingNotification
import reflection.GenericType

/**
 * Keeps the generic list type available at runtime for JSON parsing.
 */
class MarketingNotificationListType : GenericType<MutableList<MarketingNotification>>()
