/*
 * Runs the stock company search when the keyboard's search action fires. It hides the keyboard,
 * reads the search field, and either shows the progress bar and asks the view model for matching
 * companies, or shows a toast when the field is empty.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.viewmodel.StockViewModel;

import app.databinding.ActivityStockTrackerBinding;
import app.utils.AppUtils;

public final class StockSearchListener implements TextView.OnEditorActionListener {
    public final StockTrackerActivity activity;

    public StockSearchListener(StockTrackerActivity stockTrackerActivity) {
        this.activity = stockTrackerActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        StockTrackerActivity stockTrackerActivity = this.activity;
        // 3 is the keyboard's search action
        if (actionId == 3) {
            AppUtils.hideKeyboard(stockTrackerActivity);
            ActivityStockTrackerBinding binding = stockTrackerActivity.binding;
            String query = ((EditText) binding.searchText).getText().toString();
            // Only a zero-length query is rejected, so whitespace such as a single space has
            // length 1 and is still sent.
            if (query.length() > 0) {
                ((ProgressBar) stockTrackerActivity.binding.progressBar).setVisibility(View.VISIBLE);
                StockViewModel stockViewModel = stockTrackerActivity.stockViewModel;
                stockViewModel.getStockCompanies(query, stockTrackerActivity);
            } else {
                Toast.makeText(stockTrackerActivity, "Enter a text to search", Toast.LENGTH_SHORT).show();
            }
        }
        // True is returned for every action, including non-search ones, so the editor's default
        // handling of those actions never runs.
        return true;
    }
}
