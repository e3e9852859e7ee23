/*
 * Shows a course's live and upcoming classes in two lists inside a swipe-to-refresh layout.
 * onCreateView binds the views by hand. onViewCreated then reads the course arguments, sets up the
 * view models and lists, and requests data, passing this fragment in. showCourseLists later fills
 * the adapters and switches the headings, lists and empty state. Clicks on live items and
 * recordings only record the chosen item in the view model.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.LiveUpcomingView;
import app.callbacks.LiveClickListener;
import app.callbacks.LiveUpcomingListener;
import app.databinding.NotesItemBinding;
import app.dispatch.RefreshListener;
import androidx.viewbinding.ViewBindings;
import app.ui.list.LiveVideoAdapter;
import app.ui.list.LiveVideoAdapter2;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

public class LiveUpcomingFragment extends BaseFragment implements LiveUpcomingView, LiveClickListener, LiveUpcomingListener {

    /**
     * Set only in onCreateView. Every later method reads its views through this binding.
     */
    public NotesItemBinding binding;
    public FragmentActivity activity;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public VimeoVideoViewModel vimeoViewModel;
    /**
     * Set to this in onViewCreated and handed to the adapters and the block-list check as a
     * listener.
     */
    public LiveUpcomingFragment fragment;
    public String courseId;
    public Dialog dialog;
    /**
     * Kept as the raw argument string and passed unchanged into each live adapter.
     */
    public String isPurchased;
    public boolean isFolderCourse = false;
    public LiveVideoAdapter liveAdapter;
    public LiveVideoAdapter2 upcomingAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a SwipeRefreshLayout, because the cast below would otherwise
        // throw ClassCastException.
        View view = inflater.inflate(R.layout.fragment_live_upcoming_course, null, false);
        // Binds the layout's views by id; a missing view fails with its resource name.
        int missingId = R.id.live_heading;
        TextView liveHeading = (TextView) ViewBindings.findChildViewById(view, R.id.live_heading);
        if (liveHeading != null) {
            // missingId is updated before each lookup, so the exception names the first view that
            // is absent. For example, if no_item is missing, the message ends with that view's
            // resource name.
            missingId = R.id.liveRecycler;
            RecyclerView liveRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.liveRecycler);
            if (liveRecycler != null) {
                missingId = R.id.no_corse_image;
                ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
                if (noCourseImage != null) {
                    missingId = R.id.no_item;
                    TextView noItem = (TextView) ViewBindings.findChildViewById(view, R.id.no_item);
                    if (noItem != null) {
                        missingId = R.id.no_item_layout;
                        LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                        if (noItemLayout != null) {
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                            TextView upcomingHeading = (TextView) ViewBindings.findChildViewById(view, R.id.upcoming_heading);
                            if (upcomingHeading != null) {
                                RecyclerView upcomingRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.upcomingRecycler);
                                if (upcomingRecycler != null) {
                                    // The root is passed twice, once as the binding's root and
                                    // once as its contentView field, which later code casts to
                                    // attach the refresh listener.
                                    this.binding = new NotesItemBinding(swipeRefreshLayout, liveHeading, liveRecycler, noCourseImage, noItem, noItemLayout, swipeRefreshLayout, upcomingHeading, upcomingRecycler);
                                    return swipeRefreshLayout;
                                }
                                missingId = R.id.upcomingRecycler;
                            } else {
                                // The last two ids are set after a failed lookup rather than
                                // before it, which gives the same resource name in the exception.
                                missingId = R.id.upcoming_heading;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.fragment = this;
        // getArguments() must be non-null. A missing "courseid" or "isPurchased" key leaves that
        // field null, and the keys are case-sensitive.
        this.courseId = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");
        // getBoolean returns false when the key is absent, so the regular live/upcoming request is
        // the default.
        isFolderCourse = getArguments().getBoolean("isFolderCourse");
        // This single Dialog is shared by every live adapter this fragment creates.
        this.dialog = new Dialog(this.context);
        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive view
        // recreation while the fragment remains.
        this.liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        this.vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);

        ((RecyclerView) this.binding.liveRecycler).setLayoutManager(new LinearLayoutManager(this.context));
        ((RecyclerView) this.binding.liveRecycler).setHasFixedSize(true);

        ((RecyclerView) this.binding.upcomingRecycler).setLayoutManager(new LinearLayoutManager(this.context));
        ((RecyclerView) this.binding.upcomingRecycler).setHasFixedSize(true);


        // The folder flag only decides which request is made; both pass this fragment in.
        if (isFolderCourse) {
            this.liveUpcomingViewModel.getNewCourseLive(
                    courseId,
                    this
            );
        } else {
            this.liveUpcomingViewModel.getLiveUpcomingClass(
                    courseId,
                    this
            );
        }
        // The block-list check runs after either request, whichever was chosen.
        this.liveUpcomingViewModel.checkBlockList(fragment);

        ((SwipeRefreshLayout) this.binding.contentView).setOnRefreshListener(new RefreshListener(this, 23));

    }

    @Override
    public final void showCourseLists(UpcomingLiveModel upcomingLiveModel) {
        ((SwipeRefreshLayout) this.binding.contentView).setRefreshing(false);
        // The four branches cover every pairing of empty and non-empty lists. For example, 0 live
        // and 3 upcoming shows only the upcoming heading and list. getLive() and getUpcoming() are
        // used without null checks.
        if (upcomingLiveModel.getLive().size() == 0 && upcomingLiveModel.getUpcoming().size() == 0) {
            setEmptyStateVisible(true);
        } else if (upcomingLiveModel.getUpcoming().size() > 0 && upcomingLiveModel.getLive().size() == 0) {
            this.upcomingAdapter = new LiveVideoAdapter2(this.activity, upcomingLiveModel.getUpcoming());
            this.binding.upcomingHeading.setVisibility(View.VISIBLE);
            this.binding.upcomingRecycler.setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.upcomingRecycler).setAdapter(this.upcomingAdapter);
            this.binding.liveRecycler.setVisibility(View.GONE);
            this.binding.liveHeading.setVisibility(View.GONE);
            this.binding.noItemLayout.setVisibility(View.GONE);
        } else if (upcomingLiveModel.getUpcoming().size() == 0 && upcomingLiveModel.getLive().size() > 0) {
            // The fragment is passed twice, once for each listener interface the adapter takes.
            this.liveAdapter = new LiveVideoAdapter(this.activity, fragment, fragment, upcomingLiveModel.getLive(), this.dialog, this.isPurchased);
            this.binding.liveHeading.setVisibility(View.VISIBLE);
            this.binding.liveRecycler.setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.liveRecycler).setAdapter(this.liveAdapter);
            this.binding.upcomingRecycler.setVisibility(View.GONE);
            this.binding.upcomingHeading.setVisibility(View.GONE);
            this.binding.noItemLayout.setVisibility(View.GONE);
        } else if (upcomingLiveModel.getUpcoming().size() > 0 && upcomingLiveModel.getLive().size() > 0) {
            // Each result builds new adapters that replace the ones from the previous result, for
            // example after a swipe refresh.
            this.liveAdapter = new LiveVideoAdapter(this.activity, fragment, fragment, upcomingLiveModel.getLive(), this.dialog, this.isPurchased);
            ((RecyclerView) this.binding.liveRecycler).setAdapter(this.liveAdapter);
            this.upcomingAdapter = new LiveVideoAdapter2(this.activity, upcomingLiveModel.getUpcoming());
            ((RecyclerView) this.binding.upcomingRecycler).setAdapter(this.upcomingAdapter);
            this.binding.liveRecycler.setVisibility(View.VISIBLE);
            this.binding.upcomingRecycler.setVisibility(View.VISIBLE);
            this.binding.liveHeading.setVisibility(View.VISIBLE);
            this.binding.upcomingHeading.setVisibility(View.VISIBLE);
            this.binding.noItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setEmptyStateVisible(boolean visible) {
        if (visible) {
            this.binding.noItemLayout.setVisibility(View.VISIBLE);
            this.binding.liveHeading.setVisibility(View.GONE);
            this.binding.liveRecycler.setVisibility(View.GONE);
            this.binding.upcomingHeading.setVisibility(View.GONE);
            this.binding.upcomingRecycler.setVisibility(View.GONE);
        } else {
            this.binding.liveHeading.setVisibility(View.VISIBLE);
            this.binding.liveRecycler.setVisibility(View.VISIBLE);
            this.binding.upcomingHeading.setVisibility(View.VISIBLE);
            this.binding.upcomingRecycler.setVisibility(View.VISIBLE);
            this.binding.noItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRecordClick(AllRecordModel recordModel) {
        // Both click handlers only store the selection. Any navigation follows from observers of
        // the view model.
        this.liveUpcomingViewModel.setSelectedRecordVideo(recordModel);
    }

    @Override
    public final void onLiveVideoClick(LiveVideoModel liveVideoModel) {
        this.liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }

    @Override
    public final boolean canTakeScreenshot() {
        // Returns true only when the ACTIVATE_SCREENSHOT preference is false or absent and the
        // window lacks FLAG_SECURE. For example, a secure window gives false even with the
        // preference off.
        final int flags = this.activity.getWindow().getAttributes().flags;
        return !this.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && ((flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }
}
