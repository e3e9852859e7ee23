/*
 * Shows one test question with its marked answers and its solution, and wires click listeners that
 * receive this fragment. The data arrives through the five-argument constructor. onCreateView
 * builds a QuestionBinding by hand, and onViewCreated sets up the web views, listeners and report
 * badge. bindQuestion then fills every view from question and solution. position and questions
 * only decide which navigation controls are shown.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestViewModel;

import app.listeners.TestLongPressAllListener;
import app.listeners.TestLongPressListener;
import app.ui.list.TestOptionAdapter2;
import app.databinding.QuestionBinding;
import app.helpers.StringUtils;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.paytm.pgsdk.AppSettings;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import logging.Logger;

public class TestSolutionFragment extends BaseFragment {
    public static final int INITIAL_POSITION = 0;
    public QuestionBinding binding;
    public TestViewModel viewModel;
    public List<TestQuestionModel> questions = new ArrayList<>();
    public TestQuestionModel question;
    public TestQuestionSolutionModel solution;
    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    /**
     * Zero-based index of question within questions.
     */
    public int position = INITIAL_POSITION;
    public String text = "";

    /**
     * A null solution is replaced by an empty TestQuestionSolutionModel, so solution itself is not
     * null when bindQuestion reads it.
     */
    public TestSolutionFragment(TestQuestionModel question, TestQuestionSolutionModel solution, List<TestQuestionModel> questions, int position, ArrayList<TestQuestionSolutionModel> solutions) {
        this.question = question;
        if (solution == null)
            this.solution = new TestQuestionSolutionModel();
        else
            this.solution = solution;
        this.questions = questions;
        this.position = position;
        this.solutions = solutions;
    }

    /**
     * Leaves question null, so onViewCreated skips bindQuestion and the views stay as inflated.
     */
    public TestSolutionFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_full_solution, null, false);
        // For every required child, id is set to the resource about to be looked up, so if any
        // lookup returns null the exception below names that resource; for example,
        // R.id.test_report when the report image is absent. binding is built only when every child
        // exists.
        int id = R.id.full_solution;
        TextView fullSolution = (TextView) ViewBindings.findChildViewById(view, R.id.full_solution);
        if (fullSolution != null) {
            id = R.id.next;
            TextView next = (TextView) ViewBindings.findChildViewById(view, R.id.next);
            if (next != null) {
                id = R.id.previous;
                TextView previous = (TextView) ViewBindings.findChildViewById(view, R.id.previous);
                if (previous != null) {
                    id = R.id.question_image;
                    ImageView questionImage = (ImageView) ViewBindings.findChildViewById(view, R.id.question_image);
                    if (questionImage != null) {
                        id = R.id.question_image2;
                        ImageView questionImage2 = (ImageView) ViewBindings.findChildViewById(view, R.id.question_image2);
                        if (questionImage2 != null) {
                            id = R.id.question_image3;
                            ImageView questionImage3 = (ImageView) ViewBindings.findChildViewById(view, R.id.question_image3);
                            if (questionImage3 != null) {
                                id = R.id.question_number;
                                TextView questionNumber = (TextView) ViewBindings.findChildViewById(view, R.id.question_number);
                                if (questionNumber != null) {
                                    id = R.id.question_text;
                                    AdvancedWebView questionText = (AdvancedWebView) ViewBindings.findChildViewById(view, R.id.question_text);
                                    if (questionText != null) {
                                        id = R.id.question_text_maths;
                                        MathView questionTextMaths = (MathView) ViewBindings.findChildViewById(view, R.id.question_text_maths);
                                        if (questionTextMaths != null) {
                                            id = R.id.solutionImage1;
                                            ImageView solutionImage1 = (ImageView) ViewBindings.findChildViewById(view, R.id.solutionImage1);
                                            if (solutionImage1 != null) {
                                                id = R.id.solutionImage2;
                                                ImageView solutionImage2 = (ImageView) ViewBindings.findChildViewById(view, R.id.solutionImage2);
                                                if (solutionImage2 != null) {
                                                    id = R.id.solution_text;
                                                    AdvancedWebView solutionText = (AdvancedWebView) ViewBindings.findChildViewById(view,
                                                            R.id.solution_text);
                                                    if (solutionText != null) {
                                                        id = R.id.solution_text_maths;
                                                        MathView solutionTextMaths = (MathView) ViewBindings.findChildViewById(view,
                                                                R.id.solution_text_maths);
                                                        if (solutionTextMaths != null) {
                                                            id = R.id.test_option_list;
                                                            RecyclerView testOptionList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                    R.id.test_option_list);
                                                            if (testOptionList != null) {
                                                                id = R.id.test_report;
                                                                ImageView testReport = (ImageView) ViewBindings.findChildViewById(view,
                                                                        R.id.test_report);
                                                                if (testReport != null) {
                                                                    id = R.id.view_video_solution;
                                                                    TextView viewVideoSolution = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.view_video_solution);
                                                                    if (viewVideoSolution != null) {
                                                                        // The layout's root must be a NestedScrollView; any
                                                                        // other root type makes this cast throw
                                                                        // ClassCastException.
                                                                        NestedScrollView root = (NestedScrollView) view;
                                                                        binding = new QuestionBinding(root, fullSolution, next, previous,
                                                                                questionImage, questionImage2, questionImage3, questionNumber,
                                                                                questionText, questionTextMaths, solutionImage1, solutionImage2,
                                                                                solutionText, solutionTextMaths, testOptionList, testReport,
                                                                                viewVideoSolution);
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Wires the listeners and gives both HTML web views, listView and scrollArea, the same fixed
     * user-agent string and a wide-viewport setting from AppSettings.Q2(). The badge stays visible
     * unless AppSettings.T2() is true and the configured SHOW_REPORT_IN_FULL_SOLUTION differs from
     * "1". For example, T2() false gives VISIBLE, while T2() true with "0" gives GONE.
     * Intrinsics.areEqual compares null-safely, so a null setting also hides it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so each fragment instance gets its own TestViewModel.
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // Every listener receives this fragment, giving it access to position, questions and the
        // bound question.
        binding.caption.setOnClickListener(new PositionClickListener(this, 5));
        binding.subtitle.setOnClickListener(new ReportClickListener(this, 0));

        ((TextView) binding.timerText).setOnClickListener(new ClickDispatcher2(this, 6));

        ((MathView) binding.extra).getText();
        ((MathView) binding.optionList).getText();

        ((AdvancedWebView) binding.listView).getSettings().setUserAgentString(
                "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko" +
                        ") Chrome/104.0.5112.69 Mobile Safari/537.36");
        ((AdvancedWebView) binding.listView).getSettings().setUseWideViewPort(AppSettings.Q2());

        ((AdvancedWebView) binding.scrollArea).getSettings().setUserAgentString(
                "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko" +
                        ") Chrome/104.0.5112.69 Mobile Safari/537.36");
        ((AdvancedWebView) binding.scrollArea).getSettings().setUseWideViewPort(AppSettings.Q2());

        ((ImageView) binding.badge).setVisibility(((AppSettings.T2() ? Intrinsics.areEqual("1", AppSettings.C().getTest().getSHOW_REPORT_IN_FULL_SOLUTION()) : true)) ? View.VISIBLE : View.GONE);

        // Only a fragment built with the five-argument constructor has a question to bind.
        if (question != null)
            bindQuestion();
    }

    /**
     * The five image views are hidden and cleared first, so a view whose link is empty this time
     * never keeps an image or visibility from an earlier bind. Each non-empty link then shows its
     * view again and loads it with Glide, tied to this fragment's lifecycle.
     */
    public void bindQuestion() {
        ((ImageView) binding.imageView).setVisibility(View.GONE);
        ((ImageView) binding.secondaryList).setVisibility(View.GONE);
        ((ImageView) binding.header).setVisibility(View.GONE);
        ((ImageView) binding.extraView).setVisibility(View.GONE);
        ((ImageView) binding.actionView).setVisibility(View.GONE);

        ((ImageView) binding.imageView).setImageDrawable(null);
        ((ImageView) binding.secondaryList).setImageDrawable(null);
        ((ImageView) binding.header).setImageDrawable(null);
        ((ImageView) binding.extraView).setImageDrawable(null);
        ((ImageView) binding.actionView).setImageDrawable(null);

        // The counter reads Question followed by the question number, for example Question 7.
        binding.counter.setText(StringUtils.newBuilder("Question ").append(question.getQuestionNumber()).toString());

        if (!AppUtils.isEmpty(question.getImageLink1())) {
            ((ImageView) binding.imageView).setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink1()).into((ImageView) binding.imageView);
        }
        if (!AppUtils.isEmpty(question.getImageLink2())) {
            ((ImageView) binding.secondaryList).setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink2()).into((ImageView) binding.secondaryList);
        }
        if (!AppUtils.isEmpty(question.getImageLink3())) {
            ((ImageView) binding.header).setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink3()).into((ImageView) binding.header);
        }

        // Solution images follow the same show-and-load rule as the three question images above.
        if (!AppUtils.isEmpty(solution.getSolution_image_1())) {
            ((ImageView) binding.extraView).setVisibility(View.VISIBLE);
            Glide.with(this).load(solution.getSolution_image_1()).into((ImageView) binding.extraView);
        }
        if (!AppUtils.isEmpty(solution.getSolution_image_2())) {
            ((ImageView) binding.actionView).setVisibility(View.VISIBLE);
            Glide.with(this).load(solution.getSolution_image_2()).into((ImageView) binding.actionView);
        }

        // The answer is a comma-separated list of option indexes, so "1,3" becomes [1, 3].
        // Integer.parseInt does not trim, so "1, 3" or an empty answer throws
        // NumberFormatException here.
        String[] indexStringArray = question.getAnswer().split(",");
        ArrayList<Integer> correctAnswerIndexes = new ArrayList<>();
        for (String index : indexStringArray)
            correctAnswerIndexes.add(Integer.parseInt(index));

        // The options are copied into a new list, so the adapter holds its own list rather than
        // the model's.
        ArrayList arrayList = new ArrayList<>(question.getTestOptionModelArrayList());

        // A fresh adapter and layout manager are attached on each bind, built from the copied
        // options and the parsed correct indexes.
        TestOptionAdapter2 testOptionAdapter2 = new TestOptionAdapter2(arrayList, getContext(), correctAnswerIndexes);
        ((RecyclerView) binding.sliderView).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.sliderView).setAdapter(testOptionAdapter2);

        // Heading, directive and question text are joined with <br/> only between non-empty parts,
        // so there is never a leading break. Heading H, an empty directive and question Q give
        // H<br/>Q, while Q alone gives Q.
        String questionText = "";
        if (!AppUtils.isEmpty(question.getQuestionHeading()))
            questionText = question.getQuestionHeading();
        if (!AppUtils.isEmpty(question.getDirective()))
            questionText = (AppUtils.isEmpty(questionText) ? questionText : StringUtils.concat(questionText, "<br/>")) + question.getDirective();
        if (!AppUtils.isEmpty(question.getQuestion()))
            questionText = (AppUtils.isEmpty(questionText) ? questionText : StringUtils.concat(questionText, "<br/>")) + question.getQuestion();
        // The question HTML goes to the listView web view while the optionList math view is
        // hidden; long-presses go to TestLongPressListener.SECOND.
        if (!(question == null) && !(questionText == null)) {
            ((AdvancedWebView) binding.listView).setVisibility(View.VISIBLE);
            ((MathView) binding.optionList).setVisibility(View.GONE);
            ((AdvancedWebView) binding.listView).loadHtml(questionText);
            ((AdvancedWebView) binding.listView).setOnLongClickListener(TestLongPressListener.SECOND);
        }

        // Logs the whole solution model through its toString before it is rendered.
        Logger.debug(StringUtils.newBuilder("Solution : ").append(solution.toString()).toString());
        // Solution text containing a closing </math> tag is rendered by the extra math view;
        // anything else is loaded as HTML into the scrollArea web view. Each branch hides the
        // other view and sets its own long-press listener.
        if (solution.getSolutionText().contains("</math>")) {
            ((AdvancedWebView) binding.scrollArea).setVisibility(View.GONE);
            ((MathView) binding.extra).setVisibility(View.VISIBLE);
            ((MathView) binding.extra).setText(solution.getSolutionText());
            ((MathView) binding.extra).setOnLongClickListener(TestLongPressAllListener.FIFTH);
        } else {
            ((AdvancedWebView) binding.scrollArea).setVisibility(View.VISIBLE);
            ((MathView) binding.extra).setVisibility(View.GONE);
            ((AdvancedWebView) binding.scrollArea).loadHtml(solution.getSolutionText());
            ((AdvancedWebView) binding.scrollArea).setOnLongClickListener(TestLongPressListener.THIRD);
        }
        // The timerText control shows only when the solution has a video link.
        if (AppUtils.isEmpty(solution.getSolutionVideo()))
            ((TextView) binding.timerText).setVisibility(View.GONE);
        else
            ((TextView) binding.timerText).setVisibility(View.VISIBLE);

        // Position 0 hides the caption control and the last index hides the subtitle control. With
        // 5 questions, position 4 hides subtitle; with a single question, both are hidden.
        if (position == INITIAL_POSITION)
            binding.caption.setVisibility(View.GONE);
        else
            binding.caption.setVisibility(View.VISIBLE);

        if (position == questions.size() - 1)
            binding.subtitle.setVisibility(View.GONE);
        else
            binding.subtitle.setVisibility(View.VISIBLE);

        ((ImageView) binding.badge).setOnClickListener(new ReportClickListener(this, 1));
    }
}
