package callbacks;

import com.tornevo.core.model.DynamicLinkModel;

/**
 * Builds and shares a dynamic link for an item.
 */
public interface ShareCallback {
    void createDynamicLink(DynamicLinkModel dynamicLinkModel);
}
