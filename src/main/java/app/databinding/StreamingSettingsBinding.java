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
 * Holds the views of dialog_streaming_settings.xml.
 */
public final class StreamingSettingsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View qualityLayout;

  @NonNull
  public final View speedLayout;

  @NonNull
  public final View speedText;

  public StreamingSettingsBinding(@NonNull LinearLayout rootView, @NonNull View qualityLayout, @NonNull View speedLayout, @NonNull View speedText) {
    this.rootView = rootView;
    this.qualityLayout = qualityLayout;
    this.speedLayout = speedLayout;
    this.speedText = speedText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamingSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_streaming_settings, parent, false);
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
  public static StreamingSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quality_layout;
      View qualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityLayout == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      View speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speed_text;
      View speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      return new StreamingSettingsBinding((LinearLayout) rootView, qualityLayout, speedLayout, speedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
