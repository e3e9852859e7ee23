package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.listeners.CustomAppCompatActivity;
import app.listeners.MultiActionClickListener3;
import app.listeners.RemoveTestFragmentTask;
import app.listeners.TestClickListener;
import app.listeners.TestTabListener;
import app.ui.TestConstants;
import app.ui.TestResultFragment;
import app.ui.TestTermsFragment;
import app.ui.UnattemptedPredicate;
import app.ui.WrongAttemptPredicate;
import app.ui.list.TestOptionAdapter;
import app.ui.list.TestSectionAdapter;
import app.utils.AppUtils;

/**
 * Taking the selected test: its terms first (a quiz, extra "isQuizTestSeries", asks to start in a
 * dialog instead), then its sections as tabs, one question at a time with its options, a palette
 * of all questions, and the test's countdown, which can be paused.
 */
public class TestActivity extends CustomAppCompatActivity {

    public TestViewModel testViewModel;
    public TestViewModel viewModel;
    public boolean isQuiz;
    /** The sections shown in the palette. */
    public List<TestSectionModel> sectionAdapterListener = new ArrayList<>();
    /** The screen the palette's rows belong to. */
    public TestActivity testType;
    /** The palette's view: 0 a grid of question numbers, 1 a list of questions. */
    public int selectedTab;
    public ProgressDialog progressDialog;
    public Dialog startTestDialog;
    public CountDownTimer countDownTimer;
    public CountDownTimer questionTimer;
    public boolean isTimerRunning;
    public long remainingMillis;
    public ImageView playPauseButton;
    public TestQuestionModel currentQuestion;
    public int questionPosition;
    public int timeConsumed;
    public boolean hasSectionParts;
    public List<String> partTitles = new ArrayList<>();
    public Map<String, CharSequence> partSectionMap = new HashMap<>();
    public TabLayout sectionTabs;
    public TabLayout partTabs;
    public View testContainer;
    public View loadingView;
    public TestOptionAdapter optionAdapter;
    /** The result pages: every question, the wrong ones, the unattempted ones. */
    public TestConstants resultPages;

    /** The palette of all questions, section by section. */
    public final class SectionSelector {
        public final TestActivity this$0 = TestActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        testType = this;
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        viewModel = testViewModel;
        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
        playPauseButton = findViewById(R.id.play_pause_button);
        sectionTabs = findViewById(R.id.section_tabs);
        partTabs = findViewById(R.id.part_tabs);
        testContainer = findViewById(R.id.test_container);
        loadingView = findViewById(R.id.loading_view);
        optionAdapter = new TestOptionAdapter(this);
        RecyclerView options = findViewById(R.id.options);
        options.setLayoutManager(new LinearLayoutManager(this));
        options.setAdapter(optionAdapter);
        sectionTabs.addOnTabSelectedListener(new TestTabListener(this));
        playPauseButton.setOnClickListener(new TestClickListener(this, 0));
        findViewById(R.id.palette_button).setOnClickListener(v -> showPalette());
        findViewById(R.id.submit_button).setOnClickListener(v -> submitTest());
        findViewById(R.id.next_button).setOnClickListener(v -> nextQuestion());
        findViewById(R.id.previous_button).setOnClickListener(v -> previousQuestion());
        startTestDialog = new Dialog(this);
        startTestDialog.setContentView(R.layout.dialog_start_test);
        startTestDialog.findViewById(R.id.start_button).setOnClickListener(new TestClickListener(this, 1));
        if (isQuiz) {
            startTestDialog.show();
        } else if (savedInstanceState == null && testViewModel.isReview()) {
            // A completed test opens on its result.
            new TestClickListener(this, 1).onClick(null);
        } else if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.test_fragment_container, new TestTermsFragment()).commit();
        }
    }

    /** The terms were accepted: they close, and the test's sections are fetched. */
    public void startTest() {
        new Handler(Looper.getMainLooper()).post(new RemoveTestFragmentTask(this));
        new TestClickListener(this, 1).onClick(null);
    }

    /**
     * The test's sections: one tab each (and one tab per part when sections are grouped in parts);
     * the first question shows and the countdown starts.
     */
    public void showSections(List<TestSectionModel> sections) {
        progressDialog.dismiss();
        loadingView.setVisibility(View.GONE);
        sectionAdapterListener = sections;
        for (TestSectionModel section : sections) {
            String part = section.getPartTitle();
            if (part != null && !part.isEmpty() && !partTitles.contains(part)) {
                partTitles.add(part);
                partTabs.addTab(partTabs.newTab().setText(part));
            }
        }
        hasSectionParts = !partTitles.isEmpty();
        partTabs.setVisibility(hasSectionParts ? View.VISIBLE : View.GONE);
        for (TestSectionModel section : sections) {
            sectionTabs.addTab(sectionTabs.newTab().setText(section.getSectionTitle()));
        }
        TestTitleModel test = testViewModel.getSelectedTestTitle();
        remainingMillis = totalMinutes(test.getTime()) * 60_000L;
        startTimer();
        playPauseButton.setImageResource(R.drawable.ic_pause);
        showQuestion(0);
        if (testViewModel.isReview()) {
            showReview();
        }
    }

    /** A completed test: the options of its paper are marked and the result shows; solutions only when not hidden. */
    private void showReview() {
        Map<String, String> responses = testViewModel.getSavedResponses();
        for (TestSectionModel section : sectionAdapterListener) {
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                    option.setSelected(option.getOptionNumber().equals(responses.get(question.getQuestionId())));
                }
            }
        }
        countDownTimer.cancel();
        questionTimer.cancel();
        isTimerRunning = false;
        if (AppUtils.getSharedPreferences(this).getBoolean("HIDE_SOLUTION", false)) {
            showResult(new ArrayList<>());
        } else {
            testViewModel.fetchSolutions(this);
        }
    }

    /** The test's time in minutes; a time given section by section ("20+20") is added up. */
    public static long totalMinutes(String time) {
        long minutes = 0;
        for (String part : time.split("\\+")) {
            minutes += Long.parseLong(part.trim());
        }
        return minutes;
    }

    /** Runs the countdown on from the time left; at zero the test's time is over. */
    public void startTimer() {
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                long seconds = millisUntilFinished / 1000;
                ((TextView) findViewById(R.id.timer_text)).setText(getString(R.string.test_time_left, seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                remainingMillis = 0;
                isTimerRunning = false;
                ((TextView) findViewById(R.id.timer_text)).setText(R.string.test_time_over);
                submitTest();
            }
        };
        countDownTimer.start();
        isTimerRunning = true;
    }

    /** Shows the question at the position of the selected section and times it. */
    public void showQuestion(int position) {
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        questionPosition = position;
        currentQuestion = testViewModel.getCurrentQuestion(position);
        ((TextView) findViewById(R.id.question_text)).setText(currentQuestion.getQuestion());
        optionAdapter.question = currentQuestion;
        optionAdapter.options = currentQuestion.getTestOptionModelArrayList();
        optionAdapter.alternateOptions = null;
        optionAdapter.notifyDataSetChanged();
        timeConsumed = 0;
        questionTimer = new CountDownTimer(TimeUnit.HOURS.toMillis(24), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeConsumed++;
            }

            @Override
            public void onFinish() {
            }
        };
        questionTimer.start();
    }

    /** Shows the given question of the given section (number counted from 1). */
    public void navigateToQuestion(String sectionId, String questionId, int number) {
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), timeConsumed);
        testViewModel.setCurrentTestSectionId(sectionId);
        showQuestion(number - 1);
    }

    /** The next question of the section, or the next section's first; the questions go in order. */
    public void nextQuestion() {
        if (testViewModel.getCurrentQuestion(questionPosition + 1) != null) {
            testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), timeConsumed);
            showQuestion(questionPosition + 1);
        } else if (sectionTabs.getSelectedTabPosition() + 1 < sectionTabs.getTabCount()) {
            sectionTabs.getTabAt(sectionTabs.getSelectedTabPosition() + 1).select();
        }
    }

    /** The previous question of the section, or the previous section. */
    public void previousQuestion() {
        if (questionPosition > 0) {
            testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), timeConsumed);
            showQuestion(questionPosition - 1);
        } else if (sectionTabs.getSelectedTabPosition() > 0) {
            sectionTabs.getTabAt(sectionTabs.getSelectedTabPosition() - 1).select();
        }
    }

    /** Moves the test to the given question of the given section (number counted from 1). */
    public void goToQuestion(String sectionId, String questionId, int number) {
        navigateToQuestion(sectionId, questionId, number);
    }

    /** The palette of all questions; its list tab shows them as a list, its grid tab as numbers. */
    public void showPalette() {
        Dialog palette = new Dialog(this);
        palette.setContentView(R.layout.dialog_test_palette);
        TextView gridTab = palette.findViewById(R.id.grid_tab);
        TextView listTab = palette.findViewById(R.id.list_tab);
        RecyclerView sections = palette.findViewById(R.id.sections);
        sections.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<Integer> progress = new ArrayList<>();
        for (TestSectionModel section : sectionAdapterListener) {
            int attempted = 0;
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                if (question.getState() == 2) {
                    attempted++;
                }
            }
            int total = section.getTestQuestionModelArrayList().size();
            progress.add(total == 0 ? 0 : attempted * 100 / total);
        }
        selectedTab = 0;
        sections.setAdapter(new TestSectionAdapter(sectionAdapterListener, this, selectedTab, progress));
        listTab.setOnClickListener(new MultiActionClickListener3(new SectionSelector(), gridTab, listTab, progress, sections, 0));
        gridTab.setOnClickListener(v -> {
            selectedTab = 0;
            sections.setAdapter(new TestSectionAdapter(sectionAdapterListener, this, selectedTab, progress));
        });
        palette.show();
    }

    /** Submits the test: the clock stops and the attempt ends with the options picked. */
    public void submitTest() {
        countDownTimer.cancel();
        questionTimer.cancel();
        isTimerRunning = false;
        Map<String, String> answers = new HashMap<>();
        for (TestSectionModel section : sectionAdapterListener) {
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                    if (option.isSelected()) {
                        answers.put(question.getQuestionId(), option.getOptionNumber());
                    }
                }
            }
        }
        testViewModel.endTestAttempt(this, new Gson().toJson(answers));
    }

    /** The result: correct, incorrect and unattempted counts, then the questions with their solutions. */
    public void showResult(ArrayList<com.tornevo.core.model.TestQuestionSolutionModel> solutions) {
        List<NewTestQuestionCombinedModel> attempts = new ArrayList<>();
        int correct = 0;
        int wrong = 0;
        int unattempted = 0;
        for (TestSectionModel section : sectionAdapterListener) {
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                String picked = null;
                for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                    if (option.isSelected()) {
                        picked = option.getOptionNumber();
                    }
                }
                AttemptType type = picked == null ? AttemptType.unattempted
                        : picked.equals(question.getAnswer()) ? AttemptType.correct : AttemptType.wrong;
                if (type == AttemptType.correct) {
                    correct++;
                } else if (type == AttemptType.wrong) {
                    wrong++;
                } else {
                    unattempted++;
                }
                attempts.add(new NewTestQuestionCombinedModel(type, question));
            }
        }
        testContainer.setVisibility(View.GONE);
        findViewById(R.id.header).setVisibility(View.GONE);
        sectionTabs.setVisibility(View.GONE);
        partTabs.setVisibility(View.GONE);
        findViewById(R.id.result_layout).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.result_counts)).setText(getString(R.string.test_result_counts, correct, wrong, unattempted));
        resultPages = new TestConstants();
        resultPages.activityContext = this;
        resultPages.firstResultPage = new TestResultFragment().createWithData(attempts, new ArrayList<>(), solutions, new ArrayList<>());
        resultPages.secondResultPage = new TestResultFragment().createWithData(filter(attempts, WrongAttemptPredicate.INSTANCE), new ArrayList<>(), solutions, new ArrayList<>());
        resultPages.thirdResultPage = new TestResultFragment().createWithData(filter(attempts, UnattemptedPredicate.instance), new ArrayList<>(), solutions, new ArrayList<>());
        TabLayout filters = findViewById(R.id.result_filter_tabs);
        filters.addTab(filters.newTab().setText(R.string.test_filter_all));
        filters.addTab(filters.newTab().setText(R.string.test_filter_wrong));
        filters.addTab(filters.newTab().setText(R.string.test_filter_unattempted));
        filters.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showResultPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showResultPage(0);
    }

    /** The questions of the result that the filter matches. */
    @SuppressWarnings("unchecked")
    private static List<NewTestQuestionCombinedModel> filter(List<NewTestQuestionCombinedModel> attempts, Predicate filter) {
        return (List<NewTestQuestionCombinedModel>) attempts.stream().filter(filter).collect(Collectors.toList());
    }

    /** Shows the result page of the filter tab at the position: all, wrong, unattempted. */
    public void showResultPage(int position) {
        androidx.fragment.app.Fragment page = position == 1 ? resultPages.secondResultPage
                : position == 2 ? resultPages.thirdResultPage : resultPages.firstResultPage;
        // Solutions opened from a page stand on the back stack; the tab's page replaces them.
        getSupportFragmentManager().popBackStack("FullSolutionFragment", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page, "TestResultFragment").commit();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        super.onDestroy();
    }
}
