package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of the empty-state layout (layout/empty_state), which screens include under
 * ids such as no_data or no_data_layout. Callers name its one message view differently
 * (noDataText, message, messageText, messageView, noInputDesc, emptyText, title); every one of
 * these fields holds the same TextView.
 */
public final class EmptyStateBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView noInputDesc;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView title;

  public EmptyStateBinding(@NonNull RelativeLayout rootView, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.noDataText = noDataText;
    this.message = noDataText;
    this.messageText = noDataText;
    this.messageView = noDataText;
    this.noInputDesc = noDataText;
    this.emptyText = noDataText;
    this.title = noDataText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The same root as getRoot().
   */
  @NonNull
  public RelativeLayout rootView() {
    return rootView;
  }

  /**
   * The same root as getRoot().
   */
  @NonNull
  public RelativeLayout getLayout() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of layout/empty_state. A missing message view
   * throws a NullPointerException naming its resource.
   */
  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id = R.id.no_data_text;
    TextView noDataText = ViewBindings.findChildViewById(rootView, id);
    if (noDataText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new EmptyStateBinding((RelativeLayout) rootView, noDataText);
  }
}
