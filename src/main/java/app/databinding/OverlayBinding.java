/*
 * One holder class shared by more than one layout, storing every view as Object so that the same
 * field can carry a different widget type depending on which constructor built it. The variant
 * field records which constructor that was. Callers must cast each field to the type that
 * variant's constructor accepted. For example, progress is a TextView in one form and a
 * RecyclerView in the other.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class OverlayBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final Object rootView;

  @NonNull
  public final Object divider;

  @NonNull
  public final Object body;

  @NonNull
  public final Object container;

  @NonNull
  public final Object icon;

  @NonNull
  public final Object secondary;

  @NonNull
  public final Object label;

  @NonNull
  public final Object progress;

  @NonNull
  public final Object footer;

  @NonNull
  public final Object panel;

  /**
   * Takes the variant from the caller; in this form container, secondary, rootView and panel are
   * all LinearLayouts.
   */
  public OverlayBinding(@NonNull LinearLayout container, @NonNull LinearLayout secondary,
      @NonNull ImageView icon, @NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView body, @NonNull TextView label, @NonNull TextView footer,
      @NonNull TextView progress, @NonNull LinearLayout panel, int variant) {
    this.variant = variant;
    this.container = container;
    this.secondary = secondary;
    this.icon = icon;
    this.rootView = rootView;
    this.divider = divider;
    this.body = body;
    this.label = label;
    this.footer = footer;
    this.progress = progress;
    this.panel = panel;
  }

  /**
   * Both branches cast container, not the rootView field, so for every variant the returned root
   * is the view passed as container.
   */
  @NonNull
  public final LinearLayout getRoot() {
    switch (variant) {
      case 1:
        return (LinearLayout) container;
      default:
        return (LinearLayout) container;
    }
  }

  /**
   * Fixes variant at 0 for the form whose rootView is a RelativeLayout; here divider, body and
   * footer are FrameLayouts and panel is an EditText.
   */
  public OverlayBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout divider,
      @NonNull FrameLayout body, @NonNull LinearLayout container,
      @NonNull ImageView icon, @NonNull LinearLayout secondary, @NonNull TextView label,
      @NonNull RecyclerView progress, @NonNull FrameLayout footer, @NonNull EditText panel) {
    this.variant = 0;
    this.rootView = rootView;
    this.divider = divider;
    this.body = body;
    this.container = container;
    this.icon = icon;
    this.secondary = secondary;
    this.label = label;
    this.progress = progress;
    this.footer = footer;
    this.panel = panel;
  }

}
