/*
 * Captures the generic list type so Gson can deserialize stored marketing notifications.
 */
package app.notifications

import com.tornevo.core.model.MarketingNotification
import com.google.gson.reflect.TypeToken

class MarketingNotificationListType : TypeToken<MutableList<MarketingNotification>>()
