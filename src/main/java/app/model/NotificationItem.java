package app.model;

/**
 * A stored notification as the notification list shows it. type decides which screen a tap
 * opens.
 */
public class NotificationItem {
    public String id;
    public String title;
    public String type;
    public String url;
    public String tileType;
}
