package app.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

import kotlin.jvm.internal.Intrinsics;
import app.deferred.DeferredValue;
import app.deferred.ValueProvider;
import app.dispatch.ExecutorListener;
import app.events.ListenerGroup;
import app.interop.ListenerRegistry;
import logging.Logger;
import app.pdf.PdfErrorListener;
import app.player.PlayerEventListener;
import app.requests.RequestCache;
import app.subscription.Subscription;
import app.sync.SyncGuard;
import kotlin.text.StringsKt;
import app.transport.DroppedEvent;
import app.transport.EventUploader;
import app.utils.AppUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/*
mode
0 for playback speed selection in the spinner, any other for stream quality selection
4 for onPlayerReady in invoke, any other for onPlayerReset
 */

public final class ActionHandler implements MaterialSpinner.OnItemSelectedListener, PdfErrorListener, SyncGuard.GuardedBlock, ListenerGroup.Notifier, DeferredValue.Handler, Continuation {

    /**
     * One class backs several callback interfaces. What source and target hold depends on which
     * method is called, and mode is read only by onItemSelected and invoke.
     */
    public final Object source;
    public final Object target;
    public final int mode;

    public ActionHandler (Object source, Object target, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override
    public Object execute () {
        // Expects an EventUploader in source and a map of String keys to Integer counts in target.
        // Each entry records its count as dropped under INVALID_PAYLOD, with the key as the name.
        // A null count throws on unboxing.
        EventUploader uploader = (EventUploader) source;
        Map droppedCounts = (Map) target;
        Objects.requireNonNull (uploader);
        for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet ()) {
            uploader.healthMetrics.recordDroppedEvent (((Integer) entry.getValue ()).intValue (), DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey ());
        }
        return null;
    }

    @Override
    public void onItemSelected (MaterialSpinner view, int i, long id, Object item) {
        switch (mode) {
            case 0: {
                List videoQuality = (List) source;
                CustomExoPlayerActivity activity = (CustomExoPlayerActivity) target;
                String selectedItem = (String) item;
                int activityId = CustomExoPlayerActivity.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter (activity, "this$0");
                Object defaultParameters = PlaybackParameters.DEFAULT;
                Object selected = videoQuality.get (i);
                Intrinsics.checkNotNullExpressionValue (selected, "get(...)");
                // A label is split on "x" and its first piece parsed, so "1.5x" gives 1.5. A label
                // like "x1.5" leaves an empty first piece and throws NumberFormatException.
                float parseFloat = Float.parseFloat(((String[]) StringsKt.split((CharSequence) selected, new String[]{"x"}, false, 0).toArray(new String[0]))[0]);
                PlaybackParameters parameters = new PlaybackParameters(parseFloat);
                SimpleExoPlayer exoPlayer = activity.player;
                // With no player yet, the selection is ignored.
                if (exoPlayer != null) {
                    exoPlayer.setPlaybackParameters(parameters);
                }
                return;
            }
            default: {
                StreamingActivity streamingActivity = (StreamingActivity) target;
                List videoQuality = (List) source;
                int activityId = StreamingActivity.ACTIVITY_ID;
                Objects.requireNonNull (streamingActivity);
                // The index i is used for both videoQuality and streamLinks, so the two lists must
                // share order and length. The choice is saved before playback switches.
                AppUtils.saveQuality((String) videoQuality.get (i));
                String link = streamingActivity.streamLinks.get (i).getUrl ();
                streamingActivity.playStream (link, true);
                return;
            }
        }
    }

    @Override
    public Object then (Task task) {
        RequestCache downloader = (RequestCache) source;
        String presetVideoUrl = (String) target;
        // pendingRequests is changed under the downloader's own monitor. The task is returned
        // as-is, so its result or failure passes through untouched.
        synchronized (downloader) {
            downloader.pendingRequests.remove (presetVideoUrl);
            return task;
        }
    }

    @Override
    public void invoke (Object button) {
        switch (mode) {
            // Only mode 4 means ready; every other mode, including 0 and 2, resets.
            case 4:
                ((PlayerEventListener) button).onPlayerReady ();
                return;
            default:
                ((PlayerEventListener) button).onPlayerReset ();
                return;
        }
    }

    @Override
    public void handle (ValueProvider task) {
        ExecutorService executor = (ExecutorService) source;
        Subscription.Callback listener = (Subscription.Callback) target;
        ((ListenerRegistry) task.get ()).register (new ExecutorListener (executor, listener));
    }

    @Override
    public void onError (Throwable th) {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) source;
        Uri uri = (Uri) target;
        int activityId = PdfViewerActivity.ACTIVITY_ID;
        Objects.requireNonNull (pdfViewerActivity);
        Logger.debug ("Uri - %s, onError - %s", uri.toString (), th.toString ());
        ((ExtendedFloatingActionButton) pdfViewerActivity.binding.menuFab).setVisibility (View.GONE);
        ((FloatingActionButton) pdfViewerActivity.binding.shareFab).setVisibility (View.GONE);
        ((FloatingActionButton) pdfViewerActivity.binding.downloadFab).setVisibility (View.GONE);
        ((ProgressBar) pdfViewerActivity.binding.progressBar).setVisibility (View.GONE);
        pdfViewerActivity.binding.errorView.setVisibility (View.VISIBLE);
    }

    /**
     * Fixes mode 2 with the activity as target and qualities as source, matching the default
     * branch of onItemSelected. Since 2 is not 4, invoke on such an instance would reset.
     */
    public ActionHandler (StreamingActivity activity, List qualities) {
        this.mode = 2;
        this.target = activity;
        this.source = qualities;
    }
}
