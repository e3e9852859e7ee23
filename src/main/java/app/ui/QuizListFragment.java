package app.ui;

import android.os.Bundle;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.QuizTitlesResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.api.SessionApiClient;
import app.navigation.FragmentNavigator;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The quizzes of one exam (argument "exam"; "Latest" takes the newest of every exam); a tap plays one. */
public class QuizListFragment extends TitleListFragment {
    public String exam;

    public static QuizListFragment newInstance(String exam) {
        QuizListFragment fragment = new QuizListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("exam", exam);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadList() {
        exam = getArguments() != null ? getArguments().getString("exam") : null;
        String uniqueExam = exam == null || "Latest".equals(exam) ? null : exam;
        SessionApiClient.getInstance(getActivity()).getService()
                .getQuizTitles(0, userSession.getUserId(), uniqueExam)
                .enqueue(new Callback<QuizTitlesResponseModel>() {
                    @Override
                    public void onResponse(Call<QuizTitlesResponseModel> call, Response<QuizTitlesResponseModel> response) {
                        if (response.code() == 401) {
                            logout();
                            return;
                        }
                        List<String> titles = new ArrayList<>();
                        List<String> ids = new ArrayList<>();
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                            for (QuizTitleModel quiz : response.body().getData()) {
                                titles.add(quiz.getTitle());
                                ids.add(quiz.getId());
                            }
                        }
                        // A tap on a quiz plays it in place of the quiz list's screen.
                        showTitles(titles, (parent, view, position, id) -> FragmentNavigator.showFragment(requireActivity(),
                                requireParentFragment().getId(),
                                QuizFragment.newInstance(ids.get(position)), "QuizFragment"));
                    }

                    @Override
                    public void onFailure(Call<QuizTitlesResponseModel> call, Throwable t) {
                        showTitles(new ArrayList<>(), null);
                    }
                });
    }
}
