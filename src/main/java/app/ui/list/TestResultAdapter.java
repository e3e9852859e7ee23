package app.ui.list;

import androidx.fragment.app.Fragment;

import app.callbacks.FullSolutionListener;

/**
 * The test result adapter under the name the result screen uses; the paging runnable reads it as
 * adapters.TestResultAdapter.
 */
public final class TestResultAdapter extends adapters.TestResultAdapter {
    public TestResultAdapter(Fragment fragment, FullSolutionListener listener) {
        super(fragment, listener);
    }
}
