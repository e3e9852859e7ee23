/*
 * Handles two actions for a TestSubjectiveFragment, chosen by function. With 0 it builds a share
 * message for the current test series and passes it to AppUtils.shareText. With any other value it
 * dismisses the bottom sheet and starts a purchase through the fragment's parentActivity listener.
 * Both paths need testSeriesModel to be set, and the purchase path also needs the listener. A
 * missing one throws UninitializedPropertyAccessException instead of doing nothing.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.listener.TestSeriesListener2;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TestSeriesClickListener2 implements View.OnClickListener {
    /**
     * 0 selects sharing; every other value selects purchase.
     */
    public final int function;
    public final TestSubjectiveFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.function) {
            case 0:
                TestSubjectiveFragment shareFragment = this.owner;
                int shareMode = TestSubjectiveFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(shareFragment, "this$0");
                TestSeriesModel testSeriesModel = shareFragment.testSeriesModel;
                if (testSeriesModel != null) {
                    String title = testSeriesModel.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    // The message is the test_series_get text, the quoted title, a source line, a
                    // newline and the download_the text. The title check is case-sensitive:
                    // "PREVIOUS PAPERS" selects prev_paper_from, while "Previous Papers" selects
                    // test_series_from.
                    String title1 = new StringBuilder().append(shareFragment.getResources().getString(R.string.test_series_get)).append(" \"").append(title).append("\" ").append(StringsKt.contains(title, "PREVIOUS", false) ? shareFragment.getResources().getString(R.string.prev_paper_from, new Object[]{"Example Academy"}) : shareFragment.getResources().getString(R.string.test_series_from, new Object[]{"Example Academy"})).append('\n').append(shareFragment.requireActivity().getResources().getString(R.string.download_the)).toString();
                    FragmentActivity activity = shareFragment.getActivity();
                    AppUtils.shareText(activity, title1);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            default:
                TestSubjectiveFragment purchaseFragment = this.owner;
                int purchaseMode = TestSubjectiveFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(purchaseFragment, "this$0");
                androidx.appcompat.app.AppCompatDialog dialog = purchaseFragment.bottomSheetDialog;
                // The sheet is dismissed before the listener and model are checked, so it closes
                // even when the purchase step throws afterwards.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                TestSeriesListener2 listener = purchaseFragment.parentActivity;
                if (listener != null) {
                    TestSeriesModel testSeriesModel2 = purchaseFragment.testSeriesModel;
                    if (testSeriesModel2 != null) {
                        String id = testSeriesModel2.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        // The series id must be a decimal integer string. For example "42" becomes
                        // 42, while a non-numeric id throws NumberFormatException.
                        int parseInt = Integer.parseInt(id);
                        // Marks the purchase as a test-series purchase using the PurchaseType key.
                        int key = PurchaseType.TestSeries.getKey();
                        TestSeriesModel testSeriesModel3 = purchaseFragment.testSeriesModel;
                        if (testSeriesModel3 != null) {
                            String title2 = testSeriesModel3.getTitle();
                            PaymentViewModel paymentViewModel = purchaseFragment.paymentViewModel;
                            TestSeriesModel testSeriesModel4 = purchaseFragment.testSeriesModel;
                            if (testSeriesModel4 != null) {
                                // The price passed on is the offer price after conversion by
                                // paymentViewModel.getTransactionPrice, not the raw offer price.
                                listener.startPurchase(parseInt, key, title2, paymentViewModel.getTransactionPrice(testSeriesModel4.getOfferPrice()));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesListener");
                throw null;
        }
    }

    public TestSeriesClickListener2(TestSubjectiveFragment fragment, int function) {
        this.function = function;
        this.owner = fragment;
    }
}
