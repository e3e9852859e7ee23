package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of download_item: a downloaded file's name and its status.
 */
public final class DownloadItemBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView statusView;

  public DownloadItemBinding(@NonNull LinearLayout root, @NonNull TextView title,
      @NonNull TextView statusView) {
    this.root = root;
    this.title = title;
    this.statusView = statusView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource.
   */
  @NonNull
  public static DownloadItemBinding bind(@NonNull View rootView) {
    int id = R.id.download_title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      id = R.id.download_status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView != null) {
        return new DownloadItemBinding((LinearLayout) rootView, title, statusView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
