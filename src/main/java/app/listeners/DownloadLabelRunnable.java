/*
 * A Runnable whose job depends on which of its three constructors built it. Each constructor sets
 * mode and fills owner, size and payload with the types that run() later casts back. For either
 * player activity, run() takes the label returned by AppSettings.l for the size. If
 * AppUtils.isEmpty accepts that label and it is not "0K", run() writes "Download Video (label)"
 * onto the high or low quality download button of the activity's binding. For a DRM event
 * dispatcher, run() calls both onDrmSessionAcquired overloads on the stored listener, in a fixed
 * order.
 */
package app.listeners;

import android.widget.Button;

import app.utils.AppUtils;
import app.databinding.PlayerCommentBinding;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.VideoDownloadQuality;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Objects;

/**
 * One Runnable serves three jobs, chosen by constructor. Modes 0 and 1 label a download button,
 * and mode 2 notifies a DRM session listener. The casts in run() hold only because each constructor pairs its mode
 * with matching owner and payload types.
 */
public final class DownloadLabelRunnable implements Runnable {
    /**
     * Set only by the constructors, to 0, 1 or 2. run() sends 0 and 1 to the two player activities
     * and any other value to the DRM dispatch.
     */
    public final int mode;
    /**
     * The activity whose button is updated in modes 0 and 1, and the EventDispatcher in mode 2.
     */
    public final Object owner;
    /**
     * The int passed to AppSettings.l in modes 0 and 1. In mode 2 it carries the state for the
     * three-argument onDrmSessionAcquired.
     */
    public final int size;
    /**
     * The VideoDownloadQuality in modes 0 and 1, and the DrmSessionEventListener in mode 2.
     */
    public final Object payload;

    /**
     * Mode 2 constructor. The parameter named dispatcher is the listener and is stored as payload,
     * while entry is the EventDispatcher and is stored as owner.
     */
    public DownloadLabelRunnable(com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher entry, com.google.android.exoplayer2.drm.DrmSessionEventListener dispatcher, int state) {
        this.mode = 2;
        this.owner = entry;
        this.payload = dispatcher;
        this.size = state;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) this.owner;
                int videoSize = this.size;
                VideoDownloadQuality videoDownloadQuality = (VideoDownloadQuality) this.payload;
                // A null activity throws NullPointerException here, before AppSettings.l is
                // called.
                Objects.requireNonNull(coreYoutubePlayer2Activity);
                String sizeLabel = com.paytm.pgsdk.AppSettings.l(videoSize);
                // An empty label or "0K" leaves both buttons unchanged. Any other label is put
                // into the "Download Video (%s)" text.
                if (!AppUtils.isEmpty(sizeLabel) && !sizeLabel.equals("0K")) {
                    // Any quality other than HIGH_QUALITY, including null, selects the low quality
                    // button.
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        coreYoutubePlayer2Activity.binding.downloadHighButton.setText(String.format("Download Video (%s)", new Object[]{sizeLabel}));
                        return;
                    } else {
                        coreYoutubePlayer2Activity.binding.downloadLowButton.setText(String.format("Download Video (%s)", new Object[]{sizeLabel}));
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                int recordVideoSize = this.size;
                VideoDownloadQuality videoDownloadQuality2 = (VideoDownloadQuality) this.payload;
                PlayerRecordYoutube2Activity playerRecordYoutube2Activity = (PlayerRecordYoutube2Activity) this.owner;
                // Mode 1 checks both the quality and the activity for null up front, while mode 0
                // checks only the activity.
                Intrinsics.checkNotNullParameter(videoDownloadQuality2, "$quality");
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
                String recordSizeLabel = com.paytm.pgsdk.AppSettings.l(recordVideoSize);
                if (!AppUtils.isEmpty(recordSizeLabel) && !Intrinsics.areEqual(recordSizeLabel, "0K")) {
                    if (videoDownloadQuality2 == VideoDownloadQuality.HIGH_QUALITY) {
                        PlayerCommentBinding playerCommentBinding = playerRecordYoutube2Activity.binding;
                        // A null binding never returns normally: the throw null after Intrinsics.throwUninitializedPropertyAccessException ends
                        // the run with an exception.
                        if (playerCommentBinding != null) {
                            Button button = (Button) playerCommentBinding.downloadHighButton;
                            // Arrays.copyOf of a one-element array gives an equal one-element
                            // array, so the text matches what mode 0 produces.
                            String format = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{recordSizeLabel}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            button.setText(format);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached for every quality other than HIGH_QUALITY.
                    PlayerCommentBinding playerCommentBinding2 = playerRecordYoutube2Activity.binding;
                    if (playerCommentBinding2 != null) {
                        Button button2 = (Button) playerCommentBinding2.downloadLowButton;
                        String format2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{recordSizeLabel}, 1));
                        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                        button2.setText(format2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty or "0K" label ends the run without touching either button.
                return;
            default:
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher entry = (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.owner;
                com.google.android.exoplayer2.drm.DrmSessionEventListener dispatcher = (com.google.android.exoplayer2.drm.DrmSessionEventListener) this.payload;
                int state = this.size;
                // Both overloads take the window index and the media period id from the stored
                // EventDispatcher.
                int entryId = entry.windowIndex;
                // The two-argument callback runs before the one that also gets the stored state.
                dispatcher.onDrmSessionAcquired(entry.windowIndex, entry.mediaPeriodId);
                // Only this overload receives the stored state.
                dispatcher.onDrmSessionAcquired(entry.windowIndex, entry.mediaPeriodId, state);
                return;
        }
    }

    /**
     * Mode 1 constructor. Its argument order differs from mode 0: the size comes first and the
     * activity last.
     */
    public DownloadLabelRunnable(int videoSize, VideoDownloadQuality videoDownloadQuality, PlayerRecordYoutube2Activity playerRecordYoutube2Activity) {
        this.mode = 1;
        this.owner = playerRecordYoutube2Activity;
        this.size = videoSize;
        this.payload = videoDownloadQuality;
    }

    /**
     * Mode 0 constructor, with the activity first and the quality last.
     */
    public DownloadLabelRunnable(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity, int videoSize, VideoDownloadQuality videoDownloadQuality) {
        this.mode = 0;
        this.owner = coreYoutubePlayer2Activity;
        this.size = videoSize;
        this.payload = videoDownloadQuality;
    }
}
