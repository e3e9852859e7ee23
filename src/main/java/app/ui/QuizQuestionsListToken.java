/*
 * Captures the generic type List<QuizQuestionsModel> for Gson, which erasure would otherwise lose.
 */
package app.ui;

import com.tornevo.core.model.QuizQuestionsModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class QuizQuestionsListToken extends TypeToken<List<QuizQuestionsModel>> {
    public QuizQuestionsListToken() {}
}
