package app.listener;

/**
 * The purchases screen. It receives no callbacks in the present code.
 */
public interface PurchasesListener {
}
