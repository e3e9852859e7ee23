/*
 * Loads live, upcoming and recorded special-class videos into one list, or shows a no-data or
 * no-network panel instead. The view model is shared with the host activity and is asked for
 * videos on every resume, with this fragment as the LiveVideoView callback. showUpcomingLive and
 * showLiveUpcomingRecorded merge the groups and hand them, with one shared dialog, to a
 * DialogOwner adapter. onViewCreated must run before onResume, since it creates the view model,
 * dialog and view references those methods use.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;

import app.ui.list.DialogOwner;
import callbacks.LiveVideoView;

import java.util.ArrayList;

public class SpecialClassFragment extends BaseFragment implements LiveVideoView {

    public RecyclerView recycler;
    public LinearLayout noItemLayout;
    public LinearLayout noNetworkLayout;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached; the dialog and layout manager are built from it.
     */
    public Context context;
    public SpecialClassViewModel specialClassViewModel;
    public TextView heading;
    /**
     * Holds this fragment itself and is passed to each adapter.
     */
    public SpecialClassFragment activity;
    public Dialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View View = inflater.inflate(R.layout.fragment_special_classes, container, false);
        return View;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the list.
        specialClassViewModel.getSpecialClassVideos("1000", this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = this;
        recycler = view.findViewById(R.id.specialClassRecycler);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        heading = view.findViewById(R.id.heading);
        noItemLayout = view.findViewById(R.id.no_item_layout);

        dialog = new Dialog(context);

        // Scoped to the activity, so the record stored in onRecordSelected is visible to anything
        // else using that activity's view model.
        specialClassViewModel = new ViewModelProvider(getActivity()).get(SpecialClassViewModel.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring.
        recycler.setHasFixedSize(true);
    }

    /**
     * Shows only the no-items panel and hides the list, heading and no-network panel;
     * updateNetworkState hides the no-items panel again.
     */
    public void showNoData() {
        noNetworkLayout.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        heading.setVisibility(View.GONE);
        noItemLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateNetworkState(boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            recycler.setVisibility(View.VISIBLE);
            heading.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
        } else {
            noNetworkLayout.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
            heading.setVisibility(View.GONE);
        }
        noItemLayout.setVisibility(View.GONE);
    }

    @Override
    public void showUpcomingLive(UpcomingLiveModel upcomingLiveModel) {
        // If both groups are empty, the no-data panel replaces the list. Otherwise upcoming items
        // come first, then live: upcoming [A, B] and live [C] give [A, B, C].
        boolean isLiveDataZero = upcomingLiveModel.getLive().size() == 0 || upcomingLiveModel.getLive().isEmpty();
        boolean isUpcomingDataZero = upcomingLiveModel.getUpcoming().size() == 0 || upcomingLiveModel.getUpcoming().isEmpty();

        if (isLiveDataZero && isUpcomingDataZero) {
            showNoData();
            return;
        }
        ArrayList<LiveVideoModel> liveVideosList = new ArrayList<>(
                upcomingLiveModel.getUpcoming());
        liveVideosList.addAll(upcomingLiveModel.getLive());

        DialogOwner lifetimeAccessMainAdapter = new DialogOwner(getContext(), liveVideosList, dialog, false, activity);
        recycler.setAdapter(lifetimeAccessMainAdapter);
    }

    @Override
    public void showLiveUpcomingRecorded(LiveUpcomingRecordedModel LiveUpcomingRecordedModel) {
        boolean isLiveDataZero = LiveUpcomingRecordedModel.getLive().size() == 0 || LiveUpcomingRecordedModel.getLive().isEmpty();
        boolean isUpcomingDataZero = LiveUpcomingRecordedModel.getUpcoming().size() == 0 || LiveUpcomingRecordedModel.getUpcoming().isEmpty();
        boolean isRecordedDataZero = LiveUpcomingRecordedModel.getRecorded().size() == 0 || LiveUpcomingRecordedModel.getRecorded().isEmpty();

        if (isLiveDataZero && isUpcomingDataZero && isRecordedDataZero) {
            showNoData();
            return;
        }

        // Shows the recycler again, since an earlier empty result may have hidden it through
        // showNoData.
        recycler.setVisibility(View.VISIBLE);

        ArrayList<LiveVideoModel> liveVideosList = new ArrayList<>(
                LiveUpcomingRecordedModel.getUpcoming());

        liveVideosList.addAll(LiveUpcomingRecordedModel.getLive());

        // Recorded items go after upcoming and live, so upcoming [A], live [B] and recorded [C]
        // give [A, B, C].
        liveVideosList.addAll(LiveUpcomingRecordedModel.getRecorded());
        DialogOwner lifetimeAccessMainAdapter = new DialogOwner(getContext(), liveVideosList, dialog, false, activity);
        recycler.setAdapter(lifetimeAccessMainAdapter);
    }

    @Override
    public void onRecordSelected(AllRecordModel selectedRecord) {
        // Stores the choice in the activity-scoped view model rather than acting on it here.
        specialClassViewModel.setSelectedRecordVideo(selectedRecord);
    }

}
