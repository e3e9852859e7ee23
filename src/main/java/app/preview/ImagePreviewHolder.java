package app.preview;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.github.kexanie.library.MathView;

/**
 * Holds the views of instant_doubts_item_layout: chapter, question and subject of a doubt.
 */
public final class ImagePreviewHolder {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chapter;

  @NonNull
  public final MathView question;

  @NonNull
  public final TextView subject;

  public ImagePreviewHolder(@NonNull LinearLayout rootView, @NonNull TextView chapter,
      @NonNull MathView question, @NonNull TextView subject, int kind) {
    this.rootView = rootView;
    this.chapter = chapter;
    this.question = question;
    this.subject = subject;
    this.variant = kind;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
