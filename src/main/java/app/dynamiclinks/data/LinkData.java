package app.dynamiclinks.data;

/**
 * The data of a resolved dynamic link.
 */
public class LinkData {
    public String deepLink;
}
