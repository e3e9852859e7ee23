/*
 * Confirms a choice made in an EMI dialog and starts payment, either for a PDF category item or
 * for a store product. The constructor used sets the action and decides what item holds: a String
 * EMI option for the PDF screen, or a ProductDataItem for the store. Both branches dismiss the
 * activity's EMI dialog first.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.ProductDataItem;

import java.io.Serializable;

import app.utils.AppUtils;

public final class PaymentClickListener3 implements View.OnClickListener {
    public final int action;
    public final BaseCourseActivity activity;
    public final int itemId;
    public final Serializable item;
    public final int itemType;

    public PaymentClickListener3(StoreActivity storeActivity, int itemId, int itemType, ProductDataItem productDataItem) {
        this.action = 1;
        this.activity = storeActivity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.item = productDataItem;
    }

    public PaymentClickListener3(PDFDynamicCategoryActivity pdfDynamicCategoryActivity, String emiOption, int itemId, int itemType) {
        this.action = 0;
        this.activity = pdfDynamicCategoryActivity;
        this.item = emiOption;
        this.itemId = itemId;
        this.itemType = itemType;
    }

    @Override
    public final void onClick(View view) {
        ProductDataItem productDataItem;
        switch (this.action) {
            case 0:
                PDFDynamicCategoryActivity pdfDynamicCategoryActivity = (PDFDynamicCategoryActivity) this.activity;
                String emiOption = (String) this.item;
                int pdfItemId = this.itemId;
                int pdfItemType = this.itemType;
                pdfDynamicCategoryActivity.emiDialog.dismiss();
                if (!AppUtils.isEmpty(emiOption)) {
                    // The option text has its "EMI - " prefix removed and the rest parsed as a
                    // long, so "EMI - 3" gives 3; anything that is not a number after removal
                    // throws NumberFormatException. The coupon field's current text goes along
                    // with the request.
                    pdfDynamicCategoryActivity.paymentViewModel.initiatePayment(pdfDynamicCategoryActivity, Long.parseLong(emiOption.replace("EMI - ", "")), pdfItemId, pdfItemType, pdfDynamicCategoryActivity.couponInput.getText().toString());
                    return;
                }
                // An empty option only closes the dialog.
                return;
            default:
                StoreActivity storeActivity = (StoreActivity) this.activity;
                int productId = this.itemId;
                int productType = this.itemType;
                productDataItem = (ProductDataItem) this.item;
                storeActivity.emiDialog.dismiss();
                // The store sends its current payment mode and the product price after
                // priceCalculator converts it to the transaction price, with a final argument of
                // 0.
                storeActivity.paymentViewModel.callPaymentApi(storeActivity.paymentMode, productId, productType, productDataItem.getTitle(), storeActivity.priceCalculator.getTransactionPrice(productDataItem.getPrice()), storeActivity, 0);
                return;
        }
    }
}
