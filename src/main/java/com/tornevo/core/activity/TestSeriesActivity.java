package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.dispatch.ActionRunnable;
import app.listeners.CustomAppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.TestSeriesFragment2;
import listener.TestSeriesActivityListener;

/**
 * Hosts the test series tabs (TestSeriesFragment2) in R.id.layout, or the CTET champion page with
 * the extra "CTET"; buys the series chosen in the list.
 */
public class TestSeriesActivity extends CustomAppCompatActivity implements TestSeriesActivityListener {

    public TestSeriesViewModel testSeriesViewModel;
    public CourseViewModel courseViewModel;
    public FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series);
        ViewModelProvider provider = new ViewModelProvider(this);
        testSeriesViewModel = provider.get(TestSeriesViewModel.class);
        courseViewModel = provider.get(CourseViewModel.class);
        if (savedInstanceState == null) {
            if (getIntent().getBooleanExtra("CTET", false)) {
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 20));
            } else {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.layout, firstPage());
                fragmentTransaction.commit();
            }
        }
    }

    /** The screen's content: the test series tabs under the title the screen was opened with. */
    protected Fragment firstPage() {
        return new TestSeriesFragment2(getIntent().getStringExtra("title"));
    }

    /** Creates the order of the series and opens the gateway's checkout for it. */
    @Override
    public void startPurchase(int itemId, int itemType, String title, String amount) {
        courseViewModel.callPaymentApi(this, itemId, itemType, title, amount, this, 0, 0, 0);
    }
}
