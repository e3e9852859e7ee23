/*
 * Shows a list of courses in one of two card layouts, chosen once by the horizontal flag passed to
 * the constructor. onCreateViewHolder inflates the matching layout and builds its binding by hand,
 * and onBindViewHolder casts the holder back to that same type. It then fills title, thumbnail,
 * category, price and button text from the CourseModel at that position. Taps on the card or its
 * button both go to openCourse, which sends the course to one of three MainActivity screens. The
 * course list is read straight from the field, so callers that change it must notify the adapter
 * themselves.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.chip.Chip;
import app.utils.AppUtils;
import callbacks.CourseListView;
import app.databinding.PurchasedCourseBinding;
import app.databinding.PinnedBinding;
import com.app.sankalpclasses.R;

import java.util.List;

/**
 * getItemViewType is not overridden, so every row has the same view type. The horizontal flag
 * alone decides both the inflated layout and the holder class, so one adapter instance always
 * produces a single holder type.
 */
public final class CourseListAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> courses;
    public final CourseListView listener;
    public final MainActivity activity;
    public final boolean horizontal;
    public CourseListAdapter4(@NonNull List<CourseModel> courses, MainActivity activity, boolean horizontal, CourseListView listener) {
        this.courses = courses;
        this.activity = activity;
        this.horizontal = horizontal;
        this.listener = listener;
    }

    public static final class LiveCourseViewHolder extends RecyclerView.ViewHolder {
        public PinnedBinding binding;
        public LiveCourseViewHolder(@NonNull PinnedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class RecordedCourseViewHolder extends RecyclerView.ViewHolder {
        public PurchasedCourseBinding binding;
        public RecordedCourseViewHolder(@NonNull PurchasedCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The order of checks matters: a course whose paid flag is "1" goes to the course screen with
     * its test series id before pricing is looked at. Otherwise, a course whose pricing plans
     * AppUtils.isEmpty reports as empty opens the pricing-plans screen with "-1" as second
     * argument, and any other course opens its details. For example, paid "0" with an empty plan
     * list takes the second branch.
     */
    public void openCourse(CourseModel course) {
        if ("1".equals(course.getIsPaid())) {
            activity.openCourseWithTestSeries(course.getId(), course.getTest_series_id(), course.getIsPaid());
        } else if (AppUtils.isEmpty(course.getPricingPlans())) {
            activity.openPricingPlans(course, "-1");
        } else {
            activity.openCourseDetails(course);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        if (horizontal) {
            RecordedCourseViewHolder h = (RecordedCourseViewHolder) holder;
            AppUtils.loadImage(h.binding.getRoot().getContext(), h.binding.thumbnail, course.getCourseThumbnail());
            h.binding.title.setText(course.getCourseName());
            h.binding.title.setSelected(true);
            // The button shows the view_course string when the course is paid ("1") or its price
            // string is "0" or "-3". Any other price gets the text returned by AppSettings.r(),
            // and the button is enabled.
            if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                h.binding.viewButton.setText(this.activity.getResources().getString(R.string.view_course));
            } else {
                h.binding.viewButton.setText(com.paytm.pgsdk.AppSettings.r());
                h.binding.viewButton.setEnabled(true);
            }
            // Listeners are reassigned on every bind because a recycled holder would otherwise
            // keep lambdas capturing the course of an earlier position.
            h.binding.card.setOnClickListener(v -> openCourse(course));
            h.binding.viewButton.setOnClickListener(v -> openCourse(course));
            h.binding.category.setSelected(true);
            h.binding.category.setText(AppUtils.capitalize(course.getSubCategory()));
            // Unpaid courses show a display price built from the price and the price without GST
            // (third argument false) and then formatted. Paid courses get an empty string, so a
            // recycled card never keeps the previous course's price.
            if (!"1".equals(course.getIsPaid())) {
                h.binding.price.setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            } else {
                h.binding.price.setText("");
            }
        } else {
            // This layout gets the same fields and rules; it differs only in its binding names and
            // in not marking the category text as selected.
            LiveCourseViewHolder h = (LiveCourseViewHolder) holder;
            AppUtils.loadImage(h.binding.getRoot().getContext(), h.binding.thumbnail, course.getCourseThumbnail());
            h.binding.title.setText(course.getCourseName());
            h.binding.title.setSelected(true);
            if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                h.binding.button.setText(this.activity.getResources().getString(R.string.view_course));
            } else {
                h.binding.button.setText(com.paytm.pgsdk.AppSettings.r());
                h.binding.button.setEnabled(true);
            }
            h.binding.card.setOnClickListener(v -> openCourse(course));
            h.binding.button.setOnClickListener(v -> {
                openCourse(course);
            });
            h.binding.category.setText(AppUtils.capitalize(course.getSubCategory()));
            if (!"1".equals(course.getIsPaid())) {
                h.binding.price.setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            } else {
                h.binding.price.setText("");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch looks up the required child views one by one, setting i to the id about to
        // be searched before each lookup. When a lookup returns null, the nested ifs fall through
        // and the exception names exactly that id. For example, in the horizontal layout, if
        // category is found but price is not, i holds R.id.price when the throw runs.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (horizontal) {
            View itemView = inflater.inflate(R.layout.horizontal_home_recorded_course_item, parent, false);
            int i = R.id.category;
            Chip chip = (Chip) ViewBindings.findChildViewById(itemView, R.id.category);
            if (chip != null) {
                i = R.id.price;
                TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.price);
                if (textView != null) {
                    // The root view is cast to CardView and passed twice to the binding, once as
                    // its root and once as the card that receives clicks.
                    CardView cardView = (CardView) itemView;
                    i = R.id.recorded_thumbnail;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.recorded_thumbnail);
                    if (imageView != null) {
                        i = R.id.recorded_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.recorded_title);
                        if (textView2 != null) {
                            i = R.id.recorded_viewButton;
                            Button button = (Button) ViewBindings.findChildViewById(itemView, R.id.recorded_viewButton);
                            if (button != null) {
                                return new RecordedCourseViewHolder(
                                        new PurchasedCourseBinding(
                                                cardView,
                                                chip,
                                                textView,
                                                cardView,
                                                imageView,
                                                textView2,
                                                button
                                        )
                                );
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        } else {
            // This layout is checked in a different order (category, thumbnail, title, button,
            // price), which only changes which missing id is reported first.
            View itemView = inflater.inflate(R.layout.horizontal_home_live_course_item, parent, false);
            int i = R.id.category;
            Chip chip = (Chip) ViewBindings.findChildViewById(itemView, R.id.category);
            if (chip != null) {
                CardView cardView = (CardView) itemView;
                i = R.id.live_thumbnail;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.live_thumbnail);
                if (imageView != null) {
                    i = R.id.live_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.live_title);
                    if (textView != null) {
                        i = R.id.live_viewButton;
                        Button button = (Button) ViewBindings.findChildViewById(itemView, R.id.live_viewButton);
                        if (button != null) {
                            i = R.id.price;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.price);
                            if (textView2 != null) {
                                return new LiveCourseViewHolder(
                                        new PinnedBinding(
                                                cardView,
                                                chip,
                                                cardView,
                                                imageView,
                                                textView,
                                                button,
                                                textView2
                                        )
                                );
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list field directly, and the positions given to onBindViewHolder
        // index that same list.
        return this.courses.size();
    }
}
