package app.notifications;

import java.util.List;

import ig.a;

/**
 * The subclass keeps List<? extends String> as a generic type argument at runtime.
 */
public final class StringListTypeToken extends a<List<? extends String>> {
}
