package refresh;

import android.widget.LinearLayout;

/**
 * The home screen's powered-by strip: holds the LinearLayout that the home screen shows or hides.
 */
public final class SwipeRefreshHost {
    public final LinearLayout poweredByLayout;

    public SwipeRefreshHost(LinearLayout poweredByLayout) {
        this.poweredByLayout = poweredByLayout;
    }
}
