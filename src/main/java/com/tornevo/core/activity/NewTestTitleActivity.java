package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.InterestedPaymentModel;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.notifications.PaymentHelper;
import app.ui.QuizSubjectiveFragment;
import app.ui.QuizTestPdfFragment;
import app.ui.QuizTestTitleFragment;
import app.ui.TestPdfFragment;
import app.ui.TestSubjectiveFragment;
import app.ui.TestTitleFragment;

/**
 * The tests of a course's test series (extras isPurchased, subjectId, testid), listed by
 * TestTitleFragment, with its PDF and subjective tests in tabs when it has any; buying the series
 * goes through the payment helper. A quiz series (extra isQuizTestSeries) shows them through the quiz
 * test screens.
 */
public class NewTestTitleActivity extends CustomAppCompatActivity implements TestSeriesListener {

    public Dialog failedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_test_title);
        failedDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.a2_test_load_failed)
                .setPositiveButton(android.R.string.ok, (d, w) -> finish())
                .create();
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, page(null), "TestTitleFragment");
        }
    }

    /**
     * Once the series' tests are known: when it also holds PDF (OMR) or subjective tests, tabs show
     * its online, PDF and subjective tests, each list in its own screen. Opened from the mock test
     * PDF screen (extra "pdf"), the PDF tests show first.
     */
    public void showTestKinds(boolean hasPdfs, boolean hasSubjectives) {
        TabLayout tabs = findViewById(R.id.test_kind_tabs);
        if (tabs.getTabCount() > 0 || !(hasPdfs || hasSubjectives)) {
            return;
        }
        tabs.addTab(tabs.newTab().setText(R.string.online_tests));
        if (hasPdfs) {
            tabs.addTab(tabs.newTab().setText(R.string.pdf_tests).setTag(1));
        }
        if (hasSubjectives) {
            tabs.addTab(tabs.newTab().setText(R.string.subjective_tests).setTag(2));
        }
        tabs.setVisibility(View.VISIBLE);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, page(tab.getTag())).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (hasPdfs && getIntent().getBooleanExtra("pdf", false)) {
            tabs.getTabAt(1).select();
        }
    }

    /** The list of one kind of tests (null online, 1 PDF, 2 subjective); a quiz's lists read the extras. */
    private Fragment page(Object kind) {
        if (!getIntent().getBooleanExtra("isQuizTestSeries", false)) {
            return kind == null ? new TestTitleFragment() : kind.equals(1) ? new TestPdfFragment() : new TestSubjectiveFragment();
        }
        Fragment page = kind == null ? new QuizTestTitleFragment() : kind.equals(1) ? new QuizTestPdfFragment() : new QuizSubjectiveFragment();
        page.setArguments(getIntent().getExtras());
        return page;
    }

    @Override
    public void startPurchase(int itemId, int itemType, String title, String amount) {
        InterestedPaymentModel model = new InterestedPaymentModel();
        model.setItemId(String.valueOf(itemId));
        model.setItemType(String.valueOf(itemType));
        model.setAmount(amount);
        new PaymentHelper(this).startPayment(model);
    }
}
