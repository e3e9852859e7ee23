/*
 * Lists quizzes, where a null entry is a loading row (view type 1) and any other entry is a quiz
 * card (type 0). addQuizzes appends entries, and removeLoading drops the last entry, which is
 * expected to be the loading placeholder. Binding a card sets the title, question count and
 * solution-video link. It then decides whether the quiz is open, upcoming or ended by parsing the
 * start and end times with dateFormat and comparing them with the current time. Finally it
 * attaches the click listeners and shows a view count derived from the days elapsed since a fixed
 * date.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.QuizTitleModel;

import app.callbacks.QuizCallbacks;
import helpers.ViewUtils;
import app.databinding.TestSubjectiveItemBinding;
import app.listeners.ClickDispatcher3;
import app.listeners.MultiActionClickListener2;
import app.tasks.LoadingItemBinding;
import app.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final QuizCallbacks quizCallbacks;
    public final ArrayList<QuizTitleModel> quizzes;
    /**
     * Start and end strings must match this pattern, including the time-zone suffix, for
     * AppUtils.toMillis to convert them.
     */
    public final SimpleDateFormat dateFormat;
    public final QuizListAdapter.QuizActionListener callback;
    public com.tornevo.core.viewmodel.CourseQuizViewModel quizViewModel;

    public QuizListAdapter(QuizCallbacks quizCallbacks, QuizListAdapter.QuizActionListener quizActionListener) {
        this.quizCallbacks = quizCallbacks;
        this.callback = quizActionListener;
        this.quizzes = new ArrayList<>();
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    }

    @Override
    public final int getItemViewType(int i) {
        // A null entry gives type 1 (loading row), and a quiz gives type 0.
        return quizzes.get(i) != null ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 gets a quiz card, and every other type gets the loading layout.
        if (i == 0) {
            View inflate = ViewUtils.inflate(viewGroup, R.layout.quiz_list_content, viewGroup, false);
            return new QuizListAdapter.QuizViewHolder(inflate);
        }
        View inflate2 = ViewUtils.inflate(viewGroup, R.layout.recycler_item_loading, viewGroup, false);
        return new QuizListAdapter.QuizLoadingViewHolder(inflate2);
    }

    @Override
    public final int getItemCount() {
        return quizzes.size();
    }

    public interface QuizActionListener {
        void onQuizClicked(QuizTitleModel quizTitleModel);
    }

    public final void addQuizzes(List<QuizTitleModel> list) {
        quizzes.addAll(list);
        notifyDataSetChanged();
    }

    public final void removeLoading() {
        ArrayList<QuizTitleModel> listUse = quizzes;
        // Assumes a non-empty list whose last entry is the loading placeholder; an empty list
        // would make the index -1 and throw.
        listUse.remove(listUse.size() - 1);
        // After the removal, the new size equals the removed index. For example, with 11 entries,
        // index 10 is removed and position 10 is reported.
        notifyItemRemoved(quizzes.size());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        QuizViewHolder mainListViewHolder;
        // Loading holders have nothing to bind.
        if (holder instanceof QuizViewHolder) {
            mainListViewHolder = ((QuizViewHolder) holder);
            QuizTitleModel quizTitleModel = this.quizzes.get(i);
            ((TextView) mainListViewHolder.binding.title).setText(quizTitleModel.getTitle());
            mainListViewHolder.binding.questionCount.setText(quizTitleModel.getTotalquestion());

            // The solution-video link shows only when showSolutionsVideo is exactly "1" and the
            // video value is non-empty and not "0".
            boolean z = quizTitleModel.getShowSolutionsVideo().equals("1") && !AppUtils.isEmpty(quizTitleModel.getQuizSolutionsVideo()) && !quizTitleModel.getQuizSolutionsVideo().equalsIgnoreCase("0");
            TextView textView = (TextView) mainListViewHolder.binding.solutionVideo;
            textView.setVisibility(z ? View.VISIBLE : View.GONE);
            ((TextView) mainListViewHolder.binding.solutionVideo).setOnClickListener(new ClickDispatcher(mainListViewHolder, quizTitleModel, 7));
            long start = AppUtils.toMillis(quizTitleModel.getDateTimeStart(), this.dateFormat);
            long end = AppUtils.toMillis(quizTitleModel.getDateTimeEnd(), this.dateFormat);
            long cur = System.currentTimeMillis();

            // The quiz counts as open when the current time lies between start and end, when start
            // equals end, or when it has started and end is before start. For example, with start
            // 1000, end 500 and now 2000, the third condition opens it.
            if ((cur >= start && cur <= end) || (start == end) || (cur >= start && start > end)) {
                mainListViewHolder.binding.statusView.setVisibility(View.GONE);
                mainListViewHolder.itemView.setEnabled(true);
                mainListViewHolder.binding.joinButton.setVisibility(View.VISIBLE);
            } else if (AppUtils.isInFuture(quizTitleModel.getDateTimeStart())) {
                mainListViewHolder.binding.statusView.setVisibility(View.VISIBLE);
                mainListViewHolder.binding.statusView.setText(AppUtils.getString(R.string.quiz_will_go_live_at) + " " + quizTitleModel.getDateTimeStart());
                mainListViewHolder.itemView.setEnabled(false);
                mainListViewHolder.binding.joinButton.setVisibility(View.GONE);
            } else if (AppUtils.isInPast(quizTitleModel.getDateTimeEnd()) && start <= end) {
                mainListViewHolder.binding.statusView.setVisibility(View.VISIBLE);
                mainListViewHolder.binding.statusView.setText(AppUtils.getString(R.string.test_has_ended));
                mainListViewHolder.itemView.setEnabled(false);
                mainListViewHolder.binding.joinButton.setVisibility(View.GONE);
            }
            // Both listeners receive this adapter, the quiz and the holder, and the trailing
            // numbers pick each one's action.
            mainListViewHolder.itemView.setOnClickListener(new ClickDispatcher3(this, quizTitleModel, mainListViewHolder, 19));

            mainListViewHolder.binding.detailsButton.setOnClickListener(new MultiActionClickListener2(this, quizTitleModel, mainListViewHolder, 16));
            // Shown view count grows with the days elapsed since a fixed start date
            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            try {
                // If parsing fails, date keeps the current time, so the day count comes out at
                // about zero.
                date = simpleDateFormat.parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date currDate = Calendar.getInstance().getTime();
            long daysBetween = AppUtils.daysBetween(date, currDate);

            // The multiplier is 2245 on even positions and 2276 on odd ones. For example, 40 days
            // on an even row gives 89,800, so a quiz id "12" shows 89812. At 45 days the product
            // is 101,025, which reaches 100000, so the view_cap string is shown instead.
            long random = daysBetween * (i % 2 == 0 ? 2245L : 2276L);
            // The quiz id must be a plain decimal number, or parseLong throws while the row is
            // bound.
            long id = Long.parseLong(quizTitleModel.getId()) + random;
            if (random >= 100000) {
                mainListViewHolder.binding.countView.setText(R.string.view_cap);
            } else {
                mainListViewHolder.binding.countView.setText(String.valueOf(id));
            }

        }

    }

    /**
     * A loading row only binds its layout and has nothing per position to fill.
     */
    public static final class QuizLoadingViewHolder extends RecyclerView.ViewHolder {
        public QuizLoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bindLoading(view);
        }
    }

    /**
     * Holds the card's binding, resolved once when the holder is created.
     */
    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final TestSubjectiveItemBinding binding;

        public QuizViewHolder(View view) {
            super(view);
            this.binding = TestSubjectiveItemBinding.bind(view);
        }
    }
}
