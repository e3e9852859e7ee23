package app.listeners;

import com.tornevo.core.activity.StreamingActivity;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

/**
 * The same session manager is returned for every argument, so everything played through this
 * provider shares one DRM configuration.
 */
public final class DrmSessionProvider implements u7.c_2 {
    public final DefaultDrmSessionManager drmSessionManager;

    public DrmSessionProvider(DefaultDrmSessionManager defaultDrmSessionManager) {
        this.drmSessionManager = defaultDrmSessionManager;
    }

    @Override
    public final com.google.android.exoplayer2.drm.DrmSessionManager a(com.google.android.exoplayer2.q_2 item) {
        DefaultDrmSessionManager defaultDrmSessionManager = this.drmSessionManager;
        int marker = StreamingActivity.INIT_MARKER;
        return defaultDrmSessionManager;
    }
}
