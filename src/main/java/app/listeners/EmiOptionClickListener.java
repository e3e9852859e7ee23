/*
 * Handles a tap on an EMI option in the PDF notes screen by closing the options dialog and opening
 * payment with the page index, page count, title and label fixed at construction.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.PDFNotesDynamicActivity;

public final class EmiOptionClickListener implements View.OnClickListener {
    public final PDFNotesDynamicActivity activity;
    public final int pageIndex;
    public final int pageCount;
    public final String title;
    public final String emiLabel;

    public EmiOptionClickListener(PDFNotesDynamicActivity pDFNotesDynamicActivity, int i, int i2, String str, String str2) {
        this.activity = pDFNotesDynamicActivity;
        this.pageIndex = i;
        this.pageCount = i2;
        this.title = str;
        this.emiLabel = str2;
    }

    @Override
    public final void onClick(View view) {
        PDFNotesDynamicActivity pDFNotesDynamicActivity = this.activity;
        int i = this.pageIndex;
        int i2 = this.pageCount;
        String str = this.title;
        String str2 = this.emiLabel;
        pDFNotesDynamicActivity.optionsDialog.dismiss();
        // Every "EMI - " in the label is removed before it is passed on. For example, "EMI - 3
        // Months" becomes "3 Months", and a label without that text passes through unchanged.
        pDFNotesDynamicActivity.openPayment(i, i2, str, str2.replace("EMI - ", ""));
    }
}
