package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.google.gson.Gson;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionResponseModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.FragmentQuizBinding;
import app.listeners.ListItemClickListener;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizFragment extends BaseFragment {
    public static final int FLAG = 0;
    public String selectedOption;
    /** The quiz on screen, the question showing and the answers given so far (question id to answer). */
    public String quizId;
    public String questionId;
    public final Map<String, String> answers = new LinkedHashMap<>();
    public final QuizController quizController = new QuizController();
    public FragmentQuizBinding binding;
    /** The question showing, and its place in the quiz's question list. */
    public QuizQuestionsModel quizQuestionsModel;
    public int questionPosition;
    /** The quiz's questions, in order, and the index of the one showing. */
    public List<QuizQuestionsModel> questions = new ArrayList<>();
    public int currentIndex;

    public static final int[] OPTION_IDS = {R.id.quiz_option_1, R.id.quiz_option_2, R.id.quiz_option_3, R.id.quiz_option_4};

    /** The quiz with the given id, played from its first question. */
    public static QuizFragment newInstance(String quizId) {
        QuizFragment fragment = new QuizFragment();
        Bundle arguments = new Bundle();
        arguments.putString("quizId", quizId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.quiz_play_screen, container, false);
        binding = new FragmentQuizBinding(root, root.findViewById(R.id.quiz_loading));
        for (int i = 0; i < OPTION_IDS.length; i++) {
            root.findViewById(OPTION_IDS[i]).setOnClickListener(new ListItemClickListener(this, i, 10));
        }
        root.findViewById(R.id.quiz_previous).setOnClickListener(new PagerNavClickListener(this, 0));
        root.findViewById(R.id.quiz_report).setOnClickListener(new app.ui.list.ClickDispatcher(this,
                androidx.core.content.ContextCompat.getDrawable(inflater.getContext(), R.drawable.ic_warning), 28));
        root.findViewById(R.id.quiz_next).setOnClickListener(v -> {
            if (currentIndex + 1 < questions.size()) {
                showQuestion(questions.get(currentIndex + 1), currentIndex + 1);
            } else {
                submit();
            }
        });
        return root;
    }

    /** Loads the quiz's questions and shows the first; a failed load says so. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quizId = requireArguments().getString("quizId");
        dashboardViewModel.getApi().getQuizQuestions(0, Integer.parseInt(quizId)).enqueue(new Callback<QuizQuestionsResponse>() {
            @Override
            public void onResponse(Call<QuizQuestionsResponse> call, Response<QuizQuestionsResponse> response) {
                if (getView() == null || response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    return;
                }
                questions = response.body().getData();
                binding.placeholderView.setVisibility(View.GONE);
                getView().findViewById(R.id.quiz_content).setVisibility(View.VISIBLE);
                showQuestion(questions.get(0), 0);
            }

            @Override
            public void onFailure(Call<QuizQuestionsResponse> call, Throwable throwable) {
                Logger.debug("quizQuestions onFailure " + throwable.getMessage());
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.server_not_responding, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Shows a question: from now on, answers are given to it. */
    public void showQuestions(QuizQuestionsModel question) {
        questionId = question.getId();
        quizQuestionsModel = question;
        View root = getView();
        ((TextView) root.findViewById(R.id.quiz_question_number)).setText(getString(R.string.quiz_question_number, currentIndex + 1, questions.size()));
        ((TextView) root.findViewById(R.id.quiz_question)).setText(question.getQuestion());
        String[] options = {question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4()};
        for (int i = 0; i < OPTION_IDS.length; i++) {
            TextView option = root.findViewById(OPTION_IDS[i]);
            option.setText(options[i]);
            option.setSelected(String.valueOf(i + 1).equals(question.getSelectedOption()));
        }
        root.findViewById(R.id.quiz_previous).setEnabled(currentIndex > 0);
        ((TextView) root.findViewById(R.id.quiz_next)).setText(currentIndex + 1 < questions.size() ? R.string.quiz_next : R.string.quiz_submit);
    }

    /**
     * Sends the attempt, keeps the answered quiz for its solutions (CURRENT_QUIZ_DATA) and shows
     * the result: an answer equal to the question's answer is correct, another one incorrect, none
     * skipped.
     */
    public void submit() {
        quizController.submitQuiz();
        int correct = 0, incorrect = 0, skipped = 0;
        for (QuizQuestionsModel question : questions) {
            if ("0".equals(question.getSelectedOption())) {
                skipped++;
            } else if (question.getSelectedOption().equals(question.getAnswer())) {
                correct++;
            } else {
                incorrect++;
            }
        }
        sharedPreferences.edit().putString("CURRENT_QUIZ_DATA", new Gson().toJson(questions)).apply();
        app.navigation.FragmentNavigator.showFragment(requireActivity(), getId(), QuizResultFragment.newInstance(correct, incorrect, skipped), "QuizResultFragment");
    }

    /** Shows the question at index in questions. */
    public void showQuestion(QuizQuestionsModel question, int index) {
        currentIndex = index;
        showQuestions(question);
    }

    /** The option at position (0 for option 1) is the answer to the question showing. */
    public void onOptionClick(int position) {
        selectedOption = String.valueOf(position + 1);
        answers.put(questionId, selectedOption);
        quizQuestionsModel.setSelectedOption(selectedOption);
        showQuestions(quizQuestionsModel);
    }

    /** A question was picked from the question list. */
    public void onItemSelected(int position) {
        questionPosition = position;
    }

    /** Hands the quiz to the server. */
    public final class QuizController {
        /** Sends the answers given as the user's attempt of the quiz. */
        public void submitQuiz() {
            dashboardViewModel.getApi().postQuizAttempt(userSession.getUserId(), quizId, new Gson().toJson(answers))
                    .enqueue(new Callback<QuizSolutionResponseModel>() {
                        @Override
                        public void onResponse(Call<QuizSolutionResponseModel> call, Response<QuizSolutionResponseModel> response) {
                            Logger.debug("quizAttempt onResponse " + response.code());
                        }

                        @Override
                        public void onFailure(Call<QuizSolutionResponseModel> call, Throwable throwable) {
                            Logger.debug("quizAttempt onFailure " + throwable.getMessage());
                        }
                    });
        }
    }
}
