package app.listeners;

import android.net.Uri;
import android.view.View;

import java.io.FileNotFoundException;
import java.io.InputStream;

import app.ui.DoubtsFragment;

/**
 * Kind 27: the doubts screen's Post button. A chosen audio is uploaded first and the doubt is
 * posted with its address; without audio the doubt is posted with an empty path.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final DoubtsFragment fragment;
    public final int kind;

    public ViewClickHandler(DoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Uri audio = fragment.getSelectedAudioUri();
        if (audio == null) {
            fragment.postDoubt("");
            return;
        }
        InputStream stream;
        try {
            stream = fragment.requireActivity().getContentResolver().openInputStream(audio);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
        fragment.viewModel.uploadAudio(fragment, "", stream);
    }
}
