package app.dynamiclinks;

import app.dynamiclinks.data.LinkData;

/**
 * A dynamic link waiting to be opened, as the link lookup resolves it; linkData holds its deep link.
 */
public class PendingLink {
    public LinkData linkData;
}
