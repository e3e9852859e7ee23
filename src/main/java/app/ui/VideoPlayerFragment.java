package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.sankalpclasses.R;

/**
 * Hosts a YouTube player: the overlay shows while the video is not playing, and taps on the
 * control view go to the player.
 */
public class VideoPlayerFragment extends BaseFragment {

    /** The screen's views. */
    public static final class Binding {
        public final View root;
        public final View overlay;

        public Binding(View root) {
            this.root = root;
            this.overlay = root.findViewById(R.id.overlay);
        }
    }

    public Binding binding;
    public View controlView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_video_player, container, false));
        controlView = binding.root.findViewById(R.id.control_view);
        return binding.root;
    }
}
