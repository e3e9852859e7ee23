/*
 * Fills a RecyclerView with CourseTestSeriesDataModel rows read from items, which callers fill
 * directly because the adapter has no add method. Each row shows a logo, a title and a summary of
 * test counts, plus an action layout whose visibility depends on AppSettings.D2(). Row clicks go
 * to a SharedClickListener and action clicks go to a ClickDispatcher, and both receive this
 * adapter and the row's item. There is only one view type and one layout.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.SharedClickListener;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.paytm.pgsdk.AppSettings;

import databinding.ElementTestSeriesBinding;
import app.listeners.ClickDispatcher;
import callbacks.DynamicLinkListener;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import helpers.ViewUtils;

public final class TestSeriesAdapter2 extends RecyclerView.Adapter {
    /**
     * Set from the constructor. buyListener is not, so it stays null until a caller assigns it.
     */
    public TestSeriesClickListener itemListener;
    public DynamicLinkListener listener;
    public BuyListener buyListener;
    /**
     * Starts empty, and getItemCount reads its size directly.
     */
    public final ArrayList<CourseTestSeriesDataModel> items;

    /** The buy button of a test series. */
    public interface BuyListener {
        void onBuyNowClicked(com.tornevo.core.model.TestSeriesModel testSeriesModel);
    }

    public interface TestSeriesClickListener {
        void onTestSeriesClick(CourseTestSeriesDataModel courseTestSeriesDataModel);
    }

    public TestSeriesAdapter2(
        final DynamicLinkListener dynamicLinkListener,
        final TestSeriesClickListener adapterListener) {
        this.listener = dynamicLinkListener;
        this.itemListener = adapterListener;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // The cast holds because onCreateViewHolder only creates TestSeriesViewHolder.
        final TestSeriesViewHolder testSeriesViewHolder = (TestSeriesViewHolder) viewHolder;
        final CourseTestSeriesDataModel item = this.items.get(n);
        final CourseTestSeriesDataModel courseTestSeriesDataModel = item;
        final ElementTestSeriesBinding binding = testSeriesViewHolder.binding;
        // Even and odd rows both get white.
        if (n % 2 == 0) {
            binding.itemLayout.setBackgroundColor(ContextCompat.getColor(binding.root.getContext(), R.color.white));
        } else {
            binding.itemLayout.setBackgroundColor(ContextCompat.getColor(binding.root.getContext(), R.color.white));
        }
        AppUtils.loadImage(binding.root.getContext(), binding.logo, courseTestSeriesDataModel.getLogo());
        binding.title.setText(courseTestSeriesDataModel.getTitle());
        // testCount is set only when all four counts are non-empty. Otherwise the text is
        // cleared. Integer.parseInt throws NumberFormatException on any non-numeric count.
        if (!AppUtils.isEmpty(courseTestSeriesDataModel.getFreetest()) && !AppUtils.isEmpty(courseTestSeriesDataModel.getTotaltesttitle()) && !AppUtils.isEmpty(courseTestSeriesDataModel.getFreetestpdf()) && !AppUtils.isEmpty(courseTestSeriesDataModel.getPaidtestpdf())) {
            // n2 is the free count, freetest plus freetestpdf.
            final int n2 = Integer.parseInt(courseTestSeriesDataModel.getFreetest()) + Integer.parseInt(courseTestSeriesDataModel.getFreetestpdf());
            // n3 is paidtestpdf plus totaltesttitle.
            final int n3 = Integer.parseInt(courseTestSeriesDataModel.getPaidtestpdf()) + Integer.parseInt(courseTestSeriesDataModel.getTotaltesttitle());
            // n4 is n3 minus the free count. Example: freetest 2, freetestpdf 1, paidtestpdf 3 and
            // totaltesttitle 10 give n2 = 3, n3 = 13 and n4 = 10, shown as "3 <free_test_plus> 10
            // <premium_tests>".
            final int n4 = n3 - (Integer.parseInt(courseTestSeriesDataModel.getFreetest()) + Integer.parseInt(courseTestSeriesDataModel.getFreetestpdf()));
            // When both counts are zero the text is empty. When only one is nonzero, that count is
            // shown with its own label.
            if (n2 == 0 && n4 == 0) {
                ((TextView) binding.testCount).setText((CharSequence) "");
            }
            else if (n2 == 0) {
                ((TextView) binding.testCount).setText((CharSequence) String.format("%s %s", Arrays.copyOf(new Object[] { String.valueOf(n4), binding.root.getContext().getResources().getString(R.string.premium_tests) }, 2)));
            }
            else if (n4 == 0) {
                ((TextView) binding.testCount).setText((CharSequence) String.format("%s %s", Arrays.copyOf(new Object[] { String.valueOf(n2), binding.root.getContext().getResources().getString(R.string.free_test) }, 2)));
            }
            else {
                ((TextView) binding.testCount).setText((CharSequence) String.format("%s %s %s %s", Arrays.copyOf(new Object[] { String.valueOf(n2), binding.root.getContext().getResources().getString(R.string.free_test_plus), String.valueOf(n4), binding.root.getContext().getResources().getString(R.string.premium_tests) }, 4)));
            }
        }
        else {
            ((TextView) binding.testCount).setText((CharSequence) "");
        }
        // The action layout's visibility depends only on AppSettings.D2() and is set on every
        // bind, so reused rows stay correct.
        if (AppSettings.D2()) {
            binding.actionLayout.setVisibility(View.VISIBLE);
        }
        else {
            binding.actionLayout.setVisibility(View.GONE);
        }
        // Codes 16 and 14 pick what each listener does, and each receives this adapter and the
        // row's item.
        binding.itemLayout.setOnClickListener(new SharedClickListener(this, courseTestSeriesDataModel, 16));
        binding.actionLayout.setOnClickListener(new ClickDispatcher(this, courseTestSeriesDataModel, 14));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The view type n is ignored, and every row uses element_test_series.
        return new TestSeriesViewHolder(ViewUtils.inflate(viewGroup, R.layout.element_test_series, viewGroup, false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class TestSeriesViewHolder extends RecyclerView.ViewHolder
    {
        // binding object for the view
        public final ElementTestSeriesBinding binding;

        // constructor
        public TestSeriesViewHolder(final View view) {
            super(view);
            this.binding = ElementTestSeriesBinding.bind(view);
        }

    }
}
