package app.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.sankalpclasses.R;

/**
 * Shared by the list loading row (layout/item_loading, bound with bind() or bindLoading(), which
 * need no child views), the onboarding page (firstChild is its ImageView) and the testimonials
 * block (firstChild is its write Button). root is always the root view.
 */
public final class LoadingItemBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final View root;

  @Nullable
  public final View firstChild;

  public LoadingItemBinding(@NonNull RelativeLayout root, @NonNull ImageView firstChild,
      int kind) {
    this.variant = kind;
    this.root = root;
    this.firstChild = firstChild;
  }

  public LoadingItemBinding(@NonNull LinearLayout root, @NonNull Button firstChild, int kind) {
    this.variant = kind;
    this.root = root;
    this.firstChild = firstChild;
  }

  public LoadingItemBinding(@NonNull View root) {
    this.variant = 0;
    this.root = root;
    this.firstChild = null;
  }

  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Binds a loading row. The row has no child views that callers read.
   */
  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    return new LoadingItemBinding(rootView);
  }

  /**
   * Same as bind().
   */
  @NonNull
  public static LoadingItemBinding bindLoading(@NonNull View rootView) {
    return bind(rootView);
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return bind(inflater.inflate(R.layout.item_loading, parent, false));
  }
}
