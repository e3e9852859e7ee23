package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AllCourseListView;
import app.callbacks.CourseHomeView;
import app.callbacks.CourseSelectListener;
import app.databinding.ItemRecordBinding;
import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stacked course cards of the course screen. A tap hands the course to the screen and opens it, or
 * offers it for purchase (CourseClickListener3 action 1). The ids of the stacked courses are kept
 * in courseIds; a null item is the row shown while the next page loads.
 */
public final class StackedCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ExampurStyleCourseActivity activity;
    public CourseListener courseListener;
    public DynamicLinkListener dynamicLinkListener;
    public List<CourseModel> items;
    public List<String> courseIds;

    /** Told of every tapped course. */
    public interface CourseListener {
        void onCourseClicked(CourseModel course);
    }

    /** Shares a course. */
    public interface DynamicLinkListener {
        void createDynamicLink(com.tornevo.core.model.DynamicLinkModel model);

        void shareCourseName(String courseName);
    }

    public StackedCourseAdapter(ExampurStyleCourseActivity activity, CourseHomeView view, CategoryAdapter.Listener listener, List<CourseModel> stacked) {
        this(activity, view::selectCourse, new ArrayList<>(), stacked);
    }

    public StackedCourseAdapter(ExampurStyleCourseActivity activity, CourseHomeView view, CategoryAdapter.Listener listener, List<CourseModel> courses, List<CourseModel> stacked) {
        this(activity, view::selectCourse, courses, stacked);
    }

    public StackedCourseAdapter(ExampurStyleCourseActivity activity, AllCourseListView view, CourseSelectListener listener, List<CourseModel> stacked) {
        this(activity, view::onCourseSelected, new ArrayList<>(), stacked);
    }

    public StackedCourseAdapter(ExampurStyleCourseActivity activity, AllCourseListView view, CourseSelectListener listener, List<CourseModel> courses, List<CourseModel> stacked) {
        this(activity, view::onCourseSelected, courses, stacked);
    }

    private StackedCourseAdapter(ExampurStyleCourseActivity activity, CourseListener courseListener, List<CourseModel> courses, List<CourseModel> stacked) {
        this.activity = activity;
        this.courseListener = courseListener;
        this.items = new ArrayList<>(courses);
        this.courseIds = new ArrayList<>();
        for (CourseModel course : stacked) {
            this.courseIds.add(course.getId());
        }
    }

    public final void addCourses(List<CourseModel> list) {
        int start = this.items.size();
        this.items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Starts the payment of an unbought course. */
    public final void buyCourse(CourseModel course) {
        PurchaseType type = PurchaseType.Course;
        this.activity.startPayment(Integer.parseInt(course.getId()), type.getKey(), course.getCourseName(), course.getPrice(), this.activity, 0, 0,
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.get(i) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new LoadingViewHolder(ViewUtils.inflate(viewGroup, R.layout.item_loading, viewGroup, false));
        }
        return new StackedCourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.item_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (!(viewHolder instanceof StackedCourseViewHolder)) {
            return;
        }
        final StackedCourseViewHolder holder = (StackedCourseViewHolder) viewHolder;
        CourseModel course = this.items.get(i);
        ItemRecordBinding binding = holder.binding;
        binding.title.setText(course.getCourseName());
        AppUtils.loadImage(this.activity, binding.thumbnail, course.getCourseThumbnail());
        boolean bought = "1".equals(course.getIsPaid());
        binding.actionButton.setText(bought ? this.activity.getResources().getString(R.string.view_course) : com.paytm.pgsdk.AppSettings.r());
        binding.lock.setVisibility(bought ? View.GONE : View.VISIBLE);
        binding.container.setOnClickListener(new CourseClickListener3(this, course, 1));
        binding.actionButton.setOnClickListener(v -> holder.binding.container.callOnClick());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** The row shown while the next page of courses loads. */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public final class StackedCourseViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecordBinding binding;

        public StackedCourseViewHolder(View view) {
            super(view);
            this.binding = ItemRecordBinding.bind(view);
        }
    }
}
