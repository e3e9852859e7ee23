/*
 * Shows a refreshable list of study notes fetched through StudyMaterialViewModel, with results
 * arriving through the StudyNotesView callbacks. onAttach must run before onViewCreated, because
 * view setup reads resources from the stored context. Each load, whether from view creation or a
 * swipe, first shows a waiting message with the spinner on. showNotes or showNoData then replaces
 * that state. Without a network, a load shows the no-internet text and makes no request.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import app.callbacks.StudyNotesView;
import app.ui.list.EbookAdapter;
import app.network.NetworkUtils;

import java.util.List;

public class StudyNotesFragment extends BaseFragment implements StudyNotesView {

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    public Context appContext;
    public Resources resources;
    public RecyclerView notesList;
    public TextView noInternetText;
    public TextView noDataText;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Holds the list last passed to showNotes, which also backs the current adapter.
     */
    public List<StudyModel> notes;
    public LinearLayout noItemLayout;
    public EbookAdapter notesAdapter;

    public StudyMaterialViewModel studyMaterialViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_notes, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // appContext is already set here, because onAttach runs before the view is created.
        resources = appContext.getResources();
        notesList = view.findViewById(R.id.notes_rcv);
        noInternetText = view.findViewById(R.id.notesNoInternet);
        noDataText = view.findViewById(R.id.notesNoData);
        refreshLayout = view.findViewById(R.id.notesRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);

        notesList.setHasFixedSize(true);
        notesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts hidden and is shown only by showNotes, and only when it receives an empty list.
        noItemLayout.setVisibility(View.GONE);

        // The view model is scoped to this fragment, so it outlives configuration changes of this
        // fragment.
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadNotes();

        // A swipe repeats the same load, so the same waiting and no-internet states apply.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNotes();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context;
    }

    @Override
    public void onDetach() {
        appContext = null;
        super.onDetach();
    }

    public final void loadNotes() {
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            // The spinner stays on until showNotes or showNoData turns it off.
            refreshLayout.setRefreshing(true);
            noDataText.setText(resources.getString(R.string.please_wait_));
            notesList.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);

            // The flag from AppSettings.O1 chooses between getPDF and getStudyMaterialsByType. Both use
            // type "2" and call back into this fragment.
            if (com.paytm.pgsdk.AppSettings.O1()) {
                studyMaterialViewModel.getPDF(String.valueOf(2), this);
            } else {
                studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(2), this);
            }
        } else {
            // The spinner is stopped at once here, because no callback follows when no request is
            // made.
            refreshLayout.setRefreshing(false);
            noInternetText.setText(resources.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            notesList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoData() {
        // Used when the request yields nothing. The list and the other two placeholders are
        // hidden, so only the no-data message remains.
        refreshLayout.setRefreshing(false);
        noDataText.setText(resources.getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noItemLayout.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        notesList.setVisibility(View.GONE);
    }

    @Override
    public void showNotes(final List<StudyModel> notes) {
        refreshLayout.setRefreshing(false);
        this.notes = notes;
        // A new adapter is built for every result, so each refresh replaces the whole list instead
        // of updating the old adapter.
        notesAdapter = new EbookAdapter(getActivity(), this.notes, false, null);
        notesList.setAdapter(notesAdapter);
        notesAdapter.notifyDataSetChanged();
        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        notesList.setVisibility(View.VISIBLE);
        // notes must be non-null. An empty list keeps the list visible but shows the empty-item
        // layout, which is separate from the no-data message that showNoData uses.
        noItemLayout.setVisibility(this.notes.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
