/*
 * Builds the per-section view of a test result: each row is a section title with a progress bar
 * and a nested RecyclerView of that section's questions. onBindViewHolder uses the title at each
 * position as the key into the LinkedHashMaps of questions and attempted questions, and the
 * sectionCounts entry at the same position as the bar's maximum. Whether attemptType is set picks
 * plain TestQuestionModel lists or combined TestQuestionCombinedModel lists. The constructor
 * leaves it null, so rows take the combined path unless that public field is assigned first. Each
 * bind builds a fresh QuestionAdapter and stores it, with the section's lists, in shared fields
 * that therefore describe only the last bound row.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SectionListener;
import app.listeners.TestLongPressAllListener;
import app.ui.ResultsHost;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.LinkedHashMap;
import java.util.List;

public final class ResultsSectionAdapter extends RecyclerView.Adapter {
    /**
     * Indexed in step with sectionTitles; each entry becomes the progress bar maximum for that
     * section.
     */
    public List<Integer> sectionCounts;
    /**
     * Refers to the holder most recently made by onCreateViewHolder.
     */
    public SectionViewHolder headerHolder;
    public List<String> sectionTitles;
    public AttemptType attemptType;
    public List<TestQuestionModel> sectionQuestions;
    public List<TestQuestionModel> sectionAttempted;
    public List<TestQuestionCombinedModel> sectionCombined;
    public List<TestQuestionCombinedModel> sectionCombinedAttempted;
    public LinkedHashMap<String, List<TestQuestionModel>> questionsBySection;
    public LinkedHashMap<String, List<TestQuestionModel>> attemptedBySection;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedBySection;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedAttemptedBySection;
    public Context context;
    public QuestionAdapter questionAdapter;
    public ResultsHost host;
    public SectionListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
        String str = this.sectionTitles.get(i);
        sectionViewHolder.headerText.setText(str);
        sectionViewHolder.headerText.setOnLongClickListener(TestLongPressAllListener.FIRST);
        if (this.attemptType != null) {
            // Plain mode: the section's list must exist in questionsBySection, since its size
            // feeds the progress bar.
            this.sectionQuestions = (List) this.questionsBySection.get(str);
            LinkedHashMap<String, List<TestQuestionModel>> linkedHashMap = this.attemptedBySection;
            // Cleared first so a section with no attempted data passes null to QuestionAdapter
            // instead of the previous section's list; a null or empty map skips the lookup.
            this.sectionAttempted = null;
            if (linkedHashMap != null && linkedHashMap.size() > 0) {
                this.sectionAttempted = this.attemptedBySection.get(str);
            }
            SectionViewHolder.bindProgress(sectionViewHolder, this.attemptType, ((Integer) this.sectionCounts.get(i)).intValue(), this.sectionQuestions.size());
            this.questionAdapter = new QuestionAdapter(this.context, this.host, this.attemptType, this.listener, this.sectionQuestions, this.sectionAttempted);
        } else {
            this.sectionCombined = (List) this.combinedBySection.get(str);
            LinkedHashMap<String, List<TestQuestionCombinedModel>> linkedHashMap2 = this.combinedAttemptedBySection;
            List<TestQuestionCombinedModel> list = null;
            this.sectionCombinedAttempted = null;
            if (linkedHashMap2 != null && linkedHashMap2.size() > 0) {
                this.sectionCombinedAttempted = this.combinedAttemptedBySection.get(str);
            }
            SectionViewHolder sectionViewHolder2 = sectionViewHolder;
            // Combined mode always draws the bar with the combined type, for which bindProgress
            // sets no tint.
            AttemptType attemptType = AttemptType.combined;
            int intValue = ((Integer) this.sectionCounts.get(i)).intValue();
            List<TestQuestionCombinedModel> list2 = this.sectionCombined;
            // list stays null when the title is missing from combinedBySection, and list.size()
            // then throws, so every title needs an entry.
            if (list2 != null) {
                list = list2;
            }
            SectionViewHolder.bindProgress(sectionViewHolder2, attemptType, intValue, list.size());
            this.questionAdapter = new QuestionAdapter(this.context, this.host, this.listener, this.sectionCombined, this.sectionCombinedAttempted);
        }
        // The nested list gets a new adapter on every bind, so a recycled row doesn't show another
        // section's questions.
        sectionViewHolder.questionsRecycler.setAdapter(this.questionAdapter);
        // Header taps go to ClickDispatcher2 with this holder and selector 10.
        sectionViewHolder.headerLayout.setOnClickListener(new ClickDispatcher2(sectionViewHolder, 10));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the adapter's own context rather than the parent's.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.results_attempt_section_overview_item, viewGroup, false);
        this.headerHolder = new SectionViewHolder(inflate);
        return this.headerHolder;
    }

    @Override
    public int getItemCount() {
        return this.sectionTitles.size();
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;
        public LinearLayout headerLayout;
        public ProgressBar progressBar;
        public RecyclerView questionsRecycler;

        public SectionViewHolder(View view) {
            super(view);
            this.headerText = (TextView) view.findViewById(R.id.lblListHeader);
            this.headerLayout = (LinearLayout) view.findViewById(R.id.section_header);
            this.progressBar = (ProgressBar) view.findViewById(R.id.group_progress);
            this.questionsRecycler = (RecyclerView) view.findViewById(R.id.questions_recycler);
            // Each section's question list starts hidden.
            this.questionsRecycler.setVisibility(View.GONE);
            // Uses the outer adapter's context, which the constructor sets before any holder can
            // be made.
            this.questionsRecycler.setLayoutManager(new LinearLayoutManager(context));
            // Style 1 is Typeface.BOLD, applied on top of the current typeface.
            this.headerText.setTypeface((Typeface) null, 1);
        }

        /**
         * i is the section count, used as the maximum, and i2 the number of questions, used as
         * progress; with 20 and 7 the bar reads 7 of 20. correct, wrong and unattempted tint it
         * green, red and grey, and any other type leaves the tint unchanged.
         */
        public static void bindProgress(SectionViewHolder sectionViewHolder, AttemptType attemptType, int i, int i2) {
            sectionViewHolder.progressBar.setMax(i);
            sectionViewHolder.progressBar.setProgress(i2);
            if (attemptType == AttemptType.correct) {
                sectionViewHolder.progressBar.setProgressTintList(ContextCompat.getColorStateList(sectionViewHolder.adapter().context, R.color.green_500));
            } else if (attemptType == AttemptType.wrong) {
                sectionViewHolder.progressBar.setProgressTintList(ContextCompat.getColorStateList(sectionViewHolder.adapter().context, R.color.red_500));
            } else if (attemptType == AttemptType.unattempted) {
                sectionViewHolder.progressBar.setProgressTintList(ContextCompat.getColorStateList(sectionViewHolder.adapter().context, R.color.grey_40));
            }
        }

        private ResultsSectionAdapter adapter() {
            return ResultsSectionAdapter.this;
        }
    }

    /**
     * The lists and maps are stored by reference; sectionCounts needs an entry at every position
     * of sectionTitles, since both are read with the same index.
     */
    public ResultsSectionAdapter(Context context, ResultsHost resultsHost, List<String> list, LinkedHashMap<String, List<TestQuestionCombinedModel>> linkedHashMap, LinkedHashMap<String, List<TestQuestionCombinedModel>> linkedHashMap2, SectionListener sectionListener, List<Integer> list2) {
        this.context = context;
        this.sectionTitles = list;
        this.combinedBySection = linkedHashMap;
        this.combinedAttemptedBySection = linkedHashMap2;
        this.listener = sectionListener;
        this.sectionCounts = list2;
        this.host = resultsHost;
    }
}
