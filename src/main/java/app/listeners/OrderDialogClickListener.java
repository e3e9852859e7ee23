/*
 * Confirms an order choice made in a bottom sheet and starts payment on one of two screens. Each
 * constructor fixes kind, and with it what the shared fields hold. For kind 0, owner is the sheet
 * dialog and price is the book order activity. For kind 1, owner is the PDF category activity and
 * price is a price string. On click the sheet is dismissed first, then payment starts with the
 * "EMI - " marker stripped from the amount (kind 0) or from the price (kind 1).
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import app.databinding.PaymentsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final int itemId;
    public final int itemType;
    /**
     * Holds a BottomSheetDialog for kind 0 and a PDFDynamicCategoryActivity for kind 1; onClick
     * casts it back according to kind.
     */
    public final Object owner;
    public final String amount;
    /**
     * Holds the BookOrderDetailActivity for kind 0 and the price String for kind 1.
     */
    public final Object price;

    public OrderDialogClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, BookOrderDetailActivity bookOrderDetailActivity, String amount, int itemId, int itemType) {
        this.kind = 0;
        this.owner = dialog;
        this.price = bookOrderDetailActivity;
        this.amount = amount;
        this.itemId = itemId;
        this.itemType = itemType;
    }

    public OrderDialogClickListener(PDFDynamicCategoryActivity pDFDynamicCategoryActivity, int itemId, int itemType, String amount, String price) {
        this.kind = 1;
        this.owner = pDFDynamicCategoryActivity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.amount = amount;
        this.price = price;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.owner;
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity) this.price;
                String orderAmount = this.amount;
                int orderItemId = this.itemId;
                int orderItemType = this.itemType;
                int marker = BookOrderDetailActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(bookOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(orderAmount, "$amount");
                // The sheet is dismissed before the price lookup, so it is already closed if the
                // parse below throws.
                dialog.dismiss();
                // The case-sensitive replace removes every "EMI - ", so "EMI - 4999" becomes
                // "4999" before the payment view model maps it to a transaction price.
                // Long.parseLong throws NumberFormatException if that result is not a plain
                // integer.
                long transactionPrice = Long.parseLong(bookOrderDetailActivity.paymentViewModel.getTransactionPrice(StringsKt.replace(orderAmount, "EMI - ", "", false)));
                PaymentsBinding paymentsBinding = bookOrderDetailActivity.paymentsBinding;
                // If paymentsBinding has never been set, the Kotlin helper throws
                // UninitializedPropertyAccessException and no payment is started.
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Whatever is in the coupon field is passed along, even when it is empty.
                bookOrderDetailActivity.bharatXViewModel.initiatePayment(bookOrderDetailActivity,
                        transactionPrice,
                        orderItemId, orderItemType, paymentsBinding.couponInput.getText().toString());
                return;
            default:
                PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) this.owner;
                int pdfItemId = this.itemId;
                int pdfItemType = this.itemType;
                String pdfAmount = this.amount;
                String pdfPrice = (String) this.price;
                pDFDynamicCategoryActivity.bottomSheetDialog.dismiss();
                // Here only the price loses its "EMI - " marker; the amount is passed on as given.
                pDFDynamicCategoryActivity.proceedToPayment(pdfItemId, pdfItemType, pdfAmount, pdfPrice.replace("EMI - ", ""));
                return;
        }
    }
}
