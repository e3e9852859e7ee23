/*
 * Shows a course's free content and plays a chosen video. onCreateView reads the course id and
 * folder flag from the arguments and binds six views by hand. onViewCreated builds three view
 * models, puts the screen into a "please wait" state and asks RecordedViewModel for free content,
 * passing this fragment as the listener. That call returns through setFreeContent, or through
 * showErrorMessage on failure. Playback runs from fetchVideoLinks through VimeoVideoViewModel back
 * to onVideoLinksLoaded, which takes the first link, stores the record in VideoRecordViewModel and
 * opens StreamingActivity. Callbacks this screen does not use are no-ops that return false or null
 * where a value is needed.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.ArrayList;
import java.util.List;

import app.activity.IndexedClickListener;
import app.databinding.CardBinding;
import app.listeners.AllRecordListListener;
import callbacks.HlsLinksListener;
import callbacks.LiveVideoListener;
import app.listeners.RecordsListener;
import app.listeners.VideoDetailListener;
import app.listeners.VimeoVideoLinksListener;
import logging.Logger;
import androidx.viewbinding.ViewBindings;
import app.ui.list.RecordListAdapter2;
import app.utils.AppUtils;

public class CourseDemoFragment extends BaseFragment implements RecordsListener, RecordListAdapter2.RecordListListener,
        VideoDetailListener, AllRecordListListener, VimeoVideoLinksListener {

    /**
     * Read from the "courseid" argument and passed to every free-content request, including
     * swipe-to-refresh.
     */
    public String courseId;
    public RecordedViewModel recordedViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * From the "isFolderCourse" argument, where getBoolean gives false if the key is absent. It is
     * forwarded to both the content and the video-detail requests.
     */
    public Boolean isFolderCourse;

    /**
     * Created in onViewCreated from the attached context and handed to the list adapter.
     */
    public Dialog dialog;

    /**
     * Built in onCreateView; every UI callback dereferences it, so none may run before the view
     * exists.
     */
    public CardBinding binding;
    public Context context;
    /**
     * Captured in onViewCreated; isScreenCaptureAllowed and the list adapter use it, so both
     * depend on that step having run.
     */
    public FragmentActivity hostActivity;

    @Override
    public void onLinkClicked(String s) {
    }

    @Override
    public boolean isTestPaperSaved(String s) {
        return false;
    }

    @Override
    public void openTest(TestTitleModel videoModel) {

    }

    @Override
    public void openQuiz(QuizTitleModel videoModel) {

    }

    @Override
    public void startTest(TestTitleModel quizModel, boolean isRoomDb) {

    }

    /**
     * Starts or stops the pull-to-refresh spinner for the view models.
     */
    @Override
    public void setRefreshing(boolean status) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(status);
    }

    @Override
    public TestPaperModel getSavedTestPaper(String string) {
        return null;
    }

    @Override
    public void setSelectedRecord(AllRecordModel record) {
        // Stores the record in the fragment-scoped VideoRecordViewModel; onVideoLinksLoaded calls
        // this just before it launches the streaming screen.
        videoRecordViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public void setTopics(List<AllTopicModel> allRecordModel) {

    }

    @Override
    public void setConcepts(List<AllConceptModel> allRecordModel) {

    }

    @Override
    public void getVideoDetails(LiveVideoListener listener, String videoId, String userId, String type) {
        // Forwards the lookup together with this fragment's isFolderCourse flag, so the caller
        // does not have to supply it.
        videoRecordViewModel.getVideoDetailsById(listener, videoId, userId, type, isFolderCourse);
    }

    @Override
    public void showTestResult(TestTitleModel testTitleModel, boolean isRoom) {
    }

    @Override
    public boolean isScreenCaptureAllowed() {
        // Returns true only when the "ACTIVATE_SCREENSHOT" preference is false and the window does
        // not carry FLAG_SECURE. For example, with the preference unset and no secure flag the
        // result is true; if either one is set the result is false.
        Window window = hostActivity.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (attrs.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void onVideoLinksLoaded(AllRecordModel allRecordModel, List<Progressive> lists) {
        Logger.debug(lists.toString());

        // Only the first link is played, so an empty list throws IndexOutOfBoundsException here.
        allRecordModel.setCurrentUrl(lists.get(0).getUrl());
        setSelectedRecord(allRecordModel);
        // Uses the context saved in onAttach, which is null after onDetach, so this must run while
        // the fragment is attached.
        startActivity(new Intent(context, StreamingActivity.class));
    }

    @Override
    public void openUrl(String url, int type) {
    }


    @Override
    public void onPaymentStatus(boolean paytm) {

    }

    /**
     * Switches to the error state: the message goes into the no-internet text, and the other
     * content views are hidden so only that message shows.
     */
    @Override
    public void showErrorMessage(String errorMessage) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((TextView) binding.noInternetText).setText(errorMessage);
        ((TextView) binding.noDataText).setVisibility(View.GONE);
        ((TextView) binding.noInternetText).setVisibility(View.VISIBLE);
        ((TextView) binding.title).setVisibility(View.GONE);
        ((RecyclerView) binding.recycler).setVisibility(View.GONE);
    }

    @Override
    public void setRecords(List<AllRecordModel> allRecordModel) {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be present; a fragment created without a Bundle fails here with
        // NullPointerException.
        courseId = getArguments().getString("courseid");
        String isPurchased = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");
        View view = getLayoutInflater().inflate(R.layout.demo_fragment_layout, container, false);
        // id always holds the view being looked up, so if a view is missing the exception names
        // the first one absent. For example, if the recycler is missing, id is R.id.recycler when
        // the throw happens.
        int id = R.id.floating_buy;
        Button floatingBuy = (Button) ViewBindings.findChildViewById(view, R.id.floating_buy);
        if (floatingBuy != null) {
            id = R.id.no_data_text;
            TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);
            if (noDataText != null) {
                id = R.id.no_internet_text;
                TextView noInternetText = (TextView) ViewBindings.findChildViewById(view, R.id.no_internet_text);
                if (noInternetText != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        id = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // The binding is created only after all six views are found; the
                                // root is cast to RelativeLayout.
                                binding = new CardBinding((RelativeLayout) view, floatingBuy, noDataText, noInternetText,
                                        recycler, swipeRefresh, title);
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();
        ((RecyclerView) binding.recycler).setHasFixedSize(true);
        // All three view models are scoped to this fragment, so each call to get returns the same
        // instance for the fragment's lifetime.
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        ((RecyclerView) binding.recycler).setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dialog = new Dialog(context);
        ((TextView) binding.noDataText).setText(getActivity().getResources().getString(R.string.please_wait_));
        ((TextView) binding.title).setVisibility(View.GONE);
        ((RecyclerView) binding.recycler).setVisibility(View.GONE);
        ((TextView) binding.noInternetText).setVisibility(View.GONE);
        ((TextView) binding.noDataText).setVisibility(View.VISIBLE);
        // Initial load; the refresh listener below repeats the same call with the same course id
        // and folder flag.
        recordedViewModel.getFreeContent(courseId, this, isFolderCourse);

        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() -> recordedViewModel.getFreeContent(courseId, this, isFolderCourse));
        // The buy button is shown only when AppUtils.getStudyPassData returns null.
        if (AppUtils.getStudyPassData() == null) {
            ((Button) binding.floatingBuy).setVisibility(View.VISIBLE);
        } else
            ((Button) binding.floatingBuy).setVisibility(View.GONE);

        // The label becomes "Join" if AppSettings.r() contains "interested"; otherwise it shows
        // r() unchanged.
        binding.floatingBuy.setText(com.paytm.pgsdk.AppSettings.r().contains("interested") ? "Join" : com.paytm.pgsdk.AppSettings.r());
        ((Button) binding.floatingBuy).setOnClickListener(new IndexedClickListener(this, 26));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public void setFreeContent(List<AllRecordModel> allRecordModel) {

        // A non-empty result fills the list; otherwise the "no data" text replaces the loading
        // text.
        if (!AppUtils.isEmpty(allRecordModel)) {
            FragmentActivity activity1 = hostActivity;


            List<AllRecordModel> records = new ArrayList<>();
            // When AppSettings.J0() is true, only records whose date AppUtils.isInPast accepts are
            // kept. Otherwise the incoming list itself is used without a copy.
            if (com.paytm.pgsdk.AppSettings.J0()) {
                records = new ArrayList<>();
                for (AllRecordModel record : allRecordModel) {
                    Logger.debug(record.toString());
                    if (AppUtils.isInPast(record.getDateAndTime())) {
                        records.add(record);
                    }
                }
            } else {
                records = allRecordModel;
            }

            RecordListAdapter2 adapter = new RecordListAdapter2(activity1, records, dialog, "0", this, this);
            ((RecyclerView) binding.recycler).setAdapter(adapter);
            ((RecyclerView) binding.recycler).setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.notifyDataSetChanged();
            ((TextView) binding.noDataText).setVisibility(View.GONE);
            ((TextView) binding.noInternetText).setVisibility(View.GONE);
            ((RecyclerView) binding.recycler).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.noDataText).setText(getResources().getString(R.string.no_data_available));
            ((TextView) binding.noDataText).setVisibility(View.VISIBLE);
            ((TextView) binding.noInternetText).setVisibility(View.GONE);
            ((RecyclerView) binding.recycler).setVisibility(View.GONE);
        }
    }

    @Override
    public void setCourseStatus(String courseId, boolean status) {

    }


    @Override
    public void fetchVideoLinks(AllRecordModel allRecordModel) {
        // The link fetch reports back through onVideoLinksLoaded on this fragment.
        vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel);
    }

    @Override
    public void setStudyMaterials(List<MyCourseStudyModel> myCourseStudyModels) {
    }

    @Override
    public void getHlsLinks(String identifier, HlsLinksListener listener) {
        // Passes this fragment along with the caller's listener so the view model can reach both.
        videoRecordViewModel.getHlsLinks(identifier, listener, this);
    }
}
