package app.ui;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.QuizTestSeriesDataModel;

import app.utils.AppUtils;

/** App-wide objects the screens reach without a context: the app's stored data. */
public final class AppObjectController {

    /** The app's stored data, kept in the app's preferences. */
    public static final AppDatabase appDatabase = new AppDatabase();

    private AppObjectController() {
    }

    public static final class AppDatabase {
        public QuizTestSeriesDataDao quizTestSeriesDataDao() {
            return new QuizTestSeriesDataDao();
        }
    }

    /** The quiz test series records. */
    public static final class QuizTestSeriesDataDao {
        /** The quiz series the user last selected (stored under SELECTED_QUIZ_TEST_SERIES), or null. */
        public QuizTestSeriesDataModel getSelectedQuizTestSeries() {
            return new Gson().fromJson(AppUtils.getSharedPreferences(Appx.instance)
                    .getString("SELECTED_QUIZ_TEST_SERIES", null), QuizTestSeriesDataModel.class);
        }
    }
}
