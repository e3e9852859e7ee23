/*
 * Supplier that derives "1" or "0" from the test series currently selected in TestSeriesActivity's
 * view model.
 */
package app.listeners;

import com.tornevo.core.activity.TestSeriesActivity;

import java.util.function.Supplier;

public final class TestSeriesPaidSupplier implements Supplier {
    public final TestSeriesActivity activity;

    public TestSeriesPaidSupplier(TestSeriesActivity testSeriesActivity) {
        this.activity = testSeriesActivity;
    }

    @Override
    public final Object get() {
        TestSeriesActivity testSeriesActivity = this.activity;
        // Gives "0" only when isPaid is "0" and the offer price parses above 0, for example "0"
        // with "199". Any other isPaid gives "1" without parsing the price, and so does an offer
        // price of 0 or less.
        if (!testSeriesActivity.testSeriesViewModel.getSelectedTestSeries().isPaid().equals("0") || Integer.parseInt(testSeriesActivity.testSeriesViewModel.getSelectedTestSeries().getOfferPrice()) <= 0) {
            return "1";
        }
        return "0";
    }
}
