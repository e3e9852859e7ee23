/*
 * Handles two kinds of UI callbacks on media screens. A spinner selection either changes the
 * ExoPlayer playback speed or switches a stream to the chosen quality. A PDF loading error
 * replaces the viewer's buttons and progress bar with an error view. Each instance carries two
 * untyped references plus a mode, and each callback casts them to the types it expects, so a
 * mismatch shows up as a ClassCastException only when the callback fires.
 */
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
import logging.Logger;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import kotlin.text.StringsKt;
import app.transport.DroppedEvent;
import app.utils.AppUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/*
mode
0 for playback speed selection in the spinner, any other for stream quality selection
 */

public final class ActionHandler implements MaterialSpinner.OnItemSelectedListener, OnErrorListener {

    /**
     * One class backs several callback interfaces. What source and target hold depends on which
     * method is called, and mode is read only by onItemSelected.
     */
    public final Object source;
    public final Object target;
    public final int mode;

    /**
     * Nothing is checked or cast here. For onItemSelected, source must be a list indexed in step
     * with the spinner positions and target the activity. For onError, source is the
     * PdfViewerActivity and target the Uri.
     */
    public ActionHandler (Object source, Object target, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override
    public void onItemSelected (MaterialSpinner view, int i, long id, Object item) {
        // Mode 0 drives playback speed on a CustomExoPlayerActivity. Every other value, including
        // the 2 set by the two-argument constructor, switches quality on a StreamingActivity.
        switch (mode) {
            case 0: {
                List videoQuality = (List) source;
                CustomExoPlayerActivity activity = (CustomExoPlayerActivity) target;
                String selectedItem = (String) item;
                int activityId = CustomExoPlayerActivity.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter (activity, "this$0");
                Object defaultParameters = PlaybackParameters.DEFAULT;
                // The label comes from the source list at position i, not from the item argument,
                // so that list must be ordered exactly like the spinner entries.
                Object selected = videoQuality.get (i);
                Intrinsics.checkNotNullExpressionValue (selected, "get(...)");
                // Splitting on "x" and keeping the first piece turns "1.5x" into 1.5f and "2x"
                // into 2.0f. A label without "x" is parsed whole, and a non-numeric prefix throws
                // NumberFormatException.
                float parseFloat = Float.parseFloat(StringsKt.split((CharSequence) selected, new String[]{"x"}, false, 0).toArray(new String[0])[0]);
                PlaybackParameters parameters = new PlaybackParameters(parseFloat);
                SimpleExoPlayer exoPlayer = activity.player;
                // With no player, the chosen speed is dropped without error and is not kept for
                // later.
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
                // The label is saved before playback switches, so it is stored even if playStream
                // then throws.
                AppUtils.saveQuality((String) videoQuality.get (i));
                // Position i indexes both the source list and streamLinks, so the two lists must
                // line up entry for entry. A shorter streamLinks throws IndexOutOfBoundsException.
                String link = streamingActivity.streamLinks.get (i).getUrl ();
                streamingActivity.playStream (link, true);
                return;
            }
        }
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
        // The three action buttons and the progress bar are set to GONE, which also frees their
        // layout space, leaving the error view as the only one of these shown.
        pdfViewerActivity.binding.errorView.setVisibility (View.VISIBLE);
    }

    /**
     * Fixes mode 2 with the activity as target and qualities as source, matching the default
     * branch of onItemSelected.
     */
    public ActionHandler (StreamingActivity activity, List qualities) {
        this.mode = 2;
        this.target = activity;
        this.source = qualities;
    }
}
