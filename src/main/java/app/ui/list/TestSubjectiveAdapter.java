/*
 * Shows the subjective tests of a test series as cards, and draws each null entry in the list as a
 * loading row. Callers empty the list with setup and append pages with addItems, and both redraw
 * the whole list. Bind fills in the counts, may apply a locked look to non-free tests, then sets
 * the attempt button, upcoming banner and status text from the test's upcoming, start and end
 * times, which are read with the yyyy-MM-dd HH:mm:ss pattern.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.databinding.TestSubjectiveItemBinding;
import app.ui.list.QuizTestSeriesListener2;
import app.tasks.LoadingItemBinding;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

public final class TestSubjectiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Compared with "0" together with each test's free flag to decide the locked look; a null
     * value never locks.
     */
    public final String freeCheck;
    public final QuizTestSeriesListener2 listener;
    /**
     * Supplies the logo for every card; when null, bind leaves each card's image as it was.
     */
    public TestSeriesModel testSeries;
    /**
     * SimpleDateFormat keeps internal state and is not thread-safe, so these shared instances suit
     * calls from a single thread only. Both use the device's default locale, which sets month
     * names and the AM/PM text.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm a");
    /**
     * Captured once when the adapter is created. Binds compare start and end against the live
     * clock instead, so a long-lived adapter still judges them against the current time.
     */
    public Long currentTime = System.currentTimeMillis();
    /**
     * A null entry is drawn as a loading row through getItemViewType.
     */
    public List<TestSubjectiveModel> items = new ArrayList<>();

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Loading rows carry no data; bind returns early for them.
         */
        public LoadingViewHolder(LoadingItemBinding loadingItemBinding) {
            super(loadingItemBinding.getRoot());
        }
    }

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        public final TestSubjectiveItemBinding binding;

        public TestViewHolder(TestSubjectiveItemBinding testSubjectiveItemBinding) {
            // The card's root view is the binding's RelativeLayout.
            super((RelativeLayout) testSubjectiveItemBinding.rootLayout);
            this.binding = testSubjectiveItemBinding;
        }
    }

    public TestSubjectiveAdapter(Context context, QuizTestSeriesListener2 quizTestSeriesListener2, TestSeriesModel testSeriesModel, String str) {
        this.context = context;
        this.listener = quizTestSeriesListener2;
        this.testSeries = testSeriesModel;
        this.freeCheck = str;
    }

    /** Starts the list empty, before the screen hands it its tests. */
    public final void setup() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public final void addItems(List<TestSubjectiveModel> list) {
        // Appends to the end and redraws every row with notifyDataSetChanged rather than notifying
        // only the inserted range.
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives type 1, the loading row; any test gives 0.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof TestViewHolder)) {
            return;
        }
        TestViewHolder testViewHolder = (TestViewHolder) holder;
        TestSubjectiveModel testSubjectiveModel = this.items.get(position);
        if (this.testSeries != null) {
            AppUtils.loadImage(this.context, testViewHolder.binding.image, this.testSeries.getLogo());
        }
        testViewHolder.binding.name.setText(testSubjectiveModel.getTitle());
        ((TextView) testViewHolder.binding.subtitle).setText(testSubjectiveModel.getTitle());
        // The subtitle is given the title text but is then hidden.
        testViewHolder.binding.subtitle.setVisibility(View.GONE);
        // String.format uses the default locale; a null count prints as "null Questions".
        testViewHolder.binding.questions.setText(String.format("%s Questions", new Object[]{testSubjectiveModel.getQuestions()}));
        testViewHolder.binding.marks.setText(String.format("%s Marks", new Object[]{testSubjectiveModel.getMarks()}));
        testViewHolder.binding.minutes.setText(String.format("%s Minutes", new Object[]{testSubjectiveModel.getTime()}));
        // Reattached on every bind, so a recycled card starts the test it now shows.
        testViewHolder.binding.attempt.setOnClickListener(new ClickDispatcher(this, testSubjectiveModel, 14));
        // Lock state is only touched when AppSettings.J2() is true. Otherwise the lock, alpha, image and
        // button colour keep whatever a recycled holder last showed.
        if (com.paytm.pgsdk.AppSettings.J2()) {
            String str = this.freeCheck;
            // The locked look applies only when both the test's free flag and freeCheck are "0".
            // For example, free flag "0" with freeCheck "1" shows an unlocked card.
            if ("0".equals(testSubjectiveModel.getFreeFlag()) && str != null && "0".equals(str)) {
                testViewHolder.binding.lock.setVisibility(View.VISIBLE);
                ((CardView) testViewHolder.binding.mainCard).setAlpha(0.8f);
                testViewHolder.binding.image.setVisibility(View.GONE);
                testViewHolder.binding.attempt.setBackgroundColor(this.context.getResources().getColor(R.color.gray));
            } else {
                testViewHolder.binding.lock.setVisibility(View.GONE);
                ((CardView) testViewHolder.binding.mainCard).setAlpha(1.0f);
                testViewHolder.binding.image.setVisibility(View.VISIBLE);
                testViewHolder.binding.attempt.setBackgroundColor(this.context.getResources().getColor(R.color.button_yellow));
            }
        }
        // With no upcoming time, upcomingLayout keeps its previous state. The start and end checks
        // below can set attempt's visibility again, so its final state usually comes from them.
        if (!AppUtils.isEmpty(testSubjectiveModel.getUpcomingDateTime())) {
            if (AppUtils.isTimeReached(testSubjectiveModel.getUpcomingDateTime(), this.dateFormat)) {
                testViewHolder.binding.attempt.setVisibility(View.VISIBLE);
                testViewHolder.binding.upcomingLayout.setVisibility(View.GONE);
            } else {
                testViewHolder.binding.attempt.setVisibility(View.GONE);
                testViewHolder.binding.upcomingLayout.setVisibility(View.VISIBLE);
                try {
                    // A parse failure is only logged, and the banner then keeps its earlier text.
                    Date parse = this.dateFormat.parse(testSubjectiveModel.getUpcomingDateTime());
                    TextView textView = (TextView) testViewHolder.binding.upcomingText;
                    // The banner shows the live_on string followed by the time in the display
                    // pattern: day, short month, year, then a 12-hour time with AM/PM.
                    textView.setText(String.format("%s %s", new Object[]{this.context.getResources().getString(R.string.live_on), this.displayDateFormat.format(parse)}));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // toMillis turns the start and end strings into epoch milliseconds using dateFormat, so
        // the comparisons below are plain number comparisons.
        long startTime = AppUtils.toMillis(testSubjectiveModel.getDateTime(), this.dateFormat);
        long endTime = AppUtils.toMillis(testSubjectiveModel.getEndDateTime(), this.dateFormat);
        Long now = System.currentTimeMillis();
        // The test is open when now falls inside start to end, both ends included, or whenever
        // start equals end, whatever the time. Example: start 1000, end 5000, now 3000 gives open;
        // now 6000 fails both tests and moves on.
        if (now.longValue() >= startTime && now.longValue() <= endTime || startTime == endTime) {
            testViewHolder.binding.testStatus.setVisibility(View.GONE);
            ((RelativeLayout) testViewHolder.binding.rootLayout).setEnabled(true);
            testViewHolder.binding.attempt.setVisibility(View.VISIBLE);
        } else if (now.longValue() >= startTime && startTime > endTime) {
            testViewHolder.binding.testStatus.setVisibility(View.GONE);
            ((RelativeLayout) testViewHolder.binding.rootLayout).setEnabled(true);
            testViewHolder.binding.attempt.setVisibility(View.VISIBLE);
        } else if (AppUtils.isInFuture(testSubjectiveModel.getDateTime())) {
            testViewHolder.binding.testStatus.setVisibility(View.VISIBLE);
            ((TextView) testViewHolder.binding.testStatus).setText(this.context.getResources().getString(R.string.test_hasnt_started_yet));
            ((RelativeLayout) testViewHolder.binding.rootLayout).setEnabled(false);
            testViewHolder.binding.attempt.setVisibility(View.GONE);
        } else if (AppUtils.isInPast(testSubjectiveModel.getEndDateTime()) && startTime <= endTime) {
            testViewHolder.binding.testStatus.setVisibility(View.VISIBLE);
            ((TextView) testViewHolder.binding.testStatus).setText(this.context.getResources().getString(R.string.test_has_ended));
            ((RelativeLayout) testViewHolder.binding.rootLayout).setEnabled(true);
            testViewHolder.binding.attempt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater from = LayoutInflater.from(this.context);
        // Type 0 builds the test card by hand; every other type gets a loading row.
        if (type == 0) {
            View inflate = from.inflate(R.layout.element_test_subjective, viewGroup, false);
            // look up every required child view; id holds the one checked last for the error message
            int id = R.id.attempt;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (linearLayout != null) {
                id = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
                if (imageView != null) {
                    id = R.id.lock;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                    if (imageView2 != null) {
                        id = R.id.main_card;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, id);
                        if (cardView != null) {
                            id = R.id.marks;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                            if (textView != null) {
                                id = R.id.minutes;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                if (textView2 != null) {
                                    id = R.id.name;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                    if (textView3 != null) {
                                        id = R.id.questions;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                        if (textView4 != null) {
                                            id = R.id.subtitle;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                            if (textView5 != null) {
                                                id = R.id.test_status;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                if (textView6 != null) {
                                                    id = R.id.upcoming_layout;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                                    if (linearLayout2 != null) {
                                                        id = R.id.upcoming_text;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                        if (textView7 != null) {
                                                            // The inflated root is cast to RelativeLayout, so a
                                                            // layout with another root type throws
                                                            // ClassCastException.
                                                            return new TestViewHolder(new TestSubjectiveItemBinding((RelativeLayout) inflate, linearLayout, imageView, imageView2, cardView, textView, textView2, textView3, textView4, textView5, textView6, linearLayout2, textView7));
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
            // id names the first required child that was missing.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        LoadingItemBinding loadingItemBinding = LoadingItemBinding.inflate(from, viewGroup);
        return new LoadingViewHolder(loadingItemBinding);
    }
}
