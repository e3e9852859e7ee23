package app.listener;

/**
 * The job notification screen. It receives no callbacks in the present code.
 */
public interface JobNotificationView {
}
