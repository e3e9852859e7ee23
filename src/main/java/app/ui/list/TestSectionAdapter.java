/*
 * Builds the section rows of a test's navigation panel. Each row shows a section title and holds a
 * nested RecyclerView of that section's questions, which is hidden again on every bind. Mode 0
 * lays the questions out as a six-column TestGridAdapter grid and also fills a progress bar and
 * three counts: marked for review, attempted and not attempted. Any other mode lists the questions
 * with a TestQuestionAdapter and leaves the progress and counts as they were. Both branches turn
 * each TestQuestionModel into a TestNavModel carrying the section id, question id, question and
 * state. A tap on a section header goes to a ClickDispatcher2 built with the row's holder.
 */
package app.ui.list;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;

import app.listeners.ClickDispatcher2;
import helpers.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.core.content.ContextCompat;

public final class TestSectionAdapter extends RecyclerView.Adapter {
    public TestActivity activity;
    /**
     * 0 selects the grid with counts and progress. Any other value selects the plain question
     * list.
     */
    public int mode;
    public List<TestSectionModel> sections;
    /**
     * Read by position only in mode 0, so in that mode it needs one entry for each section.
     */
    public List<Integer> sectionProgress;
    public android.content.Context context;
    /** Told when an optional section is picked or dropped. */
    public SectionListener listener;

    /** The screen that keeps which optional sections the user takes. */
    public interface SectionListener {
        void toggleSection(com.tornevo.core.model.TestSectionServerModel section);
    }

    public TestSectionAdapter(List<TestSectionModel> sections, TestActivity activity, int mode, List<Integer> sectionProgress) {
        this.sections = sections;
        this.activity = activity;
        // TestActivity is itself a Context, so the same object serves as both activity and
        // context.
        this.context = activity;
        this.mode = mode;
        this.sectionProgress = sectionProgress;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.element_test_nav_options, parent, false);
        return new TestSectionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSectionViewHolder sectionHolder = (TestSectionViewHolder) holder;
        sectionHolder.sectionName.setText(this.sections.get(position).getSectionTitle());
        sectionHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);

        // Grid of questions with per-state counts
        if (this.mode == 0) {
            // Six columns per row
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 6);
            sectionHolder.gridRecycler.setLayoutManager(gridLayoutManager);
            sectionHolder.gridRecycler.setHasFixedSize(true);
            // Every bind hides the nested list, so a recycled row never appears already expanded.
            sectionHolder.gridRecycler.setVisibility(View.GONE);

            // Set progress
            int thisProgress = this.sectionProgress.get(position);
            // ProgressBar clamps the value to its range, so a value above its max shows as a full
            // bar.
            sectionHolder.progressBar.setProgress(thisProgress);

            // Set section arrow drawable
            sectionHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_drop_down, 0);

            // Every question lands in exactly one count. State 3 counts as marked for review,
            // state 2 as attempted, and any other state as not attempted. For example, states 3, 2
            // and 0 give 1, 1 and 1.
            int markedReview = 0;
            int attempted = 0;
            int notAttempted = 0;
            for (int j = 0; j < this.sections.get(position).getTestQuestionModelArrayList().size(); j++) {
                TestQuestionModel testQuestionModel = (TestQuestionModel) this.sections.get(position).getTestQuestionModelArrayList().get(j);
                if (testQuestionModel.getState() == 3) {
                    markedReview++;
                } else if (testQuestionModel.getState() == 2) {
                    attempted++;
                } else {
                    notAttempted++;
                }
            }

            // Show the counts per state
            sectionHolder.markReview.setText(String.format(Locale.getDefault(), "%02d", markedReview));
            // %02d pads to at least two digits: 7 shows as "07", 12 as "12" and 120 as "120".
            sectionHolder.attemptedCount.setText(String.format(Locale.getDefault(), "%02d", attempted));
            sectionHolder.notAttemptedCount.setText(String.format(Locale.getDefault(), "%02d", notAttempted));

            // A fresh list and child adapter are built on every bind, so the nested view shows
            // each question's state as it is now. This includes a section with no questions, which
            // gives an empty grid.
            ArrayList<TestNavModel> testNavModelArrayList = new ArrayList<>();
            for (int j = 0; j < this.sections.get(position).getTestQuestionModelArrayList().size(); j++) {
                testNavModelArrayList.add(new TestNavModel(
                        this.sections.get(position).getSectionId(),
                        ((TestQuestionModel) this.sections.get(position).getTestQuestionModelArrayList().get(j)).getQuestionId(),
                        ((TestQuestionModel) this.sections.get(position).getTestQuestionModelArrayList().get(j)).getQuestion(),
                        ((TestQuestionModel) this.sections.get(position).getTestQuestionModelArrayList().get(j)).getState()
                ));
            }
            // The child adapter gets the activity as well as the converted questions.
            TestGridAdapter gridAdapter = new TestGridAdapter(testNavModelArrayList, this.activity);
            sectionHolder.gridRecycler.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
        } else {
            // Outside mode 0, questions stack in a single column. setHasFixedSize is applied only
            // in the grid branch.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
            sectionHolder.gridRecycler.setLayoutManager(linearLayoutManager);
            sectionHolder.gridRecycler.setVisibility(View.GONE);

            // Set section arrow drawable
            sectionHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_drop_down, 0);

            ArrayList<TestNavModel> testNavModelArrayList = new ArrayList<>();
            for (int j = 0; j < this.sections.get(position).getTestQuestionModelArrayList().size(); j++) {
                testNavModelArrayList.add(new TestNavModel(
                        this.sections.get(position).getSectionId(),
                        ((TestQuestionModel) this.sections.get(position).getTestQuestionModelArrayList().get(j)).getQuestionId(),
                        ((TestQuestionModel) this.sections.get(position).getTestQuestionModelArrayList().get(j)).getQuestion(),
                        ((TestQuestionModel) this.sections.get(position).getTestQuestionModelArrayList().get(j)).getState()
                ));
            }
            // The question list uses the same TestNavModel conversion as the grid, so both modes
            // show the same data per question.
            TestQuestionAdapter questionAdapter = new TestQuestionAdapter(testNavModelArrayList, this.activity);
            sectionHolder.gridRecycler.setAdapter(questionAdapter);
            questionAdapter.notifyDataSetChanged();
        }
        // The listener receives the holder, which gives it every view of this row, including the
        // hidden nested list.
        sectionHolder.sectionLayout.setOnClickListener(new ClickDispatcher2(sectionHolder, 19));
        ContextCompat.getDrawable(activity, R.drawable.dot);
        Drawable starDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_star);
        // The star goes on the start side, which is left or right depending on layout direction.
        // The arrow on the title is set with absolute sides.
        sectionHolder.markReview.setCompoundDrawablesRelativeWithIntrinsicBounds(starDrawable, null, null, null);
    }

    @Override
    public final int getItemCount() {
        return this.sections.size();
    }

    public final class TestSectionViewHolder extends RecyclerView.ViewHolder {
        public TextView attemptedCount;
        public RecyclerView gridRecycler;
        public TextView markReview;
        public TextView notAttemptedCount;
        public ProgressBar progressBar;
        public TextView sectionName;
        public LinearLayout sectionLayout;

        /**
         * These are plain findViewById lookups with no missing-view check, so an absent id leaves
         * its field null.
         */
        public TestSectionViewHolder(View itemView) {
            super(itemView);
            this.sectionName = (TextView) itemView.findViewById(R.id.test_nav_section_name);
            this.sectionLayout = (LinearLayout) itemView.findViewById(R.id.test_nav_section_layout);
            this.gridRecycler = (RecyclerView) itemView.findViewById(R.id.test_nav_grid_recyclerView);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.test_nav_progress);
            this.markReview = (TextView) itemView.findViewById(R.id.test_nav_mark_review);
            this.attemptedCount = (TextView) itemView.findViewById(R.id.test_nav_attempt);
            this.notAttemptedCount = (TextView) itemView.findViewById(R.id.test_nav_not_attempt);
        }
    }
}
