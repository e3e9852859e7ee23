package adapters;

import android.app.Activity;
import android.content.Intent;

import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

/**
 * Live classes whose tap plays the class in the YouTube player with a fresh intent.
 */
public class LiveClassListAdapter extends LiveClassAdapter {
    public LiveClassListAdapter(List<NavigationLiveClassDataModel> items, Activity activity) {
        super(items, activity);
    }

    public final void openLiveClass(NavigationLiveClassDataModel liveClass) {
        Intent intent = new Intent(this.activity, YoutubePlayerActivity.class);
        intent.putExtra("videoId", liveClass.getVideoId());
        intent.putExtra("title", liveClass.getTitle());
        this.activity.startActivity(intent);
    }

    public final void onLiveClassClick(NavigationLiveClassDataModel liveClass) {
        openLiveClass(liveClass);
    }
}
