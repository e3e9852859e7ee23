/*
 * Shows recorded class entries and turns a tap into a player choice, a quality list, a web view, a
 * PDF viewer or a stream. Entries whose material type is video get view type 0 and a full record
 * row; every other entry gets the loading layout. The adapter reuses one Dialog for the player
 * chooser and both quality lists. It reads selectedModel and qualityBinding through getters that
 * throw while those fields are null, so a record must be selected and at least one row bound
 * before the quality callbacks run. Every streaming path ends in startStream, which hands the
 * prepared model to RecordListener and then opens StreamingActivity.
 */
package app.ui.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import callbacks.HlsLinksListener;
import app.callbacks.RecordStreamListener;
import app.databinding.ItemRecordBinding;
import app.databinding.OptionItemBinding;
import helpers.ViewUtils;
import app.listeners.BoundClickListener;
import app.listeners.ChatRoomClickListener;
import app.listeners.ClickDispatcher2;
import app.listeners.ItemActionListener;
import app.listeners.LockedClickListener;
import app.listeners.TargetClickListener;
import app.tasks.LoadingItemBinding;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import app.helpers.StringUtils;

public final class RecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements HlsLinksListener, HlsQualityAdapter.HlsQualityListener, QualityAdapter.QualityListener {
    public final Activity activity;
    /**
     * Fixed to true by the constructor, so the locked value computed in onBindViewHolder is false
     * for every entry.
     */
    public final boolean hasAccess;
    public final RecordListener listener;
    public final Context context;
    public final Dialog dialog;
    /**
     * Returned for every non-video entry, and onCreateViewHolder maps any type other than 0 to the
     * loading layout.
     */
    public final int defaultViewType;
    /**
     * Only read through getSelectedModel, which throws while this is null.
     */
    public AllRecordModel selectedModel;
    public final RecordStreamListener videoRecordListener;
    public RecordListAdapter2.DownloadCallback downloadCallback;
    public final RecordStore recordStore = new RecordStore();
    /**
     * Replaced by a fresh inflation on every bind, so the quality dialogs always show the binding
     * from the most recently bound row.
     */
    public OptionItemBinding qualityBinding;
    /**
     * Untyped list whose elements are cast to AllRecordModel in getItemViewType and
     * onBindViewHolder, so any other element type throws ClassCastException.
     */
    public ArrayList items;

    /**
     * Host callbacks: onRecordClicked receives the model after startStream has filled its stream
     * and thumbnail fields.
     */
    public interface RecordListener {

        boolean isListEnabled();

        void onRecordClicked(AllRecordModel allRecordModel);

        void onUrlSelected(String url, HlsLinksListener listener);
    }

    /**
     * Prefers the model's own thumbnail; when it is empty, a URL is derived from the video id
     * extracted from the file link, and checkNotNull throws if the result is null.
     */
    public final String getThumbnailUrl(AllRecordModel model) {
        String thumbnailUrl = !AppUtils.isEmpty(model.getThumbnail()) ?
                model.getThumbnail() :
                AppUtils.toThumbnailUrl(AppUtils.extractVideoId(model.getFileLink()));
        Intrinsics.checkNotNull(thumbnailUrl);
        return thumbnailUrl;
    }

    public RecordListAdapter(RecordListener listener, Dialog dialog, Context context, RecordStreamListener videoRecordListener, Activity activity) {
        this.items = new ArrayList();
        this.hasAccess = true;
        this.defaultViewType = -1;
        // Only listener and videoRecordListener are checked; dialog, context and activity are
        // stored without checks, although later methods call into dialog and activity directly.
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(videoRecordListener, "videoRecordListener");
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.videoRecordListener = videoRecordListener;
        this.activity = activity;
    }

    /**
     * Opens the second PDF link, using the same three extras as openPdf, so the viewer receives
     * both links under the same url key.
     */
    public final void openPdfSecondary(AllRecordModel model) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        this.activity.startActivity(intent);
    }

    public final void openPdf(AllRecordModel model) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        this.activity.startActivity(intent);
    }

    /**
     * Order matters here: the view update goes out first, then the model is given its stream URLs
     * and thumbnail, and only then is it passed to onRecordClicked. The Intent carries no extras,
     * so the model reaches anything outside this adapter only through that callback.
     */
    public final void startStream(AllRecordModel model, String currentUrl, String secondaryUrl, boolean showQualities) {
        RecordStreamListener recordStreamListener = this.videoRecordListener;
        if (recordStreamListener != null) {
            recordStreamListener.updateVideoViews(model.getId(), model.getYtFlag());
        }

        model.setShowQualities(showQualities);
        model.setCurrentUrl(currentUrl);
        model.setSecondaryUrl(secondaryUrl);
        String thumbnailUrl = this.getThumbnailUrl(model);
        model.setImageUrl(thumbnailUrl);
        timber.log.Timber.d(model.toString());
        this.listener.onRecordClicked(model);
        Intent intent = new Intent(this.activity, StreamingActivity.class);
        this.activity.startActivity(intent);
    }

    /**
     * Swaps the shared dialog's content to the player chooser, which has three player buttons and
     * a close icon. Each button's listener receives this adapter, the model and the close view.
     */
    public final void showPlayerDialog(AllRecordModel model) {
        this.dialog.setContentView(R.layout.select_player_layout);
        Window window = this.dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View btnPlayer1 = this.dialog.findViewById(R.id.player1);
        Intrinsics.checkNotNullExpressionValue(btnPlayer1, "findViewById(...)");
        Button button = (Button) btnPlayer1;
        View btnPlayer2 = this.dialog.findViewById(R.id.player2);
        Intrinsics.checkNotNullExpressionValue(btnPlayer2, "findViewById(...)");
        Button button2 = (Button) btnPlayer2;
        View btnPlayer3 = this.dialog.findViewById(R.id.player3);
        Intrinsics.checkNotNullExpressionValue(btnPlayer3, "findViewById(...)");
        Button button3 = (Button) btnPlayer3;
        View findViewById = this.dialog.findViewById(R.id.close);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ImageView closeEvent = (ImageView) findViewById;
        // When hasDownloadLink returns true, the third player button is removed from the layout.
        if (this.hasDownloadLink(model)) {
            button3.setVisibility(View.GONE);
        }
        button.setOnClickListener(new TargetClickListener(this, model, closeEvent, 17));
        button2.setOnClickListener(new BoundClickListener(this, model, closeEvent, 13));
        button3.setOnClickListener(new ItemActionListener(model, closeEvent, this, 20));
        closeEvent.setOnClickListener(new ChatRoomClickListener(this, 21));
        this.dialog.show();
    }

    /**
     * Does nothing while the activity is finishing, because showing a dialog on a finishing
     * activity can fail. Otherwise it lists QualityModel entries through QualityAdapter, which
     * reports back to onQualityChosen.
     */
    public final void showQualityDialog(List<? extends QualityModel> linksList, AllRecordModel model) {
        if (!activity.isFinishing()) {
            dialog.setContentView(getQualityBinding().getRoot());
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            QualityAdapter qualityAdapter = new QualityAdapter((List) linksList, model, this);
            RecyclerView qualityRecycler = (RecyclerView) getQualityBinding().qualityList;
            // A new LinearLayoutManager is set each time because the same qualityList view may be
            // shown again with a different adapter.
            qualityRecycler.setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().qualityList).setAdapter(qualityAdapter);
            ((ImageView) getQualityBinding().closeButton).setOnClickListener(new AdapterClickListener(this, 9));
            dialog.show();
        }
    }

    /**
     * Returns false as soon as either download link is non-empty, fails the equals check against "0",
     * and fails the contains check with "'". Otherwise it returns true, which includes the case where
     * both links are empty.
     */
    public final boolean hasDownloadLink(AllRecordModel model) {
        // Example: downloadLink "0" with an empty downloadLink2 skips both inner checks and
        // returns true, while a non-empty downloadLink other than "0" with no apostrophe returns
        // false at the first block.
        boolean b = AppUtils.isEmpty(model.getDownloadLink());
        if (!b && !StringsKt.equals(model.getDownloadLink(), "0", false)) {
            String downloadLink = model.getDownloadLink();
            Intrinsics.checkNotNullExpressionValue(downloadLink, "getDownloadLink(...)");
            if (!StringsKt.contains(downloadLink, "'", false)) {
                return false;
            }
        }
        if (!AppUtils.isEmpty(model.getDownloadLink2()) && !StringsKt.equals(model.getDownloadLink2(), "0", false)) {
            String downloadLink2 = model.getDownloadLink2();
            Intrinsics.checkNotNullExpressionValue(downloadLink2, "getDownloadLink2(...)");
            if (!StringsKt.contains(downloadLink2, "'", false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always reports the view when a stream listener is present, but only opens WebViewActivity
     * when the file link contains event; for any other link, the view update is the only effect.
     */
    public final void openEventWebView(AllRecordModel model) {
        RecordStreamListener recordStreamListener = this.videoRecordListener;
        if (recordStreamListener != null) {
            recordStreamListener.updateVideoViews(model.getId(), model.getYtFlag());
        }

        String fileLink = model.getFileLink();
        Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
        if (StringsKt.contains(fileLink, "event", false)) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onHlsQualitySelected(HlsQualityModel model) {
        final AllRecordModel selectedModel = getSelectedModel();
        startStream(selectedModel, model.getUrl(), "", false);
        ((ImageView) getQualityBinding().closeButton).callOnClick();
    }

    @Override
    public void onHlsQualitiesLoaded(List<HlsQualityModel> hlsQualityModelList) {
        // Fetched before any branch runs, so a null download_links list throws here even when HLS
        // qualities are available.
        List<QualityModel> qualityModels = getSelectedModel().getDownload_links();
        Intrinsics.checkNotNullExpressionValue(qualityModels, "getDownload_links(...)");
        if (!AppUtils.isEmpty(hlsQualityModelList)) {
            dialog.setContentView(getQualityBinding().getRoot());
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            Intrinsics.checkNotNull(hlsQualityModelList);
            HlsQualityAdapter hlsQualityAdapter = new HlsQualityAdapter(hlsQualityModelList, this);
            RecyclerView recyclerView = (RecyclerView) getQualityBinding().qualityList;
            Activity activity = this.activity;
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().qualityList).setAdapter(hlsQualityAdapter);
            ((ImageView) getQualityBinding().closeButton).setOnClickListener(new ClickDispatcher2(this, 15));
            dialog.show();
            return;
        }

        if (!AppUtils.isEmpty(qualityModels)) {
            showQualityDialog(qualityModels, getSelectedModel());
            return;
        } else {
            // Example: ytFlag 2, a vimeo.com file link and a downloadLink "abc" make
            // hasDownloadLink return false. The entry then falls past the ytFlag 1 test and
            // streams "abc".
            if (getSelectedModel().getYtFlag() == 2) {
                final String fileLink = getSelectedModel().getFileLink();
                Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
                if (StringsKt.contains(fileLink, "vimeo.com", false)) {
                    if (hasDownloadLink(getSelectedModel())) {
                        openEventWebView(getSelectedModel());
                        return;
                    }
                }
            }
            if (getSelectedModel().getYtFlag() == 1) {
                showPlayerDialog(getSelectedModel());
                return;
            } else {
                AllRecordModel model = getSelectedModel();
                startStream(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                return;
            }
        }
    }

    @Override
    public void onLiveVideoSelected(
        QualityModel qualityModel,
        LiveVideoModel liveVideoModel
    ) {
    }

    /**
     * Saves the chosen quality as Gson JSON under CURRENT_QUALITY. apply writes asynchronously, so
     * the stream starts without waiting for the write to finish.
     */
    @Override
    public void onQualityChosen(
        QualityModel qualityModel,
        AllRecordModel model
    ) {
        Intrinsics.checkNotNullParameter(qualityModel, "qualityModel");
        Intrinsics.checkNotNullParameter(model, "model");
        AppUtils.getSharedPreferences(activity)
            .edit()
            .putString("CURRENT_QUALITY", new com.google.gson.Gson().toJson(qualityModel))
            .apply();
        // The quality's path becomes the stream URL, and the secondary URL is left empty.
        startStream(model, qualityModel.getPath(), "", false);
        ((ImageView) getQualityBinding().closeButton).callOnClick();
    }

    @Override
    public int getItemViewType(int n) {
        AllRecordModel model = (AllRecordModel) items.get(n);
        Intrinsics.checkNotNull(model);
        // The comparison ignores case, so Video and VIDEO also map to type 0.
        if (StringsKt.equals(model.getMaterialType(), "video", true)) {
            return 0;
        }
        return defaultViewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        // Only record rows are filled; loading rows are left as inflated.
        if (viewHolder instanceof RecordViewHolder) {
            RecordViewHolder holder = (RecordViewHolder) viewHolder;
            Object item = items.get(n);
            Intrinsics.checkNotNull(item);
            final AllRecordModel model = (AllRecordModel) item;
            final boolean locked;
            // getFreeFlag() is dereferenced by toString() here, so a null free flag throws before
            // the lock check runs.
            if (!AppUtils.isEmpty(model.getFreeFlag().toString())) {
                // Example: without access, a free flag of "0" locks the row and "1" unlocks it;
                // with an empty flag, only access decides.
                locked = !hasAccess &&
                    Intrinsics.areEqual(model.getFreeFlag().toString(), "0");
            } else {
                locked = !hasAccess;
            }
            // Inflated on every bind even though it is not attached to the row, so scrolling
            // replaces the binding that the quality dialogs will use.
            qualityBinding = OptionItemBinding.inflate(LayoutInflater.from(context));
            final ItemRecordBinding binding = holder.binding;
            AppUtils.loadImage(((LinearLayout) binding.rootLayout).getContext(), (ImageView) binding.iconImage,
                    model.getThumbnail());
            // Rows are recycled, so the lock icon's visibility is set on both branches; only the
            // unlocked branch resets the root alpha to 1.
            if (locked) {
                ((ImageView) binding.lockImage).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) binding.rootLayout).setAlpha(1.0F);
                ((ImageView) binding.lockImage).setVisibility(View.GONE);
            }
            binding.titleText.setText(model.getTitle());
            // The time and duration sections are shown or hidden on every bind, so a recycled row
            // never keeps values from its previous entry.
            if (!AppUtils.isEmpty(model.getMaxTimeAllowed())) {
                ((LinearLayout) binding.timeLayout).setVisibility(View.VISIBLE);
                binding.timeText.setText(StringUtils.newBuilder("Time Allowed : ")
                        .append(model.getMaxTimeAllowed()).toString());
            } else {
                ((LinearLayout) binding.timeLayout).setVisibility(View.GONE);
            }
            if (!AppUtils.isEmpty(model.getDuration())) {
                ((LinearLayout) binding.durationLayout).setVisibility(View.VISIBLE);
                binding.durationText.setText(String.valueOf(model.getDuration()));
            } else {
                ((LinearLayout) binding.durationLayout).setVisibility(View.GONE);
            }
            ((LinearLayout) binding.playLayout).setOnClickListener(new LockedClickListener(locked, this, binding, model));
            // The four branches cover each combination of the two PDF links being empty. With only
            // one link, the single viewText button is shown whichever link it is, and view2Text
            // appears only when both exist.
            if (AppUtils.isEmpty(model.getPdfLink())
                    && AppUtils.isEmpty(model.getPdfLink2())) {
                binding.viewText.setVisibility(View.GONE);
                ((TextView) binding.view2Text).setVisibility(View.GONE);
            } else if (!AppUtils.isEmpty(model.getPdfLink())
                    && AppUtils.isEmpty(model.getPdfLink2())) {
                binding.viewText.setVisibility(View.VISIBLE);
                ((TextView) binding.view2Text).setVisibility(View.GONE);
                binding.viewText.setOnClickListener(new VideoClickListener(locked,
                            this, model, 0));
            } else if (AppUtils.isEmpty(model.getPdfLink())
                    && !AppUtils.isEmpty(model.getPdfLink2())) {
                binding.viewText.setVisibility(View.VISIBLE);
                ((TextView) binding.view2Text).setVisibility(View.GONE);
                binding.viewText.setOnClickListener(new LockedPdfClickListener(locked, this, model, 3));
            } else if (!AppUtils.isEmpty(model.getPdfLink())
                    && !AppUtils.isEmpty(model.getPdfLink2())) {
                binding.viewText.setVisibility(View.VISIBLE);
                ((TextView) binding.view2Text).setVisibility(View.VISIBLE);
                binding.viewText.setOnClickListener(new LockedItemClickListener(locked, this,
                            model, 2));
                ((TextView) binding.view2Text).setOnClickListener(new VideoClickListener(
                            locked, this, model, 1));
            }
            ((LinearLayout) binding.rootLayout)
                .setOnClickListener(new ClickDispatcher2(binding, 16));
        } else if (viewHolder instanceof LoadingViewHolder) {
            final LoadingViewHolder holder = (LoadingViewHolder) viewHolder;
        }
    }

    /**
     * Only type 0 builds a record row; -1 and any other value produce the loading layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (n == 0) {
            return new RecordViewHolder(ViewUtils.inflate(viewGroup, R.layout.recent_classes_item_layout, viewGroup, false, "inflate(...)"));
        }
        return new LoadingViewHolder(ViewUtils.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
    }

    /**
     * Throws UninitializedPropertyAccessException while selectedModel is null, so the trailing
     * throw null is never reached.
     */
    public final AllRecordModel getSelectedModel() {
        AllRecordModel allRecordModel = this.selectedModel;
        if (allRecordModel != null) {
            return allRecordModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
        throw null;
    }

    /**
     * Same contract as getSelectedModel: it fails until onBindViewHolder has inflated a binding at
     * least once.
     */
    public final OptionItemBinding getQualityBinding() {
        OptionItemBinding optionItemBinding = this.qualityBinding;
        if (optionItemBinding != null) {
            return optionItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
        throw null;
    }

    public final class RecordViewHolder extends RecyclerView.ViewHolder {

        public final ItemRecordBinding binding;

        public RecordViewHolder(View view) {
            super(view);
            // n always holds the ID of the view being checked, so the exception below names the
            // first missing one; for example, a missing lock view leaves n at R.id.lock.
            int n = R.id.duration;
            TextView tvDuration = ((TextView) ViewBindings.findChildViewById(view, R.id.duration));
            if (tvDuration != null) {
                n = R.id.duration_layout;
                LinearLayout durationLayout = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.duration_layout));
                if (durationLayout != null) {
                    n = R.id.icon;
                    ImageView iconView = ((ImageView) ViewBindings.findChildViewById(view, R.id.icon));
                    if (iconView != null) {
                        n = R.id.lock;
                        ImageView tvLock = ((ImageView) ViewBindings.findChildViewById(view, R.id.lock));
                        if (tvLock != null) {
                            n = R.id.play;
                            LinearLayout layPlayView = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.play));
                            if (layPlayView != null) {
                                n = R.id.time;
                                TextView textView = ((TextView) ViewBindings.findChildViewById(view, R.id.time));
                                if (textView != null) {
                                    n = R.id.time_layout;
                                    LinearLayout linearLayout2 = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.time_layout));
                                    if (linearLayout2 != null) {
                                        n = R.id.title;
                                        TextView tvTitle = ((TextView) ViewBindings.findChildViewById(view, R.id.title));
                                        if (tvTitle != null) {
                                            n = R.id.view;
                                            TextView tvViewDetails = (TextView) ViewBindings.findChildViewById(view, R.id.view);
                                            if (tvViewDetails != null) {
                                                n = R.id.view_2;
                                                TextView tvViewPdf = (TextView) ViewBindings.findChildViewById(view, R.id.view_2);
                                                if (tvViewPdf != null) {
                                                    // The root is cast to LinearLayout, so
                                                    // recent_classes_item_layout must have a
                                                    // LinearLayout root.
                                                    this
                                                        .binding =
                                                        new ItemRecordBinding(
                                                            (LinearLayout) view,
                                                            tvDuration,
                                                            durationLayout,
                                                            iconView,
                                                            tvLock,
                                                            layPlayView,
                                                            textView,
                                                            linearLayout2,
                                                            tvTitle,
                                                            tvViewDetails,
                                                            tvViewPdf
                                                        );
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(n);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
            // The binding's return value is not kept; this holder exposes no views to
            // onBindViewHolder.
            LoadingItemBinding.bind(view);
        }

    }
}
