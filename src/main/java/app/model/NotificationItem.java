package app.model;

/**
 * A stored notification as the notification list shows it. type decides which screen a tap
 * opens.
 */
public class NotificationItem {
    public String id;
    public String title;
    /** Stored by the launch of a received notification under its item type. */
    @com.google.gson.annotations.SerializedName(value = "type", alternate = "itemType")
    public String type;
    public String url;
    public String tileType;
}
