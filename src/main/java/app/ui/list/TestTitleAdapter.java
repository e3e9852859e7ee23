package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TestTitleItemBinding;
import app.dispatch.ActionRunnable;
import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The test titles of a test series. A test whose free flag is "0" stays locked until the series is
 * purchased; an unpublished test (no question url) can't be opened. Attempting asks the view
 * model for the attempts, which then opens the test through the screen. The PDF and the solution
 * video open where a test has them.
 */
public final class TestTitleAdapter extends RecyclerView.Adapter<TestTitleAdapter.TestViewHolder> {
    public Context context;
    public Fragment fragment;
    public TestSeriesModel testSeriesModel;
    public TestTitleActionListener listener;
    public TestClickListener clickListener;
    public String isPurchased;
    public String purchaseFlag;
    public TestSeriesViewModel testSeriesViewModel;
    public SimpleDateFormat dateFormat;
    public Long currentTime;
    public List<TestTitleModel> items;

    /** The screen showing the titles: loading state, test mode and the loaded lists. */
    public interface TestTitleActionListener {
        void onLoadingStarted();

        void setLoading(boolean loading);

        void setTestMode(int testMode);

        void showTestTitles(List<TestTitleModel> testTitles, List<TestPdfModel> testPdfs, List<TestSubjectiveModel> testSubjectives);

        /** Opens a tapped test: its attempts are counted first, and the count decides the screen. */
        void openTest(TestTitleModel testTitleModel, boolean showLoading);
    }

    /** Told of every tap on a test, before the test itself is checked. */
    public interface TestClickListener {
        void onTestClicked();
    }

    public TestTitleAdapter(Context context, Fragment fragment, TestSeriesModel testSeriesModel, TestTitleActionListener listener, String isPurchased) {
        this.context = context;
        this.fragment = fragment;
        this.testSeriesModel = testSeriesModel;
        this.listener = listener;
        this.isPurchased = isPurchased;
        this.purchaseFlag = isPurchased;
    }

    /** Gets the screen's test series view model and starts with no titles. */
    public final void load() {
        this.testSeriesViewModel = new ViewModelProvider(this.fragment).get(TestSeriesViewModel.class);
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        this.currentTime = System.currentTimeMillis();
        this.items = new ArrayList<>();
    }

    public final void setTestTitles(List<TestTitleModel> list) {
        this.items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public final void submitItems(List<TestTitleModel> list) {
        int start = this.items.size();
        this.items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Appends the next page of tests. */
    public final void addItems(List<TestTitleModel> list) {
        submitItems(list);
    }

    public final void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    /** Locked: the free flag is "0" and the series isn't purchased (null or "0"). */
    public final boolean isLocked(TestTitleModel testTitleModel) {
        return "0".equals(testTitleModel.getFreeFlag()) && (this.isPurchased == null || "0".equals(this.isPurchased));
    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TestViewHolder(ViewUtils.inflate(viewGroup, R.layout.test_title_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TestViewHolder holder, int i) {
        final TestTitleModel testTitleModel = this.items.get(i);
        TestTitleItemBinding binding = holder.binding;
        binding.title.setText(testTitleModel.getTitle());
        binding.details.setText(testTitleModel.getTime());
        boolean completed = testTitleModel.isAttempted() && testTitleModel.isCompleted();
        binding.attemptButton.setText(completed ? R.string.view_result : testTitleModel.isAttempted() ? R.string.resume_test : R.string.attempt);
        binding.attemptButton.setActivated(!isLocked(testTitleModel));
        binding.attemptButton.setOnClickListener(new AttemptClickListener(binding.attemptButton, testTitleModel));
        binding.pdfButton.setVisibility(AppUtils.isEmpty(testTitleModel.getPdfUrl()) ? View.GONE : View.VISIBLE);
        binding.pdfButton.setOnClickListener(v -> openPdf(testTitleModel));
        binding.solutionButton.setText(R.string.solution_video);
        binding.solutionButton.setVisibility(AppUtils.isEmpty(testTitleModel.getTestSolutionsVideo()) ? View.GONE : View.VISIBLE);
        binding.solutionButton.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, CustomExoPlayerActivity.class);
            intent.putExtra("model", new CustomExoPlayerBundle(testTitleModel.getTestSolutionsVideo(), testTitleModel.getTitle()));
            this.context.startActivity(intent);
        });
    }

    /** Opens the test's PDF unless the test is locked. */
    public final void openPdf(TestTitleModel testTitleModel) {
        if (isLocked(testTitleModel)) {
            Toast.makeText(this.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this.context, PdfViewerActivity.class);
            intent.putExtra("title", testTitleModel.getTitle());
            intent.putExtra("save_flag", testTitleModel.getSaveFlag());
            intent.putExtra("url", testTitleModel.getPdfUrl());
            this.context.startActivity(intent);
        }
    }

    public final void attempt(TestTitleModel testTitleModel) {
        if (this.clickListener != null) {
            this.clickListener.onTestClicked();
        }
        if (AppUtils.isEmpty(testTitleModel.getTestQuestionUrl())) {
            Toast.makeText(this.context, this.context.getResources().getString(R.string.test_not_published), Toast.LENGTH_SHORT).show();
        } else if (isLocked(testTitleModel)) {
            Toast.makeText(this.context, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
        } else {
            this.testSeriesViewModel.getTestAttemptsCount(this.fragment, testTitleModel, false);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** Attempts a test and keeps actionView disabled for a second, so a double tap opens it once. */
    public final class AttemptClickListener implements View.OnClickListener {
        public final View actionView;
        public final TestTitleModel testTitleModel;

        public AttemptClickListener(View actionView, TestTitleModel testTitleModel) {
            this.actionView = actionView;
            this.testTitleModel = testTitleModel;
        }

        @Override
        public void onClick(View view) {
            this.actionView.setEnabled(false);
            this.actionView.postDelayed(new ActionRunnable(this, 22), 1000L);
            attempt(this.testTitleModel);
        }
    }

    public final class TestViewHolder extends RecyclerView.ViewHolder {
        public final TestTitleItemBinding binding;

        public TestViewHolder(View view) {
            super(view);
            this.binding = TestTitleItemBinding.bind(view);
        }
    }
}
