/*
 * Shows a paged list of recorded classes in a RecyclerView, fills it from the recorded view model,
 * and routes item actions to the other view models. onCreateView builds the binding. onViewCreated
 * must run next: it creates the activity, dialog, view models and adapter, then requests the first
 * page. Scrolling to the bottom appends a null placeholder row, sets isLoadingMore and asks for
 * the next offset; appendRecords or showEmptyState later ends that wait. Pull to refresh clears
 * the list and starts again from offset zero, unless a next page is still pending.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FragmentRecentClassesBinding;
import app.ui.list.RecordListAdapter2;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.ArrayList;
import java.util.List;

import callbacks.HlsLinksListener;
import callbacks.LiveVideoListener;
import app.listener.RecordActionListener;
import app.listener.RecordViewListener;
import app.callbacks.RecordStreamListener;
import app.listener.VideoRecordCallbacks;
import kotlin.jvm.internal.Intrinsics;
import app.holder.ImagePreviewHolder;
import androidx.viewbinding.ViewBindings;
import app.utils.AppUtils;

public final class RecentClassesFragment extends BaseFragment
        implements RecordActionListener,
                RecordListAdapter2.ItemListener,
                VideoRecordCallbacks,
                RecordStreamListener,
                RecordViewListener {

    /**
     * Set only when every required child view is found in onCreateView; the other methods reach
     * their views through it.
     */
    public FragmentRecentClassesBinding binding;
    /**
     * The records list of this adapter is edited directly here. A trailing null in it is the
     * loading row, present while a next page is being fetched.
     */
    public RecordListAdapter2 adapter;
    /**
     * Created in onViewCreated and handed to the adapter.
     */
    public Dialog dialog;
    public FragmentActivity activity;
    /**
     * These view models are created in onViewCreated. Each delegating method below throws if it is
     * called before that.
     */
    public RecordedViewModel recordedViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;

    /**
     * True from the moment a placeholder row is added until the next page arrives or fails. While
     * it is true, the scroll listener adds no second placeholder and pull to refresh is cancelled.
     */
    public boolean isLoadingMore = false;

    /**
     * Offset of the first request, used on the first load and on every refresh.
     */
    public static final int DEFAULT_PAGE = 0;

    /**
     * Plays the first entry of list, which must hold at least one item or get(0) throws. When the
     * model has no thumbnail, the image URL is built from the video id found in the file link. The
     * record is stored as the selected video before StreamingActivity is started.
     */
    @Override
    public void playStreamingRecord(AllRecordModel model, List<Progressive> list) {
        Intrinsics.checkNotNull(model);
        Intrinsics.checkNotNull(list);
        model.setCurrentUrl(list.get(0).getUrl());
        model.setImageUrl(
                !AppUtils.isEmpty(model.getThumbnail())
                        ? model.getThumbnail()
                        : AppUtils.toThumbnailUrl(AppUtils.extractVideoId(model.getFileLink())));
        selectRecordVideo(model);
        startActivity(new Intent(context, StreamingActivity.class));
    }

    /**
     * Replaces the list with the no-data layout.
     */
    @Override
    public void showEmptyState() {

        binding.recycler.setVisibility(View.GONE);

        binding.noDataLayout.setVisibility(View.VISIBLE);

        // A next page that fails to load ends its wait too, so a refresh is taken again.
        isLoadingMore = false;
    }

    /**
     * Allowed only when the ACTIVATE_SCREENSHOT preference is false (the default when unset) and
     * bit 8192 of the host window's flags is clear; either condition alone blocks it.
     */
    @Override
    public boolean isScreenshotAllowed() {
        int flags = this.activity.getWindow().getAttributes().flags;
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)
                && (flags & 8192) == 0;
    }

    /**
     * Receives each page of records. The spinner is stopped first, so both a refresh and a next
     * page end it.
     */
    @Override
    public void appendRecords(List<? extends AllRecordModel> list) {

        Intrinsics.checkNotNullParameter(list, "list");

        binding.swipeRefresh.setRefreshing(false);

        // The empty state is shown only for an empty page on an empty list. While a placeholder
        // row is present the count is at least 1, so an empty next page only removes that row
        // below.
        if (AppUtils.isEmpty(list) && adapter.getItemCount() == 0) {

            showEmptyState();

            return;
        }

        binding.recycler.setVisibility(View.VISIBLE);

        binding.noDataLayout.setVisibility(View.GONE);

        // A non-empty list is taken to end with the placeholder row from the scroll listener, so
        // its last item is dropped before the page is added. Example: 20 records plus the null row
        // give a count of 21; index 20 is removed, the count becomes 20, and notifyItemRemoved(20)
        // is sent.
        if (adapter.getItemCount() != 0) {

            int size = adapter.getItemCount() - 1;

            adapter.records.remove(size);

            adapter.notifyItemRemoved(adapter.getItemCount());

            // Cleared here, or in showEmptyState when the page fails, so the next scroll can fetch
            // again once this page has arrived.
            isLoadingMore = false;
        }

        // The placeholder is already gone, so the new records follow the old ones directly; the
        // whole list is then redrawn.
        adapter.records.addAll(list);

        adapter.notifyDataSetChanged();
    }

    /**
     * Binds the views by hand. Each required child is looked up in turn, and missingId holds the
     * id being checked, so a missing view raises an exception that names it. The order is the
     * no-data layout, its image, the no-network view, the recycler, then the swipe layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent; the root must be a LinearLayout for the cast further down.
        View view = inflater.inflate(R.layout.fragment_recent_classes, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.no_data_layout;
        RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataLayout != null) {
            missingId = R.id.no_live_course_image;
            if (ViewBindings.findChildViewById(view, R.id.no_live_course_image) != null) {
                missingId = R.id.no_network;
                View noNetworkView = ViewBindings.findChildViewById(view, R.id.no_network);
                if (noNetworkView != null) {
                    ImagePreviewHolder noNetwork = ImagePreviewHolder.bind(noNetworkView);
                    missingId = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        missingId = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh =
                                (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            LinearLayout root = (LinearLayout) view;
                            binding = new FragmentRecentClassesBinding(
                                    root, noDataLayout, noNetwork, recycler, swipeRefresh, 0);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId holds that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Must come after onCreateView, because it reads binding. The activity, view models, dialog
     * and adapter are all set up before the first request, since that request takes this fragment
     * as its listener and its results go into the adapter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        this.activity = fragmentActivityRequireActivity;
        // Each provider is built on this fragment, so the view models are kept in this fragment's
        // scope and survive configuration changes.
        RecordedViewModel recordedViewModelCreate = new ViewModelProvider(this).get(RecordedViewModel.class);
        this.recordedViewModel = recordedViewModelCreate;
        VideoQuizViewModel videoQuizViewModelCreate = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.videoQuizViewModel = videoQuizViewModelCreate;
        VideoRecordViewModel videoRecordViewModelCreate = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.videoRecordViewModel = videoRecordViewModelCreate;
        VimeoVideoViewModel vimeoVideoViewModelCreate = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        this.vimeoVideoViewModel = vimeoVideoViewModelCreate;

        this.dialog = new Dialog(this.context);

        RecyclerView recyclerView = binding.recycler;
        Context context = this.context;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {

            ArrayList<AllRecordModel> data = new ArrayList<>();
            Dialog dialog = this.dialog;
            if (dialog != null) {
                // The adapter starts on an empty list, and this fragment serves as both of its
                // listeners.
                adapter = new RecordListAdapter2(fragmentActivity, data, dialog, "1", this, this);
                binding.recycler.setAdapter(this.adapter);
                RecordedViewModel recordedViewModel = this.recordedViewModel;
                if (recordedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Requests the first page at offset zero; the result comes back through
                // appendRecords or showEmptyState.
                recordedViewModel.getRecentClasses(this, DEFAULT_PAGE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        // A refresh while a next page is pending is refused and its spinner stopped. This keeps
        // the placeholder row, and the page that will replace it, from being cleared mid-load.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            if (isLoadingMore) {
                binding.swipeRefresh.setRefreshing(false);
                return;
            }
            RecordListAdapter2 recordListAdapter2 = adapter;
            // The list is cleared before offset zero is requested, so appendRecords finds no
            // placeholder and drops nothing.
            recordListAdapter2.records.clear();
            recordListAdapter2.notifyDataSetChanged();

            recordedViewModel.getRecentClasses(this, DEFAULT_PAGE);

            // Both branches show the list and hide the no-data layout, so an earlier empty state
            // is cleared while the fresh page loads.
            if (binding.recycler.getVisibility() == View.VISIBLE) {
                binding.recycler.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);
            } else {
                binding.recycler.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);
            }
        });

        binding.recycler.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                        // Only one next page is requested at a time: the flag set below blocks
                        // further scroll events until that page ends.
                        if (AppUtils.isAtBottom(binding.recycler)) {
                            if (!RecentClassesFragment.this.isLoadingMore) {
                                // The null item is the loading row; appendRecords removes it
                                // again.
                                adapter.records.add(null);
                                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                                RecentClassesFragment.this.isLoadingMore = true;
                                RecordedViewModel recordedViewModel = RecentClassesFragment.this.recordedViewModel;
                                if (recordedViewModel != null) {
                                    // The offset is the number of real records, which is the count
                                    // minus the placeholder. With 20 records the count is 21, so
                                    // offset 20 is requested.
                                    recordedViewModel.getRecentClasses(RecentClassesFragment.this, adapter.getItemCount() - 1);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void openQuizAttempt(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this.context, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        this.startActivity(intent);
    }

    /**
     * The test hooks of the listener interfaces do nothing here: no test paper is found and no
     * test may be opened.
     */
    @Override
    public void onTestStatusChanged(TestTitleModel testTitleModel, boolean z) {}

    @Override
    public TestPaperModel findTestPaper(String s) {
        return null;
    }

    @Override
    public boolean canOpenTest(String str) {
        return false;
    }

    @Override
    public void onTestClicked(TestTitleModel testTitleModel) {}

    @Override
    public void onTestToggled(TestTitleModel testTitleModel, boolean z) {}

    /**
     * This and the following methods forward to a view model created in onViewCreated. If called
     * before that, each throws and names the missing property.
     */
    @Override
    public void loadQuizByTitleId(String str) {
        VideoQuizViewModel videoQuizViewModel = this.videoQuizViewModel;
        if (videoQuizViewModel != null) {
            videoQuizViewModel.fetchQuizByTitleId(this, str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
    }

    @Override
    public void openVideoDetails(
            LiveVideoListener liveVideoListener, String str, String str2, String str3) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.getVideoDetailsById(liveVideoListener, str, str2, str3, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    @Override
    public void loadVimeoLinks(AllRecordModel allRecordModel) {
        VimeoVideoViewModel vimeoVideoViewModel = this.vimeoVideoViewModel;
        if (vimeoVideoViewModel != null) {
            vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vimeoVideoViewModel");
            throw null;
        }
    }

    @Override
    public void updateVideoViews(String recordId, int views) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.updateVideoViews(this, recordId, views);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * This screen ignores completion reports.
     */
    @Override
    public void onVideoCompleted(String recordId, boolean isCompleted) {}

    @Override
    public void selectRecordVideo(AllRecordModel allRecordModel) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    @Override
    public void loadHlsLinks(String str, HlsLinksListener hlsLinksListener) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.getHlsLinks(str, hlsLinksListener, this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Maps the loading reports from the view models onto the base fragment's loading indicator.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
