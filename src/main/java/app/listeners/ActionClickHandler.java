package app.listeners;

import android.view.View;

import app.ui.DoubtsFragment;

/**
 * Kind 26: the doubts screen's clear-audio icon drops the chosen audio, so the next doubt is posted
 * without it.
 */
public final class ActionClickHandler implements View.OnClickListener {
    public final DoubtsFragment fragment;
    public final int kind;

    public ActionClickHandler(DoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.setSelectedAudioUri(null);
        fragment.binding.audioFileName.setText("");
        fragment.binding.audioLayout.setVisibility(View.GONE);
    }
}
