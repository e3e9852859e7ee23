/*
 * Supplies a new ChatRoomDiffCallback each time invoke runs, as a no-argument Kotlin function, and
 * its shared INSTANCE lets kotlin.LazyKt.lazy build that callback on first use.
 */
package app.ui.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatRoomDiffCallbackProvider extends Lambda<ChatRoomDiffCallback> implements Function0<ChatRoomDiffCallback> {
    public static final ChatRoomDiffCallbackProvider INSTANCE = new ChatRoomDiffCallbackProvider();

    public ChatRoomDiffCallbackProvider() {
        super(0);
    }

    @Override
    public ChatRoomDiffCallback invoke() {
        return new ChatRoomDiffCallback();
    }
}
