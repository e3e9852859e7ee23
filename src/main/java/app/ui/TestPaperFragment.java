package app.ui;

import android.os.Bundle;

import com.tornevo.core.activity.TestActivity;

/**
 * The paper of the selected test, opened once its terms are agreed: the host TestActivity closes
 * the terms, fetches the test's sections and shows them.
 */
public class TestPaperFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ((TestActivity) requireActivity()).startTest();
        }
    }
}
