/*
 * Click handler that makes the host's panel visible when action is 0, and dismisses the host's
 * dialog for any other action value.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
  public final int action;
  public final DialogHost host;

  public ActionClickListener2(DialogHost dialogHost, int action) {
    this.action = action;
    this.host = dialogHost;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        host.panel.setVisibility(View.VISIBLE);
        return;
      default:
        host.dialog.dismiss();
        return;
    }
  }
}
