package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.devmenu.ScreenActionHandler;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.LiveUpcomingView;
import app.listeners.ActionDispatcher;
import app.ui.list.LiveVideoAdapter2;
import app.ui.list.SubjectAdapter;

/**
 * The YouTube classes: the subjects of a study (argument "studyid"), or else the live and upcoming
 * videos of a course (argument "courseid"). Pull-to-refresh loads them again.
 */
public class YoutubeClassFragment extends BaseFragment implements LiveUpcomingView {
    public static final int DEFAULT_ID = 0;

    public String studyId;
    public String courseId;
    public LiveUpcomingViewModel viewModel;
    /** Fetches the links of a free class's Vimeo video. */
    public com.tornevo.core.viewmodel.VimeoVideoViewModel videoViewModel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView list;
    public TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.a1_list_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        studyId = requireArguments().getString("studyid");
        courseId = requireArguments().getString("courseid");
        refreshLayout = view.findViewById(R.id.refreshLayout);
        list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        emptyText = view.findViewById(R.id.emptyText);
        viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        videoViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.VimeoVideoViewModel.class);
        if (studyId != null) {
            // ActionDispatcher's default kind reloads the study's subjects.
            refreshLayout.setOnRefreshListener(new ActionDispatcher(this, 22));
            showLoading();
            viewModel.getYoutubeClassStudy(studyId, this);
        } else {
            refreshLayout.setOnRefreshListener(new ScreenActionHandler(this, 19));
            viewModel.getLiveAndUpcomingVideos(courseId, this);
        }
    }

    /** Empties the list before the videos are loaded again. */
    public void resetState() {
        list.setAdapter(null);
        emptyText.setVisibility(View.GONE);
    }

    public void showSubjects(List<YoutubeClassStudyModel> subjects) {
        list.setAdapter(new SubjectAdapter(requireActivity(), subjects, studyId));
    }

    @Override
    public void showCourseLists(UpcomingLiveModel upcomingLiveModel) {
        List<LiveVideoModel> videos = new ArrayList<>(upcomingLiveModel.getLive());
        videos.addAll(upcomingLiveModel.getUpcoming());
        list.setAdapter(new LiveVideoAdapter2(requireActivity(), videos));
    }

    @Override
    public void setEmptyStateVisible(boolean visible) {
        hideLoading();
        refreshLayout.setRefreshing(false);
        emptyText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
