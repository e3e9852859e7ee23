/*
 * Fills a RecyclerView from a list of CourseModel entries, where a null entry is shown as a
 * loading row. addCourses appends and refreshes. getItemViewType maps null to type 1 and
 * everything else to type 0, and onCreateViewHolder inflates the course or loading layout from
 * that type. onBindViewHolder fills a course row, decides which buttons show from isPaid,
 * showActionButton and AppSettings flags, and wires each button to a listener that holds this
 * adapter and the course, so clicks reach the CourseListener given at construction.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.paytm.pgsdk.AppSettings;

import app.databinding.CourseItemBinding2;
import app.listeners.MultiActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import callbacks.DynamicLinkListener;
import app.utils.AppUtils;
import app.tasks.LoadingItemBinding;

import java.util.ArrayList;
import java.util.List;
import helpers.ViewUtils;

public final class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * May hold null entries, and each null is drawn as a loading row.
     */
    public List<CourseModel> courses;
    public final CourseListener listener;
    /**
     * Only consulted for free courses (isPaid "0"), because any other value always hides the
     * action button.
     */
    public final boolean showActionButton;

    public interface CourseListener extends DynamicLinkListener {
        void onCourseAction(final CourseModel courseModel);

        void onCourseOpen(final CourseModel courseModel);

        void onCoursePurchase(final CourseModel courseModel);

        void onViewDetails(final CourseModel courseModel);
    }

    public CourseListAdapter(final CourseListener listener, final boolean showActionButton) {
        this.listener = listener;
        this.showActionButton = showActionButton;
        this.courses = new ArrayList<>();
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the appended ones, and it fires even when
     * data is empty.
     */
    public final void addCourses(final List<? extends CourseModel> data) {
        this.courses.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        if (viewHolder instanceof CourseViewHolder) {
            final CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
            // Only non-null entries get view type 0 and so a CourseViewHolder, so course is
            // non-null here.
            final CourseModel courseModel = this.courses.get(n);

            final CourseModel course = courseModel;
            final CourseItemBinding2 binding = courseViewHolder.binding;
            binding.courseName.setText((CharSequence) course.getCourseName());
            AppUtils.loadImage(binding.container.getContext(), binding.thumbnail, course.getCourseThumbnail());
            // Set on every bind because holders are reused, which stops a state left from an
            // earlier row from carrying over.
            binding.hiddenView.setVisibility(View.GONE);
            // For isPaid "0", the secondary button shows, the paid button hides, and the action
            // and option buttons depend on showActionButton and AppSettings.V(). For any other
            // value, including null, only the paid button shows.
            if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                // 0 and 8 are View.VISIBLE and View.GONE.
                binding.actionButton.setVisibility(this.showActionButton ? 0 : 8);
                if (AppSettings.V()) {
                    binding.optionButton.setVisibility(View.VISIBLE);
                }
                else {
                    binding.optionButton.setVisibility(View.GONE);
                }
                binding.secondaryButton.setVisibility(View.VISIBLE);
                binding.paidButton.setVisibility(View.GONE);
            }
            else {
                binding.actionButton.setVisibility(View.GONE);
                binding.optionButton.setVisibility(View.GONE);
                binding.secondaryButton.setVisibility(View.GONE);
                binding.paidButton.setVisibility(View.VISIBLE);
            }
            // The animated badge shows only when gifdisplay is exactly "1". An empty or any other
            // value hides it, and every path sets the visibility, so a reused row never keeps a
            // stale badge.
            if (!AppUtils.isEmpty(course.getGifdisplay())) {
                if (course.getGifdisplay().equals("1")) {
                    Glide.with(binding.container.getContext()).asGif().load(R.drawable.newbatch).into(binding.newBadge);
                    binding.newBadge.setVisibility(View.VISIBLE);
                }
                else {
                    binding.newBadge.setVisibility(View.GONE);
                }
            }
            else {
                binding.newBadge.setVisibility(View.GONE);
            }
            // Visible only when showEmiPay equals 1, and hidden for any other value.
            binding.emiButton.setVisibility(course.getShowEmiPay() == 1 ? 0 : 8);
            binding.emiButton.setOnClickListener(new EmiClickListener(binding, course));
            // The paid and secondary buttons use the same listener class and differ only in the
            // final argument, 0 here and 1 below.
            binding.paidButton.setOnClickListener((View.OnClickListener)new CourseButtonClickListener(this, course, 0));
            binding.container.getContext();
            ((Button) binding.actionButton).setText((CharSequence) AppSettings.r());
            // Enabled again on every bind, so a reused holder always starts with the action button
            // enabled.
            binding.actionButton.setEnabled(true);
            binding.actionButton.setOnClickListener((View.OnClickListener)new CourseActionClickListener(this, course, 0));


            // The option button's listener gets this adapter, the course and the code 16.
            binding.optionButton.setOnClickListener(new MultiActionClickListener( this, course, 16));

            binding.secondaryButton.setOnClickListener((View.OnClickListener)new CourseButtonClickListener(this, course, 1));
            // Shown purely by AppSettings.F(), whether or not the course is paid.
            if (AppSettings.F()) {
                binding.extraAction.setVisibility(View.VISIBLE);
            }
            else {
                binding.extraAction.setVisibility(View.GONE);
            }
            binding.extraAction.setOnClickListener((View.OnClickListener)new CourseActionClickListener(this, course, 1));
            // The reversed argument order selects a different EmiClickListener constructor from
            // the one used on emiButton.
            binding.container.setOnClickListener((View.OnClickListener)new EmiClickListener(course, binding));
        }
        else if (viewHolder instanceof LoadingViewHolder) {
            final LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Type 0 inflates the course layout. Type 1 and any other value both inflate the loading
        // layout.
        if (n != 0) {
            if (n != 1) {
                return new LoadingViewHolder(ViewUtils.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
            }
            return new LoadingViewHolder(ViewUtils.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
        }
        else {
            return new CourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.folder_course_item_layout, viewGroup, false, "inflate(...)"));
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null placeholders, which appear as loading rows.
        return this.courses.size();
    }

    @Override
    public int getItemViewType(final int n) {
        // Example: with courses [A, null], position 0 gives 0 (course) and position 1 gives 1
        // (loading).
        return (this.courses.get(n) == null) ? 1 : 0;
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding2 binding;

        public CourseViewHolder(final View view) {
            super(view);
            this.binding = CourseItemBinding2.bind(view);
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(final View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

}
