/*
 * Turns a list of course records into RecyclerView rows and opens the matching viewer or player
 * when a row's action fires. getItemViewType sorts each record into an upcoming, PDF, video, test,
 * image, quiz, link, folder or loading row, onCreateViewHolder inflates the layout for that row,
 * and onBindViewHolder fills it, working out a locked state from hasAccess and the record's free
 * flag. Playback starts in play, which tries DRM qualities, embed URL, media ID, quality list and
 * then ytFlag, in that order; the media-ID path finishes later in onQualitiesLoaded. The one
 * Dialog passed in is reused for the player chooser and for both quality lists, and the later
 * callbacks read the shared fields selectedRecord and qualityBinding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.amplifyframework.devmenu.ClickActionListener;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.bumptech.glide.Glide;
import com.paytm.pgsdk.AppSettings;

import app.databinding.FragmentCourseBinding;
import app.databinding.FragmentThirdHomeBinding;
import app.databinding.ItemRecordBinding;
import app.databinding.NotesItemBinding;
import app.databinding.OptionItemBinding;
import app.databinding.PinnedBinding;
import app.databinding.TestSubjectiveItemBinding;
import app.listeners.BindingClickDispatcher;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.tasks.LoadingItemBinding;

import holders.ImagePreviewHolder;
import callbacks.HlsLinksListener;
import callbacks.LiveVideoListener;
import app.callbacks.RecordStreamListener;
import app.helpers.StringUtils;
import helpers.ViewUtils;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;
import com.google.gson.Gson;
import logging.Logger;

/**
 * Adapter responsible for course content display and playback handling.
 */
public final class CourseContentAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements HlsLinksListener, HlsQualityAdapter.HlsQualityListener, QualityAdapter.QualityListener, LiveVideoListener {

    /**
     * Host callbacks. It receives the prepared record before a player screen opens, answers
     * quiz-attempt queries, reports whether screenshots are blocked and resolves media IDs into
     * stream qualities.
     */
    public final ContentListener listener;
    /**
     * A single dialog whose content view is replaced on each use: showPlayerPopup puts the player
     * chooser in it, and showQualityDialog and onQualitiesLoaded put the quality list in it.
     */
    public final Dialog qualityDialog;
    public final Context context;
    /**
     * When true, no row is ever locked; when false, the record's free flag decides, as worked
     * through in isLocked.
     */
    public final boolean hasAccess;
    /**
     * May be null, and every use checks for that first. When present, it is told about a view
     * (record ID and ytFlag) before a web, embed or streaming player opens.
     */
    public final RecordStreamListener streamListener;
    public final RecordStore recordStore = new RecordStore();
    public final Activity activity;

    /**
     * View type codes returned by getItemViewType. Folder rows use 0, which has no constant here,
     * and -1 marks a null item, which onCreateViewHolder sends to the loading layout.
     */
    public final int viewTypePdf = 1;
    public final int viewTypeVideo = 2;
    public final int viewTypeUpcoming = 3;
    public final int viewTypeTest = 4;
    public final int viewTypeImage = 5;
    public final int viewTypeQuiz = 6;
    public final int viewTypeLink = 7;
    public final int viewTypeUnknown = -1;

    /**
     * Raw list that holds AllRecordModel entries or nulls; a null entry is shown as a loading row.
     * Positions index straight into it, so any change to it must be matched by notify calls on
     * this adapter, as RecyclerView requires.
     */
    public ArrayList items = new ArrayList<>();

    /**
     * Content of the quality dialogs. It is inflated again on every video-row bind, so it holds
     * the newest inflation, and it stays null until at least one video row has been bound.
     */
    public OptionItemBinding qualityBinding;

    /**
     * Set by play before its screenshot check and before any branch, so that the later callbacks
     * onQualitiesLoaded and onHlsQualitySelected act on the record that was last asked to play.
     */
    public AllRecordModel selectedRecord;

    /**
     * Only stores its arguments. No views or dialogs are prepared until RecyclerView asks for
     * holders or a play path runs.
     */
    public CourseContentAdapter(
            ContentListener listener,
            Dialog qualityDialog,
            Context context,
            boolean hasAccess,
            RecordStreamListener streamListener,
            Activity activity
    ) {
        super();
        this.listener = listener;
        this.qualityDialog = qualityDialog;
        this.context = context;
        this.hasAccess = hasAccess;
        this.streamListener = streamListener;
        this.activity = activity;
    }

    /* ========================
       RecyclerView overrides
       ======================== */

    @Override
    public int getItemViewType(int position) {
        // A null entry gets -1 before any cast, so loading placeholders never reach the
        // AllRecordModel checks below.
        Object record = items.get(position);
        if (record == null) return viewTypeUnknown;

        // && binds tighter than ||, so a row is upcoming when its date is set and not yet past, or
        // when live status is "2", or when premiere is "1"; this test wins over material type.
        // Example: materialType "video" with liveStatus "2" gives 3, not 2. If none of these hold,
        // the type string picks 1 to 7, and any other value, null included, gives 0, the folder
        // row.
        return ((AllRecordModel) record).getDateAndTime() != null &&
                !AppUtils.isInPast(((AllRecordModel) record).getDateAndTime())
                || Objects.equals(((AllRecordModel) record).getLiveStatus(), "2")
                || Objects.equals(((AllRecordModel) record).getIsPremiere(), "1")
                ? viewTypeUpcoming
                : Objects.equals(((AllRecordModel) record).getMaterialType(), "pdf") ? viewTypePdf
                : Objects.equals(((AllRecordModel) record).getMaterialType(), "video") ? viewTypeVideo
                : Objects.equals(((AllRecordModel) record).getMaterialType(), "test") ? viewTypeTest
                : Objects.equals(((AllRecordModel) record).getMaterialType(), "image") ? viewTypeImage
                : Objects.equals(((AllRecordModel) record).getMaterialType(), "quiz") ? viewTypeQuiz
                : Objects.equals(((AllRecordModel) record).getMaterialType(), "link") ? viewTypeLink
        : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch matches one holder class made in onCreateViewHolder. A holder that matches
        // none of them is left as it is.
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;

            Object item = items.get(position);

            AllRecordModel model = (AllRecordModel) item;
            // Same rule as isLocked, written inline. Example: hasAccess false and free flag "1"
            // gives unlocked; free flag "" or "0" gives locked.
            boolean isLocked = !AppUtils.isEmpty(model.getFreeFlag().toString())
                    ? !hasAccess && Objects.equals(model.getFreeFlag().toString(), "0")
                    : !hasAccess;
            NotesItemBinding binding = folderViewHolder.binding;
            // Unlocked rows get full alpha and no lock icon. Locked rows only have the lock icon
            // shown; alpha is set only on the unlocked path.
            if (!isLocked) {
                ((RelativeLayout) binding.layout).setAlpha(1.0F);
                ((ImageView) binding.lock).setVisibility(View.GONE);
            } else {
                ((ImageView) binding.lock).setVisibility(View.VISIBLE);
            }
            ((TextView) binding.title).setText(model.getTitle());

            // Uses the remote thumbnail when there is one and the bundled folder drawable
            // otherwise, with the request tied to the row layout's Context.
            if (!AppUtils.isEmpty(model.getThumbnail())) {
                Glide.with(((RelativeLayout) binding.layout).getContext())
                        .load(model.getThumbnail())
                        .into((ImageView) binding.thumbnail);
            } else {
                Glide.with(((RelativeLayout) binding.layout).getContext())
                        .load(R.drawable.ic_folder)
                        .into((ImageView) binding.thumbnail);
            }

            // When T2 returns false, the counts line is always shown. When it returns true, the
            // line is hidden only if the course setting HIDE_COUNT_IN_FOLDER_COURSES equals "1".
            if (AppSettings.T2() ?
                    !Objects.equals("1", AppSettings.C().getCourse().getHIDE_COUNT_IN_FOLDER_COURSES()) :
                    true) {
                ((TextView) binding.counts).setVisibility(View.VISIBLE);
                // Counts are appended in the order videos, files, tests, and an empty or "0" count
                // adds nothing. Example: videos "3", files "0" and tests "2" give "3 video(s), 2
                // test(s)". If all three are missing, the text stays the empty string.
                String countText = "";
                if (!AppUtils.isEmpty(model.getVideosCount()) && !Objects.equals(model.getVideosCount(), "0")) {
                    countText = StringUtils.newBuilder("").append(model.getVideosCount()).append(" video(s), ").toString();
                }

                if (!AppUtils.isEmpty(model.getFilesCount()) && !Objects.equals(model.getFilesCount(), "0")) {
                    countText = StringUtils.newBuilder(countText).append(model.getFilesCount()).append(" file(s), ").toString();
                }

                if (!AppUtils.isEmpty(model.getTestsCount()) && !Objects.equals(model.getTestsCount(), "0")) {
                    countText = StringUtils.newBuilder(countText).append(model.getTestsCount()).append(" test(s)").toString();
                }

                ((TextView) binding.counts).setText(countText);
            } else {
                ((TextView) binding.counts).setVisibility(View.GONE);
            }

            // The singular wording is used only for exactly "1": "1" gives "1 free content" and
            // "4" gives "4 free contents". The line is hidden when the count is empty or "0".
            if (!AppUtils.isEmpty(model.getFreeContentCount())
                    && !Objects.equals(model.getFreeContentCount(), "0")) {
                ((TextView) binding.freeContent).setVisibility(View.VISIBLE);
                ((TextView) binding.freeContent).setText(
                        Objects.equals(model.getFreeContentCount(), "1") ?
                                new StringBuilder().append(model.getFreeContentCount()).append(" free content").toString() :
                                new StringBuilder().append(model.getFreeContentCount()).append(" free contents").toString()
                );
            } else {
                ((TextView) binding.freeContent).setVisibility(View.GONE);
            }

            ((TextView) binding.action).setOnClickListener(new ContentClickListener(isLocked, this, model, 0));
            ((RelativeLayout) binding.layout).setOnClickListener(new CloseClickListener2(binding, 1));

        } else if (holder instanceof PdfViewHolder) {
            PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
            Object item = items.get(position);
            AllRecordModel model = (AllRecordModel) item;
            // Same locked rule as isLocked, computed inline for PDF rows.
            boolean isLocked = !AppUtils.isEmpty(model.getFreeFlag().toString())
                            ? !hasAccess && Objects.equals(model.getFreeFlag().toString(), "0")
                    : !hasAccess;
            PinnedBinding binding = pdfViewHolder.binding;
            // PDF rows fall back to the bundled PDF folder drawable. Glide is given the row view
            // itself, not a Context, so the request follows that view.
            if (!AppUtils.isEmpty(model.getThumbnail())) {
                Glide.with((RelativeLayout) binding.layout)
                        .load(model.getThumbnail())
                        .into(binding.thumbnail);
            } else {
                Glide.with((RelativeLayout) binding.layout)
                        .load(R.drawable.ic_folder_pdf)
                        .into(binding.thumbnail);
            }
            if (!isLocked) {
                ((RelativeLayout) binding.layout).setAlpha(1.0F);
                ((ImageView) binding.lock).setVisibility(View.GONE);
            } else {
                ((ImageView) binding.lock).setVisibility(View.VISIBLE);
            }
            // The date line shows only while the date setting is on. Otherwise it is hidden, so a
            // recycled row does not keep the date from an earlier record.
            if (AppSettings.isDateVisible()) {
                pdfViewHolder.binding.date.setText(model.getDateAndTime());
                pdfViewHolder.binding.date.setVisibility(View.VISIBLE);
            } else {
                pdfViewHolder.binding.date.setVisibility(View.GONE);
            }
            binding.title.setText(model.getTitle());
            ((TextView) binding.viewButton).setOnClickListener(new RecordClickListener4(isLocked, this, model, 0));
            ((RelativeLayout) binding.layout).setOnClickListener(new BindingClickDispatcher(binding, 3));
        } else if (holder instanceof VideoViewHolder) {
            // Video rows are normally reached only for material type "video" when none of the
            // upcoming conditions hold.
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            Object item = items.get(position);
            AllRecordModel model = (AllRecordModel) item;
            // Same locked rule as isLocked, computed inline for video rows.
            boolean isLocked = !AppUtils.isEmpty(model.getFreeFlag().toString())
                    ? !hasAccess && Objects.equals(model.getFreeFlag().toString(), "0")
                    : !hasAccess;
            // This inflation is separate from this row's own views and is not attached to the row.
            // It replaces the shared quality binding that showQualityDialog and onQualitiesLoaded
            // later use as dialog content.
            qualityBinding = OptionItemBinding.inflate(LayoutInflater.from(context));
            FragmentThirdHomeBinding binding = videoViewHolder.binding;
            AppUtils.loadImage(((RelativeLayout) binding.container).getContext(), (ImageView) binding.thumbnail, model.getThumbnail());
            if (!isLocked) {
                ((RelativeLayout) binding.container).setAlpha(1.0F);
                ((ImageView) binding.lock).setVisibility(View.GONE);
            } else {
                ((ImageView) binding.lock).setVisibility(View.VISIBLE);
            }
            ((TextView) binding.title).setText(model.getTitle());

            // For live status "2", the live layout shows the live_at string, a space, and then the
            // record's date and time.
            if (model.getLiveStatus().equals("2")) {
                ((LinearLayout) videoViewHolder.binding.liveLayout).setVisibility(View.VISIBLE);
                ((TextView) videoViewHolder.binding.liveText).setText(
                        activity.getResources().getString(R.string.live_at) + " " + model.getDateAndTime());
            } else {
                ((LinearLayout) videoViewHolder.binding.liveLayout).setVisibility(View.GONE);
            }

            // When dates are visible, this runs after the live check. It replaces any live text
            // with the bare date and makes the live layout visible even for rows that are not
            // live.
            if (AppSettings.isDateVisible()) {
                ((TextView) videoViewHolder.binding.liveText).setText(model.getDateAndTime());
                ((LinearLayout) videoViewHolder.binding.liveLayout).setVisibility(View.VISIBLE);
            }

            // The time and duration lines each show only when their value is non-empty, with a
            // fixed label in front. Example: duration "45 min" gives "Duration : 45 min".
            if (!AppUtils.isEmpty(model.getMaxTimeAllowed())) {
                ((LinearLayout) binding.timeLayout).setVisibility(View.VISIBLE);
                ((TextView) binding.timeText).setText(
                        StringUtils.newBuilder("Time Allowed : ").append(model.getMaxTimeAllowed())
                                .toString());
            } else {
                ((LinearLayout) binding.timeLayout).setVisibility(View.GONE);
            }

            if (!AppUtils.isEmpty(model.getDuration())) {
                binding.durationLayout.setVisibility(View.VISIBLE);
                binding.durationText.setText(
                        StringUtils.newBuilder("Duration : ").append(model.getDuration()).toString());
            } else {
                binding.durationLayout.setVisibility(View.GONE);
            }

            // The play button's listener is attached first; whether the button is visible is
            // decided below from the two PDF links.
            binding.playButton.setOnClickListener(new ContentClickListener(isLocked, this, model, 1));
            // Four cases over the two PDF links. With neither link, both PDF buttons and the play
            // button are hidden. With only the first or only the second, one PDF button and play
            // are shown. With both, two PDF buttons and play are shown. The listener on pdfButton
            // differs by case: PdfClickListener with 0, RecordClickListener4 with 1, or
            // ContentClickListener with 2, while the second button gets PdfClickListener with 1.
            if (AppUtils.isEmpty(model.getPdfLink()) && AppUtils.isEmpty(model.getPdfLink2())) {
                ((TextView) binding.pdfButton).setVisibility(View.GONE);
                binding.playButton.setVisibility(View.GONE);
                ((TextView) binding.pdfSecondButton).setVisibility(View.GONE);
            } else if (!AppUtils.isEmpty(model.getPdfLink()) && AppUtils.isEmpty(model.getPdfLink2())) {
                ((TextView) binding.pdfButton).setVisibility(View.VISIBLE);
                binding.playButton.setVisibility(View.VISIBLE);
                ((TextView) binding.pdfSecondButton).setVisibility(View.GONE);
                ((TextView) binding.pdfButton).setOnClickListener(new PdfClickListener(isLocked, this, model, 0));
            } else if (AppUtils.isEmpty(model.getPdfLink()) && !AppUtils.isEmpty(model.getPdfLink2())) {
                ((TextView) binding.pdfButton).setVisibility(View.VISIBLE);
                binding.playButton.setVisibility(View.VISIBLE);
                ((TextView) binding.pdfSecondButton).setVisibility(View.GONE);
                ((TextView) binding.pdfButton).setOnClickListener(new RecordClickListener4(isLocked, this, model, 1));
            } else if (!AppUtils.isEmpty(model.getPdfLink()) && !AppUtils.isEmpty(model.getPdfLink2())) {
                ((TextView) binding.pdfButton).setVisibility(View.VISIBLE);
                binding.playButton.setVisibility(View.VISIBLE);
                ((TextView) binding.pdfSecondButton).setVisibility(View.VISIBLE);
                ((TextView) binding.pdfButton).setOnClickListener(new ContentClickListener(isLocked, this, model, 2));
                ((TextView) binding.pdfSecondButton).setOnClickListener(new PdfClickListener(isLocked, this, model, 1));
            }
            ((RelativeLayout) binding.container).setOnClickListener(new ClickDispatcher2(binding, 3));
        } else if (holder instanceof LoadingViewHolder) {
            // Loading rows need no data, so nothing is bound to them.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        } else if (holder instanceof TestViewHolder) {
            TestViewHolder testViewHolder = (TestViewHolder) holder;
            Object item = items.get(position);
            AllRecordModel model = (AllRecordModel) item;
            testViewHolder.binding.title.setText(model.getTitle());
            ImageView image = (ImageView) testViewHolder.binding.lock;
            // Test rows use the shared isLocked. Alpha is set on the lock image itself, not on the
            // row container.
            if (!isLocked(model)) {
                image.setAlpha(1.0F);
                image.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
            }

            // Tests fall back to the bundled test drawable when the thumbnail is empty.
            if (!AppUtils.isEmpty(model.getThumbnail())) {
                Glide.with(testViewHolder.binding.getRoot().getContext())
                        .load(model.getThumbnail())
                        .into((ImageView) testViewHolder.binding.thumbnail);
            } else {
                Glide.with(testViewHolder.binding.getRoot().getContext())
                        .load(R.drawable.ic_folder_test)
                        .into((ImageView) testViewHolder.binding.thumbnail);
            }
            ((LinearLayout) testViewHolder.binding.container).setOnClickListener(new ClickActionListener(this, model, 22));

            // The result button always gets its listener, but it is visible only when the host
            // reports an attempt for this quiz title ID.
            testViewHolder.binding.resultView.setOnClickListener(new ClickDispatcher(this, model, 18));
            if (listener.hasQuizAttempt(model.getQuizTitleId())) {
                testViewHolder.binding.resultView.setVisibility(View.VISIBLE);
            } else {
                testViewHolder.binding.resultView.setVisibility(View.GONE);
            }
            // A completed attempt sets the label to view_results and returns at once, which skips
            // the resume and attempt labels below. getQuizResult is called only after
            // hasQuizAttempt returns true for the same ID, so it must return a result then.
            if (listener.hasQuizAttempt(model.getQuizTitleId())) {
                TestPaperModel result = listener.getQuizResult(model.getQuizTitleId());
                if (result.isCompleted()) {
                    testViewHolder.binding.actionButton.setText(activity.getResources().getString(R.string.view_results));
                    return;
                }
            }

            // Reached when there is no attempt or when the attempt is not completed. An unfinished
            // attempt shows resume_test, and no attempt shows attempt.
            if (listener.hasQuizAttempt(model.getQuizTitleId())) {
                testViewHolder.binding.actionButton.setText(activity.getResources().getString(R.string.resume_test));
            } else {
                testViewHolder.binding.actionButton.setText(activity.getResources().getString(R.string.attempt));
            }
        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            Object item = items.get(position);
            AllRecordModel model = (AllRecordModel) item;
            // Image rows show no lock state and ignore hasAccess; every image row is bound the
            // same way.
            ImagePreviewHolder binding = imageViewHolder.binding;
            ((TextView) binding.title).setText(model.getTitle());

            // The bundled app logo stands in when the thumbnail is empty.
            if (AppUtils.isEmpty(model.getThumbnail())) {
                Glide.with(binding.getRoot().getContext())
                        .load(R.drawable.app_logo)
                        .into((ImageView) binding.image);
                binding.getRoot().setOnClickListener(null);
            } else {
                Glide.with(binding.getRoot().getContext())
                        .load(model.getThumbnail())
                        .into((ImageView) binding.image);
                // Only rows with a thumbnail get a click listener; rows showing the app logo clear
                // it.
                binding.getRoot().setOnClickListener(new MultiActionClickListener(binding, model, 18));
            }

        } else if (holder instanceof UpcomingVideoViewHolder) {
            UpcomingVideoViewHolder upcomingViewHolder = (UpcomingVideoViewHolder) holder;
            Object item = items.get(position);
            AllRecordModel model = (AllRecordModel) item;
            FragmentCourseBinding binding = upcomingViewHolder.binding;
            // Upcoming rows show no lock state; the thumbnail goes through AppUtils.loadImage as
            // with video rows.
            AppUtils.loadImage(binding.getRoot().getContext(), binding.thumbnail, model.getThumbnail());
            ((TextView) binding.title).setText(model.getTitle());
            TextView textView = (TextView) binding.liveDate;

            // Builds "<live_at text> <dateAndTime>". Arrays.copyOf with length 2 just copies the
            // two-element argument array.
            String classActivity = String.format(
                    "%s %s",
                    Arrays.copyOf(
                            new Object[]{
                                    activity.getResources().getString(R.string.live_at),
                                    model.getDateAndTime()
                            },
                            2
                    )
            );
            textView.setText(classActivity);
            // The whole row gets CloseClickListener with this adapter and 0; the close icon of the
            // player chooser uses the same class with 1.
            binding.getRoot().setOnClickListener(new CloseClickListener(this, 0));
        } else if (holder instanceof QuizListViewHolder) {
            QuizListViewHolder quizViewHolder = (QuizListViewHolder) holder;
            Object item = items.get(position);
            AllRecordModel model = (AllRecordModel) item;
            // Quiz rows show their lock state only through the icon: the white lock drawable when
            // locked and the right-arrow drawable otherwise.
            TestSubjectiveItemBinding binding = quizViewHolder.binding;
            ((TextView) binding.title).setText(model.getTitle());
            ((ImageView) binding.icon).setBackground(
                    isLocked(model) ?
                            ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.ic_lock_white) :
                            ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.ic_icons8_right_arrow)
            );
            binding.getRoot().setOnClickListener(new MultiActionClickListener(this, model, 17));
        } else if (holder instanceof QuickLinkViewHolder) {
            QuickLinkViewHolder quickLinkViewHolder = (QuickLinkViewHolder) holder;
            Object item = items.get(position);
            AllRecordModel model = (AllRecordModel) item;
            // Link rows reuse the folder layout and its binding class, which is why the
            // folder-only counts and free-content lines are hidden below.
            NotesItemBinding binding = quickLinkViewHolder.binding;
            ((TextView) binding.title).setText(model.getTitle());

            // Link rows use the same isLocked rule as folders, with the same alpha and lock-icon
            // handling.
            boolean isLocked = isLocked(model);
            if (!isLocked) {
                ((RelativeLayout) binding.layout).setAlpha(1.0F);
                ((ImageView) binding.lock).setVisibility(View.GONE);
            } else {
                ((ImageView) binding.lock).setVisibility(View.VISIBLE);
            }

            if (!AppUtils.isEmpty(model.getThumbnail())) {
                Glide.with(((RelativeLayout) binding.layout).getContext())
                        .load(model.getThumbnail())
                        .into((ImageView) binding.thumbnail);
            } else {
                // Only the bundled quick-links icon is tinted black; remote thumbnails are loaded
                // without any filter set here.
                Glide.with(((RelativeLayout) binding.layout).getContext())
                        .load(R.drawable.ic_quick_links)
                        .into((ImageView) binding.thumbnail);
                ((ImageView) binding.thumbnail).setColorFilter(
                        ContextCompat.getColor(((RelativeLayout) binding.layout).getContext(), R.color.black));
            }

            ((TextView) binding.counts).setVisibility(View.GONE);
            ((TextView) binding.freeContent).setVisibility(View.GONE);
            ((TextView) binding.action).setOnClickListener(new ClickDispatcher3(this, model, binding, 14));
            ((RelativeLayout) binding.layout).setOnClickListener(new CloseClickListener2(binding, 0));
        }
    }

    /**
     * A row is locked only when the user lacks access, and then only if the free flag is empty or
     * exactly "0". With hasAccess false: "" gives locked, "0" gives locked and "1" gives unlocked.
     * With hasAccess true, a row is never locked. Any non-empty value other than "0" unlocks the
     * row.
     */
    public boolean isLocked(AllRecordModel model) {
        return !AppUtils.isEmpty(model.getFreeFlag().toString())
                        ? !hasAccess && Objects.equals(model.getFreeFlag().toString(), "0")
                : !hasAccess;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Code 0 gives the folder holder, and 1 to 7 give their own holders, with link rows
        // reusing the folder layout. -1 and any other code fall through to the loading layout.
        return viewType == 0 ?
                new FolderViewHolder(ViewUtils.inflate(parent, R.layout.folder_course_content_folder, parent, false, "inflate(...)")) :
                viewType == viewTypePdf ?
                        new PdfViewHolder(ViewUtils.inflate(parent, R.layout.folder_course_content_pdf, parent, false, "inflate(...)")) :
                        viewType == viewTypeVideo ?
                                new VideoViewHolder(ViewUtils.inflate(parent, R.layout.folder_course_content_video, parent, false, "inflate(...)")) :
                                viewType == viewTypeUpcoming ?
                                        new UpcomingVideoViewHolder(ViewUtils.inflate(parent, R.layout.folder_course_content_upcoming_video, parent, false, "inflate(...)")) :
                                        viewType == viewTypeTest ?
                                                new TestViewHolder(ViewUtils.inflate(parent, R.layout.test_list_content, parent, false, "inflate(...)")) :
                                                viewType == viewTypeImage ?
                                                        new ImageViewHolder(ViewUtils.inflate(parent, R.layout.image_list_content, parent, false, "inflate(...)")) :
                                                        viewType == viewTypeQuiz ?
                                                                new QuizListViewHolder(ViewUtils.inflate(parent, R.layout.quiz_list_content, parent, false, "inflate(...)")) :
                                                                viewType == viewTypeLink ?
                                                                        new QuickLinkViewHolder(ViewUtils.inflate(parent, R.layout.folder_course_content_folder, parent, false, "inflate(...)")) :
                                                                        new LoadingViewHolder(ViewUtils.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        // Null placeholders count too, so each one becomes a loading row.
        return items.size();
    }

    /* ==================================
       Playback and quality logic
       ================================== */

    @Override
    public void play(AllRecordModel record) {
        // A null record is ignored before selectedRecord is changed.
        if (record == null) return;
        // Stored before any check, so that onQualitiesLoaded can find this record when the
        // media-ID lookup answers later.
        selectedRecord = record;

        // Playback is refused with a short toast while the host reports screenshots as blocked.
        if (listener.isScreenshotBlocked()) {
            Toast.makeText(context, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return;
        }

        // Both quality branches below read this same download_links list.
        List<QualityModel> qualityList = record.getDownload_links();

        // Recording type "3" with a non-empty quality list is handled first, before embed URL and
        // media ID. Example: a type "3" record that also has an embed URL still goes through
        // quality selection.
        if (!AppUtils.isEmpty(record.getRecordingType()) &&
                Objects.equals(record.getRecordingType(), "3") &&
                !AppUtils.isEmpty(qualityList)) {

            Logger.debug("Playing DRM");
            // The filtered list is what gets saved, while the unfiltered list is used for the
            // auto-pick and for the dialog.
            AppUtils.saveQualityList(AppUtils.filterQualities(qualityList));
            // With auto-play on, AppUtils.getUserQuality picks one entry and streaming starts at
            // once; otherwise the user picks from the quality dialog.
            if (AppSettings.shouldAutoPlay()) {
                QualityModel model = AppUtils.getUserQuality(qualityList);
                playQuality(model, record);
            } else {
                showQualityDialog(qualityList, record);
            }
            return;
        }

        // Next comes the embed URL. The view is reported, a thumbnail is resolved, and the record
        // goes to the listener before WebViewPlayerActivity starts with an Intent that carries no
        // extras.
        if (!AppUtils.isEmpty(record.getEmbedUrl())) {
            Logger.debug("Playing Webview");
            if (streamListener != null) {
                streamListener.updateVideoViews(record.getId(), record.getYtFlag());
            }
            record.setImageUrl(resolveThumbnail(record));
            listener.onRecordSelected(record);
            activity.startActivity(new Intent(activity, WebViewPlayerActivity.class));
            return;
        }

        // The media-ID path finishes later. The host resolves the ID and answers through
        // onQualitiesLoaded on this adapter, which reads selectedRecord.
        if (!AppUtils.isEmpty(record.getMediaId())) {
            Logger.debug("Playing Media ID");
            ContentListener listener = this.listener;
            String mediaId = record.getMediaId();
            listener.fetchMediaUrl(mediaId, this);
            return;
        }

        // Same handling as the DRM branch. It is reached only for other recording types, or for an
        // empty list, when there is no embed URL or media ID.
        if (!AppUtils.isEmpty(qualityList)) {
            Logger.debug("Playing Qualities");
            AppUtils.saveQualityList(AppUtils.filterQualities(qualityList));
            if (AppSettings.shouldAutoPlay()) {
                QualityModel model = AppUtils.getUserQuality(qualityList);
                playQuality(model, record);
            } else {
                showQualityDialog(qualityList, record);
            }
            return;
        }

        // The Vimeo case needs ytFlag 2, "vimeo.com" in the file link (case-sensitive, since
        // ignoreCase is false) and hasDownloadLink returning true.
        if (record.getYtFlag() == 2 &&
                StringsKt.contains(record.getFileLink(), "vimeo.com", false) &&
                hasDownloadLink(record)) {

            Logger.debug("Playing Vimeo");
            openWebView(record);
            return;
        }

        // ytFlag 1 opens the player chooser. Any other flag, including 2 with a usable download
        // link, streams both download links with qualities shown.
        if (record.getYtFlag() == 1) {
            Logger.debug("Playing Popup");
            showPlayerPopup(record);
        } else {
            Logger.debug("Playing direct");
            startStreaming(record, record.getDownloadLink(), record.getDownloadLink2(), true);
        }
    }

    /**
     * Replaces the shared dialog's content with the chooser layout and makes the window background
     * transparent, so only the layout's own drawing shows.
     */
    public void showPlayerPopup(AllRecordModel model) {
        qualityDialog.setContentView(R.layout.select_player_layout);
        Window w = qualityDialog.getWindow();
        w.setBackgroundDrawableResource(android.R.color.transparent);

        View button1 = qualityDialog.findViewById(R.id.player1);
        Button b1 = (Button) button1;

        View button2 = qualityDialog.findViewById(R.id.player2);

        Button b2 = (Button) button2;
        View button3 = qualityDialog.findViewById(R.id.player3);
        Button b3 = (Button) button3;

        View closePopup = qualityDialog.findViewById(R.id.close);
        ImageView close = (ImageView) closePopup;

        // The third player button is hidden when neither download link is usable, as decided by
        // hasDownloadLink.
        if (hasDownloadLink(model)) {
            b3.setVisibility(View.GONE);
        }

        // Each button handler gets the record and the close ImageView, along with its own numeric
        // code.
        b1.setOnClickListener(new ClickHandler(this, model, close, 9));
        b2.setOnClickListener(new ClickDispatcher3(this, model, close, 15));
        b3.setOnClickListener(new MultiActionClickListener2(model, close, this, 12));
        close.setOnClickListener(new CloseClickListener(this, 1));
        qualityDialog.show();
    }

    /**
     * Every streaming path ends here. It reports the view, writes the quality flag, both URLs and
     * a resolved thumbnail onto the record, hands the record to the listener, and only then starts
     * StreamingActivity with an Intent that carries no extras.
     */
    public void startStreaming(
            AllRecordModel model,
            String primaryLink,
            String secondaryLink,
            boolean showQualities
    ) {
        if (streamListener != null) {
            streamListener.updateVideoViews(model.getId(), model.getYtFlag());
        }
        // showQualities is true only on the direct download-link paths. Quality picks pass false
        // and an empty secondary URL.
        model.setShowQualities(showQualities);
        model.setCurrentUrl(primaryLink);
        model.setSecondaryUrl(secondaryLink);
        model.setImageUrl(resolveThumbnail(model));
        Logger.debug(model.toString());
        listener.onRecordSelected(model);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * True when neither download link is usable, i.e. each one is empty, "0" or contains a quote.
     */
    public boolean hasDownloadLink(AllRecordModel model) {
        // Example: downloadLink "0" and downloadLink2 "" give true. A non-empty first link without
        // a quote gives false, whatever the second link holds.
        return (AppUtils.isEmpty(model.getDownloadLink())
                || Objects.equals(model.getDownloadLink(), "0")
                || StringsKt.contains(model.getDownloadLink(), "'", false))
                && (AppUtils.isEmpty(model.getDownloadLink2())
                || Objects.equals(model.getDownloadLink2(), "0")
                || StringsKt.contains(model.getDownloadLink2(), "'", false));
    }

    /**
     * When the record has no thumbnail, one is derived from the file link with
     * AppUtils.extractVideoId and then AppUtils.toThumbnailUrl. Both the web player path and
     * startStreaming use this.
     */
    public String resolveThumbnail(AllRecordModel model) {
        return !AppUtils.isEmpty(model.getThumbnail())
                ? model.getThumbnail()
                : AppUtils.toThumbnailUrl(AppUtils.extractVideoId(model.getFileLink()));
    }

    /**
     * Works like openPdf but reads the second link and its own encryption flag and key.
     */
    public void openSecondPdf(AllRecordModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        if (Objects.equals("1", model.getIsPdf2Encrypted())) {
            intent.putExtra("key", model.getPdf2EncryptionKey());
        }
        activity.startActivity(intent);
    }

    /**
     * Opens PdfViewerActivity with extras url, title and save_flag; "key" is added only when the
     * encryption flag is exactly "1".
     */
    public void openPdf(AllRecordModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        if (Objects.equals("1", model.getIsPdfEncrypted())) {
            intent.putExtra("key", model.getPdfEncryptionKey());
        }
        activity.startActivity(intent);
    }

    /**
     * The view is reported even when nothing opens. WebViewActivity starts only when the file link
     * contains "event", with rotate set to true and is_notification set to false.
     */
    public void openWebView(AllRecordModel model) {
        if (streamListener != null) {
            streamListener.updateVideoViews(model.getId(), model.getYtFlag());
        }
        if (StringsKt.contains(model.getFileLink(), "event", false)) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
    }

    /* ==================================
       Quality selection and playback
       ================================== */

    public void showQualityDialog(List<? extends QualityModel> qualities, AllRecordModel model) {
        // Returns without doing anything once the activity is finishing, so no dialog is shown on
        // a closing activity.
        if (activity.isFinishing()) return;

        // The cast is unchecked. The filtered list is saved, while the adapter below receives the
        // unfiltered qualities.
        AppUtils.saveQualityList(AppUtils.filterQualities((List<QualityModel>) qualities));
        // qualityBinding must be non-null here, which means a video row must have been bound at
        // least once.
        qualityDialog.setContentView(getQualityBinding().getRoot());
        Window w = qualityDialog.getWindow();
        w.setBackgroundDrawableResource(android.R.color.transparent);

        // QualityAdapter reports the pick back through onQualitySelected on this adapter, passing
        // along the record given here.
        QualityAdapter adapter = new QualityAdapter((List) qualities, model, this);
        ((RecyclerView) getQualityBinding().recyclerView).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) getQualityBinding().recyclerView).setAdapter(adapter);
        ((ImageView) getQualityBinding().closeButton).setOnClickListener(new DismissClickListener2(this, 1));
        // The close button uses DismissClickListener2 with 1 here; the HLS dialog uses the same
        // class with 0.
        qualityDialog.show();
    }

    /**
     * Saves the chosen quality as JSON under CURRENT_QUALITY with apply, which writes
     * asynchronously, and then streams its path with no secondary URL and with quality switching
     * off.
     */
    public void playQuality(QualityModel model, AllRecordModel record) {
        AppUtils.getSharedPreferences(activity)
                .edit()
                .putString("CURRENT_QUALITY", new Gson().toJson(model))
                .apply();
        startStreaming(record, model.getPath(), "", false);
    }

    @Override
    public void onQualitySelected(QualityModel model, AllRecordModel record) {
        // Saves the quality name first, then starts playback. callOnClick then runs the close
        // button's own listener, so the dialog closes the same way as when the user taps close.
        AppUtils.saveQuality(model.getQuality());
        playQuality(model, record);
        ((ImageView) getQualityBinding().closeButton).callOnClick();
    }

    @Override
    public void onQualitiesLoaded(List<HlsQualityModel> qualities) {
        // selectedRecord must be non-null here, since play sets it before calling fetchMediaUrl.
        List<QualityModel> downloadLinks = getSelectedRecord().getDownload_links();

        // For a non-empty HLS list with auto-play on, streaming uses the URL that
        // AppUtils.getHlsUrl picks from the whole list. Otherwise an HlsQualityAdapter dialog is
        // shown, and the pick comes back through onHlsQualitySelected.
        if (!AppUtils.isEmpty(qualities)) {
            AppUtils.saveQualityList(AppUtils.filterHlsQualities(qualities));
            if (AppSettings.shouldAutoPlay()) {
                startStreaming(getSelectedRecord(), AppUtils.getHlsUrl(qualities), "", false);
                return;
            }

            qualityDialog.setContentView(getQualityBinding().getRoot());
            Window w = qualityDialog.getWindow();

            w.setBackgroundDrawableResource(android.R.color.transparent);
            HlsQualityAdapter adapter = new HlsQualityAdapter(qualities, this);
            ((RecyclerView) getQualityBinding().recyclerView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().recyclerView).setAdapter(adapter);
            ((ImageView) getQualityBinding().closeButton).setOnClickListener(new DismissClickListener2(this, 0));
            qualityDialog.show();
            return;
        }

        // An empty HLS answer falls back to the record's download_links, handled the same way as
        // play's quality branch.
        if (!AppUtils.isEmpty(downloadLinks)) {
            AppUtils.saveQualityList(AppUtils.filterQualities(downloadLinks));
            if (AppSettings.shouldAutoPlay()) {
                QualityModel model = AppUtils.getUserQuality(downloadLinks);
                playQuality(model, getSelectedRecord());
            } else {
                showQualityDialog(downloadLinks, getSelectedRecord());
            }
            return;
        }

        // Finally, the same ytFlag rules as at the end of play apply. Embed URL and media ID are
        // not checked again, so an empty answer does not call fetchMediaUrl again.
        if (getSelectedRecord().getYtFlag() == 2 &&
                StringsKt.contains(getSelectedRecord().getFileLink(), "vimeo.com", false) &&
                hasDownloadLink(getSelectedRecord())) {
            openWebView(getSelectedRecord());
        } else if (getSelectedRecord().getYtFlag() == 1) {
            showPlayerPopup(getSelectedRecord());
        } else {
            AllRecordModel record = getSelectedRecord();
            startStreaming(record, record.getDownloadLink(), record.getDownloadLink2(), true);
        }
    }

    @Override
    public void onHlsQualitySelected(HlsQualityModel model) {
        // An HLS pick streams its URL directly, without saving CURRENT_QUALITY, and then closes
        // the dialog through the close button's listener.
        startStreaming(getSelectedRecord(), model.getUrl(), "", false);
        ((ImageView) getQualityBinding().closeButton).callOnClick();
    }

    @Override
    public void onLiveVideoSelected(QualityModel model, LiveVideoModel record) {
    }

    /* ==================================
       RecyclerView ViewHolder classes
       ================================== */

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound with NotesItemBinding.bind; QuickLinkViewHolder uses the same binding class
         * because both inflate the folder layout.
         */
        public final NotesItemBinding binding;

        public FolderViewHolder(View itemView) {
            super(itemView);
            NotesItemBinding bind = NotesItemBinding.bind(itemView);
            this.binding = bind;
        }
    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final PinnedBinding binding;

        public PdfViewHolder(View itemView) {
            super(itemView);
            // Looks up each child view by hand. missingId is moved forward before each lookup, so
            // the first lookup that returns null names that ID in the NullPointerException.
            // Example: if icon is found but lock is missing, the message names lock. On success,
            // binding is set and the constructor returns; the root must be a RelativeLayout.
            int missingId = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.icon);
            if (icon != null) {
                missingId = R.id.lock;
                ImageView lock = (ImageView) ViewBindings.findChildViewById(itemView, R.id.lock);
                if (lock != null) {
                    missingId = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.main_layout);
                    if (mainLayout != null) {
                        missingId = R.id.time;
                        TextView time = (TextView) ViewBindings.findChildViewById(itemView, R.id.time);
                        if (time != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                            if (title != null) {
                                missingId = R.id.view;
                                TextView view = (TextView) ViewBindings.findChildViewById(itemView, R.id.view);
                                if (view != null) {
                                    this.binding = new PinnedBinding((RelativeLayout) itemView, icon, lock, mainLayout,
                                            time, title, view);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final FragmentThirdHomeBinding binding;

        public VideoViewHolder(View itemView) {
            super(itemView);
            // Same lookup pattern over thirteen child views, all required, from duration through
            // view_2. A missing view throws with its resource name, and the root must be a
            // RelativeLayout.
            int missingId = R.id.duration;
            TextView duration = (TextView) ViewBindings.findChildViewById(itemView, R.id.duration);
            if (duration != null) {
                missingId = R.id.duration_layout;
                LinearLayout durationLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.duration_layout);
                if (durationLayout != null) {
                    missingId = R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.icon);
                    if (icon != null) {
                        missingId = R.id.lock;
                        ImageView lock = (ImageView) ViewBindings.findChildViewById(itemView, R.id.lock);
                        if (lock != null) {
                            missingId = R.id.main_layout;
                            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.main_layout);
                            if (mainLayout != null) {
                                missingId = R.id.play;
                                LinearLayout play = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.play);
                                if (play != null) {
                                    missingId = R.id.time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(itemView, R.id.time);
                                    if (time != null) {
                                        missingId = R.id.time_layout;
                                        LinearLayout timeLayout = (LinearLayout) ViewBindings.findChildViewById(itemView,
                                                R.id.time_layout);
                                        if (timeLayout != null) {
                                            missingId = R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(itemView,
                                                    R.id.title);
                                            if (title != null) {
                                                missingId = R.id.upcoming_date;
                                                TextView upcomingDate = (TextView) ViewBindings.findChildViewById(itemView,
                                                        R.id.upcoming_date);
                                                if (upcomingDate != null) {
                                                    missingId = R.id.upcoming_layout;
                                                    LinearLayout upcomingLayout = (LinearLayout) ViewBindings
                                                            .findChildViewById(itemView, R.id.upcoming_layout);
                                                    if (upcomingLayout != null) {
                                                        missingId = R.id.view;
                                                        TextView view = (TextView) ViewBindings.findChildViewById(itemView,
                                                                R.id.view);
                                                        if (view != null) {
                                                            missingId = R.id.view_2;
                                                            TextView view2 = (TextView) ViewBindings.findChildViewById(itemView,
                                                                    R.id.view_2);
                                                            if (view2 != null) {
                                                                this.binding = new FragmentThirdHomeBinding(
                                                                        (RelativeLayout) itemView, duration, durationLayout,
                                                                        icon, lock, mainLayout, play, time, timeLayout,
                                                                        title, upcomingDate, upcomingLayout, view, view2);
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
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class UpcomingVideoViewHolder extends RecyclerView.ViewHolder {
        public final FragmentCourseBinding binding;

        public UpcomingVideoViewHolder(View itemView) {
            super(itemView);
            // Same lookup pattern over twelve required child views, from icon through
            // youtubevideobutton, with a RelativeLayout root.
            int missingId = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.icon);
            if (icon != null) {
                missingId = R.id.lock;
                ImageView lock = (ImageView) ViewBindings.findChildViewById(itemView, R.id.lock);
                if (lock != null) {
                    missingId = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.main_layout);
                    if (mainLayout != null) {
                        missingId = R.id.play;
                        LinearLayout play = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.play);
                        if (play != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                            if (title != null) {
                                missingId = R.id.upcoming_date;
                                TextView upcomingDate = (TextView) ViewBindings.findChildViewById(itemView, R.id.upcoming_date);
                                if (upcomingDate != null) {
                                    missingId = R.id.upcoming_layout;
                                    LinearLayout upcomingLayout = (LinearLayout) ViewBindings.findChildViewById(itemView,
                                            R.id.upcoming_layout);
                                    if (upcomingLayout != null) {
                                        missingId = R.id.upcomingtext;
                                        TextView upcomingText = (TextView) ViewBindings.findChildViewById(itemView,
                                                R.id.upcomingtext);
                                        if (upcomingText != null) {
                                            missingId = R.id.view;
                                            TextView view = (TextView) ViewBindings.findChildViewById(itemView, R.id.view);
                                            if (view != null) {
                                                missingId = R.id.view_2;
                                                TextView view2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.view_2);
                                                if (view2 != null) {
                                                    missingId = R.id.viewpdfbutton;
                                                    TextView viewPdfButton = (TextView) ViewBindings.findChildViewById(itemView,
                                                            R.id.viewpdfbutton);
                                                    if (viewPdfButton != null) {
                                                        missingId = R.id.youtubevideobutton;
                                                        LinearLayout youtubeVideoButton = (LinearLayout) ViewBindings
                                                                .findChildViewById(itemView, R.id.youtubevideobutton);
                                                        if (youtubeVideoButton != null) {
                                                            this.binding = new FragmentCourseBinding((RelativeLayout) itemView,
                                                                    icon, lock, mainLayout, play, title, upcomingDate,
                                                                    upcomingLayout, upcomingText, view, view2, viewPdfButton,
                                                                    youtubeVideoButton);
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
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
            // The binding is created but not stored; loading rows read nothing from it.
            LoadingItemBinding.bind(itemView);
        }
    }

    public final class TestViewHolder extends RecyclerView.ViewHolder {
        /**
         * The bound layout is test_list_content; its title, lock, thumbnail, container, resultView
         * and actionButton are read during bind.
         */
        public final ItemRecordBinding binding;

        public TestViewHolder(View itemView) {
            super(itemView);
            ItemRecordBinding bind = ItemRecordBinding.bind(itemView);
            binding = bind;
        }
    }

    public final class QuizListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds only the title and icon that quiz rows use during bind.
         */
        public final TestSubjectiveItemBinding binding;

        public QuizListViewHolder(View itemView) {
            super(itemView);
            TestSubjectiveItemBinding bind = TestSubjectiveItemBinding.bind(itemView);
            this.binding = bind;
        }
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImagePreviewHolder binding;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Same lookup pattern over thumbnail, thumbnail_layout and title. The root is cast to
            // LinearLayout, and the final 7 is passed through unchanged.
            int missingId = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(itemView, R.id.thumbnail);
            if (thumbnail != null) {
                missingId = R.id.thumbnail_layout;
                RelativeLayout thumbnailLayout = (RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.thumbnail_layout);
                if (thumbnailLayout != null) {
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                    if (title != null) {
                        this.binding = new ImagePreviewHolder((LinearLayout) itemView, thumbnail, thumbnailLayout, title, 7);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class QuickLinkViewHolder extends RecyclerView.ViewHolder {
        /**
         * Uses the folder layout's binding, so the counts and free-content lines exist and are
         * hidden during bind.
         */
        public final NotesItemBinding binding;

        public QuickLinkViewHolder(View itemView) {
            super(itemView);
            NotesItemBinding bind = NotesItemBinding.bind(itemView);
            binding = bind;
        }
    }

    /* ==================================
       Listener interface
       ================================== */

    public interface ContentListener {
        void onRecordClick(AllRecordModel model);

        /**
         * Called with the fully prepared record just before a player activity starts; the Intents
         * started here carry no record extras.
         */
        void onRecordSelected(AllRecordModel model);

        /**
         * When this returns true, play shows please_disable_screenshot and stops.
         */
        boolean isScreenshotBlocked();

        /**
         * This adapter passes itself, and the answer is expected through onQualitiesLoaded, which
         * reads selectedRecord.
         */
        void fetchMediaUrl(String mediaId, HlsLinksListener listener);

        void openQuiz(String quizTitleId);

        void onUrlSelected(String url, boolean openExternally);

        /**
         * Called only after hasQuizAttempt returns true; isCompleted on the result picks between
         * the view_results and resume_test labels.
         */
        TestPaperModel getQuizResult(String quizTitleId);

        /**
         * Decides, for a test row, whether the result button is visible and which action label is
         * shown.
         */
        boolean hasQuizAttempt(String quizTitleId);
    }

    /* ==================================
       Getters
       ================================== */

    public OptionItemBinding getQualityBinding() {
        // Returns the binding from the newest video-row bind, or null if no video row has been
        // bound yet.
        return qualityBinding;
    }

    public AllRecordModel getSelectedRecord() {
        // The record last passed to play, or null if play has never run with a non-null record.
        return selectedRecord;
    }
}
