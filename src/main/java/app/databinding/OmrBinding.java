package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of layout/activity_omr_main. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class OmrBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View actionButton;

  @NonNull
  public final app.databinding.OmrIncludeBinding omrSummary;

  @NonNull
  public final Object pdfView;

  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView timerText;

  /** The summary panel, which carries the included timer text. */
  @NonNull
  public final Object timerLayout;

  /**
   * Every view of the layout that bind() reads.
   */
  public OmrBinding(@NonNull LinearLayout rootView, @NonNull View actionButton,
      @NonNull app.databinding.OmrIncludeBinding omrSummary, @NonNull View pdfView,
      @NonNull View progressBar, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.omrSummary = omrSummary;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.timerText = timerText;
    this.timerLayout = omrSummary;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_omr_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a LinearLayout.
   */
  @NonNull
  public static OmrBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.action_button;
      View actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.omr_summary;
      View omrSummaryView = ViewBindings.findChildViewById(rootView, R.id.omr_summary);
      if (omrSummaryView == null) {
        break missingId;
      }
      app.databinding.OmrIncludeBinding omrSummary = app.databinding.OmrIncludeBinding.bind(omrSummaryView);

      id = R.id.pdf_view;
      View pdfView = ViewBindings.findChildViewById(rootView, R.id.pdf_view);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.omr_timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, R.id.omr_timer_text);
      if (timerText == null) {
        break missingId;
      }

      return new OmrBinding((LinearLayout) rootView, actionButton, omrSummary, pdfView,
          progressBar, timerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
