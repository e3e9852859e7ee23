/*
 * Handles two buttons of the test-series title screen, and action chooses the path. Action 0
 * closes the payment sheet and passes the series to the listener's startPurchase with its numeric
 * id, purchase type, title and transaction price. Any other value logs a buy-click event, then
 * either opens the offline test form or shows the loading state and starts the fragment's own
 * purchase. All data comes from the TestTitleFragment: testSeriesModel, listener, binding and
 * testSeriesViewModel must be set before a click, and each read throws
 * UninitializedPropertyAccessException if its field is unset.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.sankalpclasses.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.databinding.FragmentTestTitleBinding;
import com.facebook.appevents.AppEventsLogger;
import app.listener.TestSeriesListener2;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesBuyClickListener implements View.OnClickListener {
    public final int action;
    public final TestTitleFragment fragment;

    public TestSeriesBuyClickListener(TestTitleFragment testTitleFragment, int action) {
        this.action = action;
        this.fragment = testTitleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TestTitleFragment testTitleFragment = this.fragment;
                int mode = TestTitleFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(testTitleFragment, "this$0");
                androidx.appcompat.app.AppCompatDialog paymentSheet = testTitleFragment.paymentSheet;
                // The payment sheet must exist; a null sheet throws NullPointerException here,
                // before anything else runs.
                Intrinsics.checkNotNull(paymentSheet);
                paymentSheet.dismiss();
                TestSeriesListener2 testSeriesListener2 = testTitleFragment.listener;
                if (testSeriesListener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesListener");
                    throw null;
                }
                TestSeriesModel testSeriesModel = testTitleFragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id = testSeriesModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                // The id string must be a decimal integer, so "42" gives 42; anything else throws
                // NumberFormatException and no purchase starts.
                int parsedId = Integer.parseInt(id);
                int key = PurchaseType.TestSeries.getKey();
                TestSeriesModel testSeriesModel2 = testTitleFragment.testSeriesModel;
                if (testSeriesModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title = testSeriesModel2.getTitle();
                PaymentViewModel paymentViewModel = testTitleFragment.paymentViewModel;
                TestSeriesModel testSeriesModel3 = testTitleFragment.testSeriesModel;
                if (testSeriesModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // The price passed is PaymentViewModel's transaction price for the offer price,
                // not the offer price itself.
                testSeriesListener2.startPurchase(parsedId, key, title, paymentViewModel.getTransactionPrice(testSeriesModel3.getOfferPrice()));
                return;
            default:
                TestTitleFragment testTitleFragment2 = this.fragment;
                int mode2 = TestTitleFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(testTitleFragment2, "this$0");
                // The logger is created only when the app id, login scheme and client token
                // strings are all non-empty. If any one is empty, create is null and no event is
                // logged.
                AppEventsLogger create = (AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) ? null : AppEventsLogger.newLogger(Appx.instance);
                Bundle bundle = new Bundle();
                TestSeriesModel testSeriesModel4 = testTitleFragment2.testSeriesModel;
                if (testSeriesModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // The event carries the series id, the fixed type "Test-Series" and the title.
                bundle.putString("id", testSeriesModel4.getId());
                bundle.putString("type", "Test-Series");
                TestSeriesModel testSeriesModel5 = testTitleFragment2.testSeriesModel;
                if (testSeriesModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                bundle.putString("title", testSeriesModel5.getTitle());
                if (create != null) {
                    create.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                }
                TestSeriesModel testSeriesModel6 = testTitleFragment2.testSeriesModel;
                if (testSeriesModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // Only an offlineTest value of exactly "1" takes the form path. An empty value
                // skips the equals check, and any other value, such as "0", falls through to the
                // purchase.
                if (!AppUtils.isEmpty(testSeriesModel6.getOfflineTest())) {
                    TestSeriesModel testSeriesModel7 = testTitleFragment2.testSeriesModel;
                    if (testSeriesModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    if (testSeriesModel7.getOfflineTest().equals("1")) {
                        TestSeriesViewModel testSeriesViewModel = testTitleFragment2.testSeriesViewModel;
                        if (testSeriesViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                            throw null;
                        }
                        TestSeriesModel testSeriesModel8 = testTitleFragment2.testSeriesModel;
                        if (testSeriesModel8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        // The series is stored in the view model before OfflineTestFormActivity
                        // starts, and the return below means no purchase starts on this path.
                        testSeriesViewModel.setOfflineTestSeries(testSeriesModel8);
                        testTitleFragment2.startActivity(new Intent(testTitleFragment2.requireActivity(), OfflineTestFormActivity.class));
                        return;
                    }
                }
                FragmentTestTitleBinding fragmentTestTitleBinding = testTitleFragment2.binding;
                if (fragmentTestTitleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading layout is shown and the buttons hidden before startPurchase runs, so
                // the buy button can't be pressed again meanwhile.
                fragmentTestTitleBinding.loadingLayout.setVisibility(View.VISIBLE);
                FragmentTestTitleBinding fragmentTestTitleBinding2 = testTitleFragment2.binding;
                if (fragmentTestTitleBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentTestTitleBinding2.buttonLayout.setVisibility(View.GONE);
                testTitleFragment2.startPurchase();
                return;
        }
    }
}
