/*
 * Handles three buttons of a quiz result screen, chosen by the action code: reattempt the quiz,
 * dismiss the owner's dialog, or open the solutions. The solutions path reads the stored quiz
 * questions as JSON from shared preferences and opens QuizSolutionsFragment with them.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;


import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.Gson;
import app.navigation.FragmentNavigator;

public final class SolutionsClickListener implements View.OnClickListener {
    public final int action;
    public final QuizResultFragment owner;

    public SolutionsClickListener(QuizResultFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.owner.reattemptQuiz();
                return;
            }
            case 1: {
                this.owner.dialog.dismiss();
                return;
            }
            default: {
                QuizResultFragment fragment = this.owner;
                String json = fragment.sharedPreferences.getString("CURRENT_QUIZ_DATA", "");
                Type type = new QuizQuestionsListToken().getType();
                // Parsed using the list type from QuizQuestionsListToken. A null or empty result
                // shows a toast instead of navigating.
                List list = (List) new Gson().fromJson(json, type);
                if (list == null || list.isEmpty()) {
                    Toast.makeText(fragment.context, "No solutions available right now", Toast.LENGTH_SHORT).show();
                    return;
                }
                FragmentNavigator.showFragment(fragment.context, fragment.fragmentContainer, new QuizSolutionsFragment(list), QuizSolutionsFragment.class.getSimpleName());
                return;
            }
        }
    }
}
