package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The PDF and OMR tests of a test series. A PDF whose free flag is "0" stays locked until the
 * series is purchased; an OMR test opens its result once completed, resumes an unfinished attempt
 * or starts a new one.
 */
public final class TestPdfAdapter extends RecyclerView.Adapter<TestPdfAdapter.TestPdfViewHolder> {
    public Context context;
    public TestSeriesModel testSeriesModel;
    public String purchaseStatus;
    public OnTestClickListener listener;
    public List<TestPdfModel> items;

    /**
     * Receives the taps on OMR tests and the answers of the attempt checks. Implementers override
     * the abstract methods; the defaults hand the callers' names on to them.
     */
    public interface OnTestClickListener {
        boolean isOmrInList(TestPdfModel testPdfModel);

        TestOmrModel getOmrForTest(TestPdfModel testPdfModel);

        void updateTestStatus(OMRTestStatus status);

        void openOmrResult(TestPdfModel testPdfModel);

        void checkTestAttempts(TestPdfModel testPdfModel, boolean openInstructions);

        void onTestClicked(TestPdfModel testPdfModel, boolean openInstructions, boolean isReattemptClicked);

        void startTestPdf(TestPdfModel testPdfModel);

        default boolean hasOmrAttempt(TestPdfModel testPdfModel) {
            return isOmrInList(testPdfModel);
        }

        default TestOmrModel getOmrAttempt(TestPdfModel testPdfModel) {
            return getOmrForTest(testPdfModel);
        }

        default void setOmrTestStatus(OMRTestStatus status) {
            updateTestStatus(status);
        }

        /** A tap on a test's row: the test opens, first attempt, instructions as asked. */
        default void openPdf(TestPdfModel testPdfModel, boolean openInstructions) {
            onTestClicked(testPdfModel, openInstructions, false);
        }

        default void resumeOmrTest(TestPdfModel testPdfModel) {
            startTestPdf(testPdfModel);
        }

        default void startOmrTest(TestPdfModel testPdfModel, boolean openInstructions) {
            checkTestAttempts(testPdfModel, openInstructions);
        }

        default void onCheckAttemptsResult(TestPdfModel testPdfModel, boolean openInstructions, boolean isReattemptClicked) {
            onTestClicked(testPdfModel, openInstructions, isReattemptClicked);
        }

        default void onReattemptSuccess(TestPdfModel testPdfModel) {
            startTestPdf(testPdfModel);
        }
    }

    public TestPdfAdapter(Context context, TestSeriesModel testSeriesModel, String purchaseStatus, OnTestClickListener listener) {
        this.context = context;
        this.testSeriesModel = testSeriesModel;
        this.purchaseStatus = purchaseStatus;
        this.listener = listener;
    }

    public final void initialize() {
        this.items = new ArrayList<>();
    }

    public final void addItems(List<TestPdfModel> list) {
        int start = this.items.size();
        this.items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** A test whose free flag is "0" is locked while the purchase status is null or "0". */
    public final boolean isLocked(TestPdfModel testPdfModel) {
        return "0".equals(testPdfModel.getFreeFlag()) && (this.purchaseStatus == null || "0".equals(this.purchaseStatus));
    }

    @Override
    public TestPdfViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TestPdfViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TestPdfViewHolder holder, int i) {
        final TestPdfModel testPdfModel = this.items.get(i);
        holder.title.setText(testPdfModel.getTitle());
        holder.subtitle.setText(testPdfModel.getTime());
        boolean omr = !AppUtils.isBlank(testPdfModel.getType()) && testPdfModel.getType().equalsIgnoreCase("omr");
        holder.action.setText(omr ? R.string.attempt : R.string.view_pdf);
        holder.lock.setVisibility(isLocked(testPdfModel) ? View.VISIBLE : View.GONE);
        holder.layout.setOnClickListener(v -> openTest(testPdfModel));
    }

    public final void openTest(TestPdfModel testPdfModel) {
        if (isLocked(testPdfModel)) {
            Toast.makeText(this.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AppUtils.isBlank(testPdfModel.getType()) && testPdfModel.getType().equalsIgnoreCase("omr")) {
            if (this.listener.hasOmrAttempt(testPdfModel) && this.listener.getOmrAttempt(testPdfModel).getCompleted()) {
                this.listener.setOmrTestStatus(OMRTestStatus.ENDED);
                this.listener.openOmrResult(testPdfModel);
            } else if (this.listener.hasOmrAttempt(testPdfModel)) {
                this.listener.setOmrTestStatus(OMRTestStatus.RESUME);
                this.listener.resumeOmrTest(testPdfModel);
            } else {
                this.listener.startOmrTest(testPdfModel, false);
            }
        } else {
            Intent intent = new Intent(this.context, PdfViewerActivity.class);
            intent.putExtra("title", testPdfModel.getTitle());
            intent.putExtra("save_flag", testPdfModel.getSaveFlag());
            intent.putExtra("url", testPdfModel.getPdfUrl());
            this.context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class TestPdfViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView title;
        public TextView subtitle;
        public TextView action;
        public ImageView lock;

        public TestPdfViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.subtitle = (TextView) itemView.findViewById(R.id.row_subtitle);
            this.action = (TextView) itemView.findViewById(R.id.row_action);
            this.lock = (ImageView) itemView.findViewById(R.id.row_lock);
            this.lock.setImageResource(R.drawable.ic_lock_white);
        }
    }
}
