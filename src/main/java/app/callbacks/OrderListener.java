package app.callbacks;

/**
 * Messages of the order requests.
 */
public interface OrderListener {
    void showMessage(String message);
}
