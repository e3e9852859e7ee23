package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.PollLeaderboardModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.PollLeaderboardAdapter;

/** The poll leaderboard of a live class: always ten rows, "-" where there is nobody. */
public final class PollLeaderboardDialog {

    private PollLeaderboardDialog() {
    }

    public static void show(Activity activity, List<PollLeaderboardModel> leaders) {
        List<PollLeaderboardModel> rows = new ArrayList<>();
        if (leaders != null) {
            rows.addAll(leaders);
        }
        while (rows.size() < 10) {
            rows.add(null);
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new PollLeaderboardAdapter(rows.subList(0, 10)));
        new AlertDialog.Builder(activity).setTitle(R.string.a2_leaderboard).setView(list).show();
    }
}
