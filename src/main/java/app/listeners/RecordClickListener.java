/*
 * Click listener whose two constructors fix two roles: code 0 for a test's result dialog on the
 * paid course record screen, and code 1 for a recorded video row in the record list adapter. Code
 * 0 asks the test view model for the attempt only when the test allows results, otherwise shows a
 * toast, and closes the dialog in both cases. Code 1 shows a purchase toast when the stored flag
 * is true. When it is false, it refuses playback while the adapter's listener reports the list
 * enabled, and otherwise picks one playback route from the video's recording type, embed URL,
 * media ID, download links and YT flag.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestTitleModel;

import app.callbacks.RecordStreamListener;
import app.utils.AppUtils;
import app.databinding.ItemRecordBinding;
import app.ui.list.RecordListAdapter;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RecordClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for the test dialog and 1 for the record row.
     */
    public final int actionType;
    /**
     * Held as Object so each constructor can store its own host type; onClick casts it back for
     * its action code.
     */
    public final Object host;
    public final Object data;
    public final boolean purchased;
    public final Object payload;

    /**
     * Test result role: host is the record activity, data is the test and payload is the dialog to
     * close.
     */
    public RecordClickListener(PaidCourseRecordActivity activity, TestTitleModel data, boolean purchased, Dialog payload) {
        actionType = 0;
        this.host = activity;
        this.data = data;
        this.purchased = purchased;
        this.payload = payload;
    }

    /**
     * Record row role: the parameter order differs from the first constructor, with the flag
     * first.
     */
    public RecordClickListener(boolean purchased, RecordListAdapter host, ItemRecordBinding data, AllRecordModel payload) {
        actionType = 1;
        this.purchased = purchased;
        this.host = host;
        this.data = data;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                PaidCourseRecordActivity activity = (PaidCourseRecordActivity) host;
                TestTitleModel data = (TestTitleModel) this.data;
                boolean purchased = this.purchased;
                Dialog payload = (Dialog) this.payload;
                Objects.requireNonNull(activity);
                // The attempt is fetched only when the test's showResult is "1"; any other value,
                // including null, shows the show_result_error toast.
                if ("1".equals(data.getShowResult())) {
                    activity.testViewModel.getTestAttempt(activity.activityContext, data, purchased);
                } else {
                    androidx.appcompat.app.AppCompatActivity compatActivity = activity.activityContext;
                    Toast.makeText(compatActivity, compatActivity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                // The dialog closes whether or not the result could be shown.
                payload.dismiss();
                return;
            }
            default: {
                boolean purchased = this.purchased;
                RecordListAdapter adapter = (RecordListAdapter) host;
                ItemRecordBinding data = (ItemRecordBinding) this.data;
                AllRecordModel payload = (AllRecordModel) this.payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(data, "$this_apply");
                Intrinsics.checkNotNullParameter(payload, "$video");
                if (!purchased) {
                    Context context = ((LinearLayout) data.rootLayout).getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The clicked video is stored as the adapter's selection before any check
                    // below, even if playback is then refused.
                    adapter.selectedModel = payload;
                    if (adapter.listener.isListEnabled()) {
                        Toast.makeText(context, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                    } else {
                        List<QualityModel> downloadLinks = payload.getDownload_links();
                        // Only recording type "3" with a non-empty download link list goes
                        // straight to the quality dialog below; every other video tries the embed
                        // URL, then the media ID, then the download links, then the YT flag, in
                        // that order.
                        if (AppUtils.isEmpty(payload.getRecordingType()) || (!Intrinsics.areEqual(payload.getRecordingType(), "3")) || AppUtils.isEmpty(downloadLinks)) {
                            if (!AppUtils.isEmpty(payload.getEmbedUrl())) {
                                timber.log.Timber.d("Playing Webview");
                                RecordStreamListener recordStreamListener = adapter.videoRecordListener;
                                if (recordStreamListener != null) {
                                    recordStreamListener.updateVideoViews(payload.getId(), payload.getYtFlag());
                                }
                                // The thumbnail URL is set on the model before the listener
                                // receives it and before the web player starts.
                                payload.setImageUrl(adapter.getThumbnailUrl(payload));
                                adapter.listener.onRecordClicked(payload);
                                adapter.activity.startActivity(new Intent(adapter.activity, WebViewPlayerActivity.class));
                            } else if (!AppUtils.isEmpty(payload.getMediaId())) {
                                timber.log.Timber.d("Playing Media ID");
                                RecordListAdapter.RecordListener recordListener = adapter.listener;
                                String mediaId = payload.getMediaId();
                                Intrinsics.checkNotNullExpressionValue(mediaId, "getMediaId(...)");
                                // The media ID goes to the listener together with the adapter, and
                                // no activity is started here.
                                recordListener.onUrlSelected(mediaId, adapter);
                            } else if (!AppUtils.isEmpty(downloadLinks)) {
                                timber.log.Timber.d("Playing Qualities");
                                Intrinsics.checkNotNull(downloadLinks);
                                adapter.showQualityDialog(downloadLinks, payload);
                            } else if (payload.getYtFlag() != 2) {
                                if (payload.getYtFlag() == 1) {
                                    timber.log.Timber.d("Playing Popup");
                                    adapter.showPlayerDialog(payload);
                                } else {
                                    timber.log.Timber.d("Playing direct");
                                    adapter.startStream(payload, payload.getDownloadLink(), payload.getDownloadLink2(), true);
                                }
                            } else {
                                String fileLink = payload.getFileLink();
                                Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
                                // A vimeo.com file link opens the event web view only when the
                                // adapter reports a download link; otherwise the YT flag still
                                // decides between popup and direct stream.
                                if (StringsKt.contains(fileLink, "vimeo.com", false) && adapter.hasDownloadLink(payload)) {
                                    timber.log.Timber.d("Playing Vimeo");
                                    adapter.openEventWebView(payload);
                                    return;
                                } else if (payload.getYtFlag() == 1) {
                                    timber.log.Timber.d("Playing Popup");
                                    adapter.showPlayerDialog(payload);
                                } else {
                                    timber.log.Timber.d("Playing direct");
                                    adapter.startStream(payload, payload.getDownloadLink(), payload.getDownloadLink2(), true);
                                }
                            }
                        } else {
                            timber.log.Timber.d("Playing DRM");
                            Intrinsics.checkNotNull(downloadLinks);
                            // The DRM route shows the same quality dialog used for plain download
                            // links.
                            adapter.showQualityDialog(downloadLinks, payload);
                        }
                    }
                } else {
                    // This text is hard-coded rather than taken from string resources, and it
                    // shows when the stored flag is true.
                    Toast.makeText(adapter.context, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
