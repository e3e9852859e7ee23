/*
 * Captures the generic List<? extends String> type for Gson, the same type that
 * FirebaseTopicManager builds with anonymous tokens.
 */
package app.notifications;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
