package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NavigationLiveClassModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.views.DanceClassesView;

/** The live classes of a class (exam) name, fetched a page at a time and kept per name. */
public class NavigationLiveClassViewModel extends CustomViewModel {

    private final Map<String, List<NavigationLiveClassDataModel>> classes = new HashMap<>();
    private String currentClassName;

    public NavigationLiveClassViewModel(Application application) {
        super(application);
    }

    public List<NavigationLiveClassDataModel> getDanceClassesList(String className) {
        List<NavigationLiveClassDataModel> list = classes.get(className);
        return list != null ? list : new ArrayList<>();
    }

    public boolean isDanceClassPresent(String className) {
        return !getDanceClassesList(className).isEmpty();
    }

    /** The first classes of a name, from the given offset; they replace what was kept. */
    public void fetchDanceLiveClasses(final DanceClassesView listener, int start, final String className) {
        currentClassName = className;
        fetch(listener, start, className, true);
    }

    /** The next page of the name last fetched, added after what is kept. */
    public void fetchNavigationLiveClasses(final DanceClassesView listener, int start) {
        fetch(listener, start, currentClassName, false);
    }

    /** Fetches the poll leaderboard of a live class and shows it over the player screen. */
    public void getLeaderBoardList(String liveId, final android.app.Activity activity) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().getPollLeaderboard(liveId), activity, new Result<com.tornevo.core.model.PollLeaderboardResponse>() {
            @Override
            public void onSuccess(com.tornevo.core.model.PollLeaderboardResponse body) {
                app.listeners.PollLeaderboardDialog.show(activity, body.getData());
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }

    private void fetch(final DanceClassesView listener, int start, final String className, final boolean replace) {
        if (!isOnline()) {
            listener.showNoNetwork();
            return;
        }
        listener.setLoading(true);
        enqueue(getApi().getLiveClasses(start, className), listener, new Result<NavigationLiveClassModel>() {
            @Override
            public void onSuccess(NavigationLiveClassModel body) {
                listener.setLoading(false);
                List<NavigationLiveClassDataModel> list = replace ? new ArrayList<>() : getDanceClassesList(className);
                if (body.getData() != null) {
                    list.addAll(body.getData());
                }
                classes.put(className, list);
                listener.showClasses(list);
            }

            @Override
            public void onError(int code) {
                listener.setLoading(false);
                listener.showNoNetwork();
            }
        });
    }
}
