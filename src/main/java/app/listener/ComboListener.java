package app.listener;

/**
 * The combo course screen. It receives no callbacks in the present code.
 */
public interface ComboListener {
}
