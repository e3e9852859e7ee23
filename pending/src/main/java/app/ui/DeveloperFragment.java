package app.ui;

public class DeveloperFragment extends BaseFragment {
    public static final int DEFAULT_ID = 0;
    public static int developerState;
    public int containerId;

    public DeveloperFragment() {
    }

    public DeveloperFragment(int containerId) {
        this.containerId = containerId;
    }
}
