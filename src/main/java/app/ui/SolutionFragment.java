/*
 * Fragment showing one quiz question with its correct option, the learner's wrong pick when it
 * differs, the HTML solution text and a solution image loaded with Glide. The question comes from
 * the constructor and is saved and restored as a serializable across recreation, so onCreate has
 * restored it before onViewCreated reads it.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.QuizQuestionsModel;

public final class SolutionFragment extends BaseFragment {
    public QuizQuestionsModel question;
    public TextView solutionText;
    public TextView questionText;
    public TextView correctOptionText;
    public TextView wrongOptionText;
    public ImageView videoImage;

    public SolutionFragment() {
    }

    public SolutionFragment(QuizQuestionsModel quizQuestionsModel) {
        this.question = quizQuestionsModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates this fragment it uses the empty constructor, and the question then
        // comes back from the saved instance state.
        if (savedInstanceState != null) {
            question = (QuizQuestionsModel) savedInstanceState.getSerializable("question");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("question", question);
    }

    /**
     * Maps option numbers 1 to 4 to the question's option texts and any other number, such as 0,
     * to "Un-attempted"; for example 3 returns getOption3().
     */
    public final String getOptionText(int option) {
        if (option != 1) {
            if (option != 2) {
                if (option != 3) {
                    if (option != 4) {
                        return "Un-attempted";
                    }
                    return this.question.getOption4();
                }
                return this.question.getOption3();
            }
            return this.question.getOption2();
        }
        return this.question.getOption1();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_full_solution, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.questionText = (TextView)view.findViewById(R.id.question_text);
        this.solutionText = (TextView)view.findViewById(R.id.solution_text);
        this.correctOptionText = (TextView)view.findViewById(R.id.correct_option);
        this.wrongOptionText = (TextView)view.findViewById(R.id.wrong_option);
        RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(R.id.youtube_button);
        ImageView imageView = (ImageView)view.findViewById(R.id.video_image);
        this.videoImage = imageView;
        this.questionText.setText(this.question.getQuestion());
        // Answer and selected option are compared as strings, so the wrong-option line appears
        // whenever the two strings differ.
        if (this.question.getAnswer().equals(this.question.getSelectedOption())) {
            this.wrongOptionText.setVisibility(View.GONE);
        } else {
            this.wrongOptionText.setVisibility(View.VISIBLE);
            // The selected option is parsed as an integer: a number outside 1 to 4 shows
            // "Un-attempted", and a non-numeric string throws NumberFormatException.
            this.wrongOptionText.setText(Html.fromHtml(this.getOptionText(Integer.parseInt(this.question.getSelectedOption()))));
        }
        this.correctOptionText.setText(Html.fromHtml(this.getOptionText(Integer.parseInt(this.question.getAnswer()))));
        this.solutionText.setText(Html.fromHtml(this.question.getSolutionText()));
        // Glide loads the getSolutionVideo() value into videoImage, with the request tied to this
        // fragment's context.
        com.bumptech.glide.Glide.with(this.getContext()).load(this.question.getSolutionVideo()).into(this.videoImage);
    }
}
