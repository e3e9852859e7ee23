package app.callbacks;

/**
 * A short message for the user.
 */
public interface ToastListener {
    void showMessage(String message);
}
