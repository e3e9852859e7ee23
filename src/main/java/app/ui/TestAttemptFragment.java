package app.ui;

import com.google.gson.Gson;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.FragmentTestAttemptBinding;

/** A test being attempted: its questions and the answers given so far. */
public class TestAttemptFragment extends BaseFragment {
    public FragmentTestAttemptBinding binding;
    public String testId;
    public TestViewModel testViewModel;
    public final List<TestQuestionModel> questions = new ArrayList<>();
    public final TestResponse testResponse = new TestResponse();

    /** The answers given, by question id. */
    public static final class TestResponse {
        public final Map<String, String> answers = new LinkedHashMap<>();

        public String getResponseJson() {
            return new Gson().toJson(answers);
        }
    }
}
