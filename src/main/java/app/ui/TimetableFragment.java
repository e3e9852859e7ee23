/*
 * Loads timetable entries from the session API and shows them in a RecyclerView with
 * pull-to-refresh. onViewCreated binds the views, creates the LiveUpcomingViewModel, calls
 * loadTimeTable, wires swipes to the same method and runs the block-list check. loadTimeTable
 * shows the no-network layout when offline. Otherwise it posts the user id and type "1"
 * asynchronously. The Retrofit callback either fills a new SheetOwner adapter with entries
 * de-duplicated by title, logs out on 401, or shows the no-network layout. The adapter reports
 * taps back through the LiveVideoListener methods, which store the selection in the view model.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.SessionApiClient;
import app.listener.LiveVideoListener;
import app.network.NetworkUtils;
import app.ui.list.SheetOwner;
import helpers.ViewUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimetableFragment extends BaseFragment implements LiveVideoListener {
    public static final int defaultFlag = 0;
    public TimetableFragment self;
    public LiveUpcomingViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public SheetOwner liveAdapter;
    public LinearLayout noNetworkLayout;
    public Dialog loadingDialog;
    /**
     * Holds the full response list; the adapter gets only the de-duplicated copy.
     */
    public List<LiveVideoModel> liveVideos;
    public RecyclerView recyclerView;
    /**
     * Captured in onViewCreated and used for the API client, the adapter and the session-timeout
     * toast.
     */
    public FragmentActivity activity;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_timetable, viewGroup, false);
    }

    @Override
    public final void onRecordSelected(AllRecordModel allRecordModel) {
        this.viewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void onLiveVideoSelected(LiveVideoModel liveVideoModel) {
        this.viewModel.setSelectedLiveVideoModel(liveVideoModel);
    }

    /**
     * Must run after onViewCreated has assigned refreshLayout, noNetworkLayout and recyclerView,
     * because every path touches them.
     */
    public final void loadTimeTable() {
        Context context = getContext();
        context.getSharedPreferences("login-check", 0).edit();
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            this.refreshLayout.setRefreshing(true);
            HashMap<String, String> hashMap = new HashMap<>();
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // The user id comes from the default shared preferences, with "-2" sent when none is
            // stored.
            hashMap.put("userid", defaultSharedPreferences.getString("userid", "-2"));
            hashMap.put("type", "1");
            // enqueue returns at once. On Android, Retrofit delivers the callback on the main
            // thread, so it can update views directly.
            SessionApiClient.getInstance(this.activity).getService().getTimeTable(hashMap).enqueue(new Callback<TimeTableResponse>() {
                @Override
                public void onFailure(Call<TimeTableResponse> apiCall, Throwable th) {
                    // A transport failure, such as a timeout, gets the same no-network screen as
                    // being offline.
                    timber.log.Timber.d("Failure: ");
                    TimetableFragment liveUpcomingFragment = TimetableFragment.this;
                    liveUpcomingFragment.refreshLayout.setRefreshing(false);
                    liveUpcomingFragment.noNetworkLayout.setVisibility(View.VISIBLE);
                    liveUpcomingFragment.recyclerView.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<TimeTableResponse> apiCall, Response<TimeTableResponse> apiResponse) {
                    TimetableFragment liveUpcomingFragment;
                    // isSuccessful covers HTTP 200–299; every other code goes to the 401 check or
                    // the generic error branch.
                    if (apiResponse.isSuccessful()) {
                        if (apiResponse.body().getData() != null) {
                            liveUpcomingFragment = TimetableFragment.this;
                            liveUpcomingFragment.liveVideos = apiResponse.body().getData();
                            if (!TimetableFragment.this.liveVideos.isEmpty()) {
                                // keep only the first video of each title
                                ArrayList<LiveVideoModel> arrayList = new ArrayList<>();
                                // For titles A, B, A, C the result is A, B, C: the second A is
                                // found in arrayList and skipped. The inner loop checks every kept
                                // entry and does not stop at the first match.
                                for (LiveVideoModel liveVideoModel : liveUpcomingFragment.liveVideos) {
                                    timber.log.Timber.d(liveVideoModel.toString());
                                    boolean z = false;
                                    for (LiveVideoModel liveVideoModel2 : arrayList) {
                                        if (liveVideoModel2.getTitle().equals(liveVideoModel.getTitle())) {
                                            z = true;
                                        }
                                    }
                                    if (!z) {
                                        arrayList.add(liveVideoModel);
                                    }
                                }
                                // A new adapter is created on every successful load and shares the
                                // fragment's single loading dialog.
                                liveUpcomingFragment.liveAdapter = new SheetOwner(liveUpcomingFragment.activity, liveUpcomingFragment.self, arrayList, liveUpcomingFragment.loadingDialog);
                                liveUpcomingFragment.recyclerView.setAdapter(liveUpcomingFragment.liveAdapter);
                                liveUpcomingFragment.liveAdapter.notifyDataSetChanged();
                                liveUpcomingFragment.noNetworkLayout.setVisibility(View.GONE);
                                liveUpcomingFragment.recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                liveUpcomingFragment.noNetworkLayout.setVisibility(View.VISIBLE);
                                liveUpcomingFragment.recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            liveUpcomingFragment = TimetableFragment.this;
                            liveUpcomingFragment.noNetworkLayout.setVisibility(View.VISIBLE);
                            liveUpcomingFragment.recyclerView.setVisibility(View.GONE);
                        }
                    } else if (401 == apiResponse.code()) {
                        liveUpcomingFragment = TimetableFragment.this;
                        ViewUtils.showToast(liveUpcomingFragment.activity, R.string.session_timeout, liveUpcomingFragment.activity, 0);
                        liveUpcomingFragment.logout();
                    } else {
                        liveUpcomingFragment = TimetableFragment.this;
                        liveUpcomingFragment.noNetworkLayout.setVisibility(View.VISIBLE);
                        liveUpcomingFragment.recyclerView.setVisibility(View.GONE);
                    }
                    // Stops the spinner on every response path; onFailure stops it separately.
                    TimetableFragment.this.refreshLayout.setRefreshing(false);
                }
            });
            return;
        }
        timber.log.Timber.d("No Net: ");
        this.refreshLayout.setRefreshing(false);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = getActivity();
        this.self = this;
        this.viewModel = (LiveUpcomingViewModel) new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        this.recyclerView.setHasFixedSize(true);
        this.loadingDialog = new Dialog(getContext());
        this.noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);
        loadTimeTable();
        // A swipe reruns the whole request, including the network check.
        this.refreshLayout.setOnRefreshListener(this::loadTimeTable);
        // The block-list check receives this fragment as its listener.
        this.viewModel.checkBlockList(this.self);
    }

    /**
     * Returns true only when the ACTIVATE_SCREENSHOT preference is false (or absent) and the
     * window does not have the secure flag. With the preference absent and flags 0 it returns
     * true; with bit 8192 set, or the preference true, it returns false.
     */
    @Override
    public final boolean canTakeScreenshot() {
        int flags = this.activity.getWindow().getAttributes().flags;
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        if (!this.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 8192) == 0) {
            return true;
        }
        return false;
    }
}
