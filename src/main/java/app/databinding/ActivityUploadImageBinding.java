package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
/**
 * Holds the views of activity_upload_image.xml.
 */
public final class ActivityUploadImageBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View uploadPrompt;

  @NonNull
  public final View previewLayout;

  public ActivityUploadImageBinding(@NonNull LinearLayout rootView, @NonNull View uploadPrompt, @NonNull View previewLayout) {
    this.rootView = rootView;
    this.uploadPrompt = uploadPrompt;
    this.previewLayout = previewLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_image, parent, false);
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
  public static ActivityUploadImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.upload_prompt;
      View uploadPrompt = ViewBindings.findChildViewById(rootView, id);
      if (uploadPrompt == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      View previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      return new ActivityUploadImageBinding((LinearLayout) rootView, uploadPrompt, previewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
