package app.ui;

import com.google.gson.Gson;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionResponseModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.FragmentQuizBinding;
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

    /** Shows a question: from now on, answers are given to it. */
    public void showQuestions(QuizQuestionsModel question) {
        questionId = question.getId();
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
