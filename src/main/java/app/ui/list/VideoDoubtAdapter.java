/*
 * Shows video doubt entries as cards, fed by an AsyncListDiffer whose current list drives both the
 * count and the binding. Each bind fills in exam, subject, topic, photo and status. The lowercased
 * status text then picks the status colour and decides which of the reason row, status row,
 * solution button and info text appear. Holders are recycled, so every bind sets each text colour
 * and each visibility again, and nothing carries over from the card's earlier item. The holder
 * checks all twelve child views once, when it is created, and keeps them in a
 * FragmentCourseBinding.
 */
package app.ui.list;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.bumptech.glide.Glide;

import app.databinding.FragmentCourseBinding;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import helpers.ViewUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class VideoDoubtAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer<VideoDoubtUserDataModel> differ;
    /**
     * Field initializers run before the constructor body, so this lazy exists when the constructor
     * reads it.
     */
    public final Lazy<VideoDoubtDiffCallback> differFactory = (Lazy<VideoDoubtDiffCallback>) kotlin.LazyKt.lazy(VideoDoubtDiffConfigFactory.INSTANCE);

    public VideoDoubtAdapter() {
        super();
        // The first getValue creates the callback through VideoDoubtDiffConfigFactory. The differ
        // reports list changes back to this adapter.
        this.differ = new AsyncListDiffer<>(this, (VideoDoubtDiffCallback) this.differFactory.getValue());
    }

    /**
     * Resolves colorRes against a new, empty theme from cv's resources, not against the activity's
     * theme, then applies the colour to view. cv is used only for its resources.
     */
    public final void setTextColorRes(TextView view, int colorRes, CardView cv) {
        Resources resources = cv.getResources();
        int newColor = ResourcesCompat.getColor(resources, colorRes, cv.getResources().newTheme());
        view.setTextColor(newColor);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new VideoDoubtViewHolder(ViewUtils.inflate(parent, R.layout.user_video_doubt_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoDoubtViewHolder viewHolder = (VideoDoubtViewHolder) holder;
        // The position indexes the differ's current list, the same list that getItemCount sizes.
        VideoDoubtUserDataModel model = (VideoDoubtUserDataModel) this.differ.getCurrentList().get(position);
        FragmentCourseBinding b = viewHolder.binding;
        // Lowercased with Locale.ROOT so the matches below do not depend on the device language.
        // For example, "Rejected by Admin" becomes "rejected by admin".
        String status = model.getStatusText().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(status, "toLowerCase(...)");
        ((LinearLayout) b.teacherLayout).setVisibility(View.GONE);
        // Exam, subject, topic and teacher are reset to black and the reason to blue on every
        // bind. This gives each recycled card the same starting colours.
        TextView exam = (TextView) b.exam;
        Intrinsics.checkNotNullExpressionValue(exam, "exam");
        CardView examRoot = (CardView) b.root;
        Intrinsics.checkNotNullExpressionValue(examRoot, "getRoot(...)");
        this.setTextColorRes(exam, R.color.black, examRoot);
        TextView subject = (TextView) b.subject;
        Intrinsics.checkNotNullExpressionValue(subject, "subject");
        CardView subjectRoot = (CardView) b.root;
        Intrinsics.checkNotNullExpressionValue(subjectRoot, "getRoot(...)");
        this.setTextColorRes(subject, R.color.black, subjectRoot);
        TextView topic = (TextView) b.topic;
        Intrinsics.checkNotNullExpressionValue(topic, "topic");
        CardView topicRoot = (CardView) b.root;
        Intrinsics.checkNotNullExpressionValue(topicRoot, "getRoot(...)");
        this.setTextColorRes(topic, R.color.black, topicRoot);
        TextView teacher = (TextView) b.teacher;
        Intrinsics.checkNotNullExpressionValue(teacher, "teacher");
        CardView teacherRoot = (CardView) b.root;
        Intrinsics.checkNotNullExpressionValue(teacherRoot, "getRoot(...)");
        this.setTextColorRes(teacher, R.color.black, teacherRoot);
        TextView reason = (TextView) b.reason;
        Intrinsics.checkNotNullExpressionValue(reason, "reason");
        CardView reasonRoot = (CardView) b.root;
        Intrinsics.checkNotNullExpressionValue(reasonRoot, "getRoot(...)");
        this.setTextColorRes(reason, R.color.blue, reasonRoot);
        // Glide.with(view) ties the request to the card's host. Loading into the reused image view
        // cancels any earlier request on that view.
        Glide.with((CardView) b.root).load(model.getPhoto()).into(b.image);
        ((TextView) b.exam).setText(model.getExam());
        ((TextView) b.subject).setText(model.getSubject());
        ((TextView) b.topic).setText(model.getTopic());
        ((TextView) b.status).setText(model.getStatusText());
        TextView statusView = (TextView) b.status;
        Intrinsics.checkNotNullExpressionValue(statusView, "status");
        // Accepted shows green, both rejected forms show red, and solved shows blue. Any other
        // status shows black.
        statusColor:
        {
            String statusText = model.getStatusText();
            CardView statusRoot = (CardView) b.root;
            Intrinsics.checkNotNullExpressionValue(statusRoot, "getRoot(...)");
            // Black is applied first, so a status outside the switch stays black. For example,
            // "Pending" stays black.
            this.setTextColorRes(statusView, R.color.black, statusRoot);
            // Matching the lowercase text means "Solved" and "SOLVED" both reach the solved case.
            switch (statusText.toLowerCase(Locale.ROOT)) {
                case "accepted":
                    this.setTextColorRes(statusView, R.color.green, statusRoot);
                    break statusColor;
                case "rejected":
                    this.setTextColorRes(statusView, R.color.red, statusRoot);
                    break statusColor;
                case "rejected by admin":
                    this.setTextColorRes(statusView, R.color.red, statusRoot);
                    break statusColor;
                case "solved":
                    this.setTextColorRes(statusView, R.color.blue, statusRoot);
                default:
                    break statusColor;
            }
        }

        // The reason row appears, with its text set, only when AppUtils.isEmpty says the reason is
        // not empty. Otherwise the row is hidden and its text is left alone.
        if (!AppUtils.isEmpty(model.getReason())) {
            ((LinearLayout) b.reasonLayout).setVisibility(View.VISIBLE);
            ((TextView) b.reason).setText(model.getReason());
        } else {
            ((LinearLayout) b.reasonLayout).setVisibility(View.GONE);
        }
        statusVisibility: {
            // ignoreCase is false, which works because status is already lowercase. The prefix
            // covers both "rejected" and "rejected by admin". So those two and "pending" show the
            // status row, while "accepted" or "solved" hide it.
            if (Intrinsics.areEqual(status, "pending") || StringsKt.startsWith(status, "rejected", false)) {
                ((LinearLayout) b.statusLayout).setVisibility(View.VISIBLE);
                break statusVisibility;
            }

            ((LinearLayout) b.statusLayout).setVisibility(View.GONE);
        }

        // Both conditions must hold, so a solved item with an empty video URL keeps the button
        // hidden.
        if (Intrinsics.areEqual(status, "solved") && !AppUtils.isEmpty(model.getVideoUrl())) {
            ((Button) b.viewSolution).setVisibility(View.VISIBLE);
        } else {
            ((Button) b.viewSolution).setVisibility(View.GONE);
        }

        // The info text appears only for accepted items.
        if (Intrinsics.areEqual(status, "accepted")) {
            ((TextView) b.info).setVisibility(View.VISIBLE);
        } else {
            ((TextView) b.info).setVisibility(View.GONE);
        }

        // Both listeners are replaced on every bind with ones holding this binding and model, so
        // taps act on the item now shown.
        b.image.setOnClickListener(new ActionClickListener2(b, model, 15));
        ((Button) b.viewSolution).setOnClickListener(new ClickDispatcher((Object) b, model, 19));
    }

    @Override
    public final int getItemCount() {
        // The count comes from the differ's current list, the same list bind reads, so positions
        // always stay in range.
        return this.differ.getCurrentList().size();
    }

    /**
     * Factory for creating the VideoDoubtDiffCallback lazily.
     */
    public static final class VideoDoubtDiffConfigFactory extends Lambda implements Function0 {
        /**
         * invoke keeps no state and returns a new callback each time, so one shared instance
         * serves every adapter.
         */
        public static final VideoDoubtDiffConfigFactory INSTANCE = new VideoDoubtDiffConfigFactory();

        public VideoDoubtDiffConfigFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new VideoDoubtDiffCallback();
        }
    }

    public final class VideoDoubtViewHolder extends RecyclerView.ViewHolder {
        public final FragmentCourseBinding binding;

        public VideoDoubtViewHolder(View view) {
            super(view);

            TextView exam;
            CardView root;
            int idx;
            Button solutionButton;
            TextView info;
            ImageView image;
            TextView reason;
            LinearLayout reasonLayout;
            TextView status;
            LinearLayout statusLayout;
            TextView subject;
            TextView teacher;
            LinearLayout teacherLayout;
            TextView topic;
            // Twelve views are looked up in a fixed order: exam, image, info, reason,
            // reason_layout, status, status_layout, subject, teacher, teacher_layout, topic,
            // view_solution. idx always holds the id being tried, so the thrown message names the
            // first one missing. break findViews skips the throw once all are found.
            findViews: {
                idx = R.id.exam;
                exam = (TextView) ViewBindings.findChildViewById(view, R.id.exam);
                if (exam != null) {
                    idx = R.id.image;
                    image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                    if (image != null) {
                        idx = R.id.info;
                        info = (TextView) ViewBindings.findChildViewById(view, R.id.info);
                        if (info != null) {
                            idx = R.id.reason;
                            reason = (TextView) ViewBindings.findChildViewById(view, R.id.reason);
                            if (reason != null) {
                                idx = R.id.reason_layout;
                                reasonLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.reason_layout);
                                if (reasonLayout != null) {
                                    idx = R.id.status;
                                    status = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                                    if (status != null) {
                                        idx = R.id.status_layout;
                                        statusLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.status_layout);
                                        if (statusLayout != null) {
                                            idx = R.id.subject;
                                            subject = (TextView) ViewBindings.findChildViewById(view, R.id.subject);
                                            if (subject != null) {
                                                idx = R.id.teacher;
                                                teacher = (TextView) ViewBindings.findChildViewById(view, R.id.teacher);
                                                if (teacher != null) {
                                                    idx = R.id.teacher_layout;
                                                    teacherLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.teacher_layout);
                                                    if (teacherLayout != null) {
                                                        idx = R.id.topic;
                                                        topic = (TextView) ViewBindings.findChildViewById(view, R.id.topic);
                                                        if (topic != null) {
                                                            idx = R.id.view_solution;
                                                            solutionButton = (Button) ViewBindings.findChildViewById(view, R.id.view_solution);
                                                            if (solutionButton != null) {
                                                                // The inflated root must itself be a CardView, since
                                                                // it becomes the binding's root.
                                                                root = (CardView) view;
                                                                break findViews;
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

                // getResourceName returns package:type/entry. For example, if status_layout is
                // absent, the message ends with id/status_layout.
                String resourceName = view.getResources().getResourceName(idx);
                String message = "Missing required view with ID: ".concat(resourceName);
                NullPointerException exception = new NullPointerException(message);
                throw exception;
            }

            this.binding = new FragmentCourseBinding(root, exam, image, info, reason, reasonLayout, status, statusLayout, subject, teacher, teacherLayout, topic, solutionButton);
        }
    }
}
