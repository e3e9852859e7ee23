package app.dialog;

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
 * Holds the views of the confirm dialog (layout/confirm_dialog). root and rootLayout hold the
 * same RelativeLayout; confirmButton and confirmText hold the same TextView.
 */
public final class ConfirmDialogBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView confirmText;

  public ConfirmDialogBinding(@NonNull RelativeLayout root, @NonNull TextView confirmButton) {
    this.root = root;
    this.rootLayout = root;
    this.confirmButton = confirmButton;
    this.confirmText = confirmButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. A missing confirm button throws a NullPointerException
   * naming its resource.
   */
  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id = R.id.confirm_button;
    TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
    if (confirmButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ConfirmDialogBinding((RelativeLayout) rootView, confirmButton);
  }
}
