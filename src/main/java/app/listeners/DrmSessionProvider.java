/*
 * Hands the player one DRM session manager, fixed at construction, for every media item it asks
 * about. Each call to get returns that same instance without looking at the item.
 */
package app.listeners;

import com.tornevo.core.activity.StreamingActivity;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

public final class DrmSessionProvider implements com.google.android.exoplayer2.drm.DrmSessionManagerProvider {
    public final DefaultDrmSessionManager drmSessionManager;

    public DrmSessionProvider(DefaultDrmSessionManager defaultDrmSessionManager) {
        this.drmSessionManager = defaultDrmSessionManager;
    }

    @Override
    public final com.google.android.exoplayer2.drm.DrmSessionManager get(com.google.android.exoplayer2.MediaItem item) {
        DefaultDrmSessionManager defaultDrmSessionManager = this.drmSessionManager;
        int marker = StreamingActivity.INIT_MARKER;
        return defaultDrmSessionManager;
    }
}
