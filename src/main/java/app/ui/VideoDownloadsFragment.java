package app.ui;

import android.content.Intent;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.utils.AppUtils;

/** The videos downloaded by the signed-in user; a tap plays the file. */
public class VideoDownloadsFragment extends TitleListFragment {
    public DownloadsFragment parent;

    public VideoDownloadsFragment() {
    }

    public VideoDownloadsFragment(DownloadsFragment parent) {
        this.parent = parent;
    }

    @Override
    public void loadList() {
        File folder = new File(AppUtils.getDownloadPath(userSession.getUserKey(), requireContext()));
        File[] files = folder.listFiles();
        final List<File> videos = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase().endsWith(".mp4")) {
                    videos.add(file);
                    names.add(file.getName());
                }
            }
        }
        showTitles(names, (adapterView, view, position, id) -> {
            Intent intent = new Intent(getActivity(), CustomExoPlayerActivity.class);
            intent.putExtra("model", new CustomExoPlayerBundle(videos.get(position).getAbsolutePath(), names.get(position)));
            startActivity(intent);
        });
    }
}
