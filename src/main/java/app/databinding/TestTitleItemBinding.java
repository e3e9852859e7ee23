package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of test_title_item: one test title row of a test series.
 */
public final class TestTitleItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView attemptButton;

  @NonNull
  public final TextView pdfButton;

  @NonNull
  public final TextView solutionButton;

  public TestTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView details, @NonNull TextView attemptButton, @NonNull TextView pdfButton,
      @NonNull TextView solutionButton) {
    this.rootView = rootView;
    this.title = title;
    this.details = details;
    this.attemptButton = attemptButton;
    this.pdfButton = pdfButton;
    this.solutionButton = solutionButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource.
   */
  @NonNull
  public static TestTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.test_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.test_details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      id = R.id.attempt_button;
      TextView attemptButton = ViewBindings.findChildViewById(rootView, id);
      if (attemptButton == null) {
        break missingId;
      }
      id = R.id.pdf_button;
      TextView pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }
      id = R.id.solution_button;
      TextView solutionButton = ViewBindings.findChildViewById(rootView, id);
      if (solutionButton == null) {
        break missingId;
      }
      return new TestTitleItemBinding((LinearLayout) rootView, title, details, attemptButton,
          pdfButton, solutionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
