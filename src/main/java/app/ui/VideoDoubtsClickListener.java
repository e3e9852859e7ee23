/*
 * One listener class serves two actions on a VideoDoubtFragment, chosen by actionId. Action 0
 * starts VideoDoubtsUserActivity from the fragment's activity. Any other value hides the
 * fragment's relative layout and shows its linear layout. Both helpers act only on the fragment
 * passed to the constructor.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.VideoDoubtsUserActivity;
import app.databinding.FragmentCourseBinding;

public final class VideoDoubtsClickListener implements View.OnClickListener {
    public final int actionId;
    public final VideoDoubtFragment owner;

    @Override
    public final void onClick(View view) {
        // Any id other than 0 takes the default branch; for example, 1 switches to the doubts
        // layout.
        switch (actionId) {
            case 0:
                VideoDoubtsClickListener.openVideoDoubts(owner);
                break;
            default:
                VideoDoubtsClickListener.showDoubtsLayout(owner);
        }
    }

    public VideoDoubtsClickListener(VideoDoubtFragment fragment, int i) {
        this.actionId = i;
        this.owner = fragment;
    }

    private static void openVideoDoubts(Fragment frag) {
        int DEFAULT_INDEX = VideoDoubtFragment.DEFAULT_INDEX;
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        frag.startActivity(new Intent(frag.requireActivity(), VideoDoubtsUserActivity.class));
    }

    private static void showDoubtsLayout(Fragment frag) {
        int doubt = VideoDoubtFragment.DEFAULT_INDEX;
        // The fragment's view must already exist so that binding is set; the relative layout is
        // hidden before the linear layout is shown.
        FragmentCourseBinding binding = ((VideoDoubtFragment) frag).binding;
        ((RelativeLayout) binding.relativeLayout).setVisibility(View.GONE);
        FragmentCourseBinding binding11 = ((VideoDoubtFragment) frag).binding;
        ((LinearLayout) binding11.linearLayout).setVisibility(View.VISIBLE);
    }
}
