package callbacks;

/**
 * Shares list items: a dynamic link built for the item, or just the item's name.
 */
public interface DynamicLinkListener extends ShareCallback {
    void shareCourseName(String courseName);
}
