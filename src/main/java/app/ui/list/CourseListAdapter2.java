/*
 * Shows courses as cards in a RecyclerView, binding each GoogleDriveCourseModel's title, teacher,
 * images and purchase state into a CourseViewHolder. The constructor used picks the mode. The one
 * taking a GoogleDriveCourseActivity may narrow the list to one sub-exam category and sets
 * isTeacherView false. The TeacherDetailsActivity one keeps the list whole and sets isTeacherView
 * and showFullDetails true. getItemViewType reports that mode as 0 or 1, and onBindViewHolder
 * wires clicks to ClickDispatcher, MultiActionClickListener, IndexClickListener and
 * DriveCourseClickListener, each given this adapter so they can reach its fields.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.CourseListListener;
import app.listeners.ClickDispatcher;
import app.listeners.CustomAppCompatActivity;
import app.listeners.IndexClickListener;
import app.listeners.MultiActionClickListener;
import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class CourseListAdapter2 extends RecyclerView.Adapter {
    /**
     * Either the caller's list or, once filtering has run, a new ArrayList built by the adapter;
     * getItemCount and onBindViewHolder both index into it.
     */
    public List<GoogleDriveCourseModel> courses;
    public GoogleDriveCourseActivity activity;
    public CourseListListener listener;
    public boolean isTeacherView;
    public boolean showFullDetails;
    public TeacherDetailsActivity teacherActivity;
    public String examCategory;
    /**
     * Common Context for image loading and resources, taken from whichever activity the chosen
     * constructor received; activity and teacherActivity hold the typed reference, and each
     * constructor sets only one of them.
     */
    public CustomAppCompatActivity context;

    public CourseListAdapter2(GoogleDriveCourseActivity googleDriveCourseActivity, CourseListListener courseListListener, List<GoogleDriveCourseModel> coursesList, String examCategory) {
        this.courses = coursesList;
        this.activity = googleDriveCourseActivity;
        this.context = googleDriveCourseActivity;
        this.listener = courseListListener;
        this.isTeacherView = false;
        this.examCategory = examCategory;

        // examCategory must be non-null because equalsIgnoreCase is called on it; an empty value
        // skips filtering and keeps the caller's list as given.
        if (!examCategory.equalsIgnoreCase("")) {
            List<GoogleDriveCourseModel> filteredCourses = new ArrayList<>();
            for (GoogleDriveCourseModel course : this.courses) {

                // Only courses whose sub-exam category matches examCategory ignoring case are
                // kept: with "Physics", courses tagged "physics" and "Physics" stay and
                // "Chemistry" is dropped. Each course's getSubExamCategory must be non-null here.
                if (course.getSubExamCategory().equalsIgnoreCase(this.examCategory)) {

                    if (this.examCategory.isEmpty() || !course.getSubExamCategory().equalsIgnoreCase(this.examCategory)) {
                        if (this.examCategory.isEmpty()) {

                            filteredCourses.add(course);
                        }
                    } else {
                        filteredCourses.add(course);
                    }
                }
            }
            // Swapping the reference leaves the caller's list unchanged.
            this.courses = filteredCourses;
        }
    }

    /**
     * Teacher mode does no filtering, sets examCategory to empty so it is never null, and forces
     * showFullDetails on.
     */
    public CourseListAdapter2(TeacherDetailsActivity teacherDetailsActivity, CourseListListener courseListListener, List<GoogleDriveCourseModel> coursesList) {
        this.examCategory = "";
        this.courses = coursesList;
        this.teacherActivity = teacherDetailsActivity;
        this.context = teacherDetailsActivity;
        this.listener = courseListListener;
        this.isTeacherView = true;
        this.showFullDetails = true;
    }

    @Override
    public int getItemViewType(int i) {
        // 0 in teacher mode and 1 otherwise; onCreateViewHolder receives this value.
        return this.isTeacherView ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CourseViewHolder courseViewHolder;
        // Both view types produce a CourseViewHolder over the same layout, so onBindViewHolder can
        // cast without checking the type.
        if (i == 0) {
            courseViewHolder = new CourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.element_google_drive_course, viewGroup, false));
        } else {
            courseViewHolder = new CourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.element_google_drive_course, viewGroup, false));
        }
        return courseViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
        GoogleDriveCourseModel course = this.courses.get(i);
        courseViewHolder.titleText.setText(course.getTitle());
        courseViewHolder.teacherLabel.setText(String.format("by %s", course.getTeacherName()));
        courseViewHolder.teacherNameText.setText(course.getTeacherName());
        // Teacher picture, thumbnail and exam logo each go through AppUtils.loadImage with the
        // adapter's context, while the live badge is an animated GIF loaded through Glide.
        AppUtils.loadImage(this.context, courseViewHolder.teacherImage, course.getTeacherImage());
        AppUtils.loadImage(this.context, courseViewHolder.thumbnail, course.getThumbnail());
        AppUtils.loadImage(this.context, courseViewHolder.examLogo, course.getExamLogo());
        Glide.with(this.context).asGif().load(R.drawable.live_gif).into(courseViewHolder.liveBadge);

        // A course counts as owned when its paid flag reads "1" as text or its price string is
        // exactly "0". Then the button shows the purchased label and the details link hides. For
        // example, isPaid 0 with price "499" takes the else branch: the button is enabled, gets
        // its text from AppSettings.r(), and details show.
        if ("1".equals(String.valueOf(course.getIsPaid())) || "0".equals(course.getPrice())) {
            courseViewHolder.actionButton.setText(this.context.getResources().getText(R.string.purchased));
            courseViewHolder.detailsText.setVisibility(View.GONE);
        } else {
            courseViewHolder.itemView.getContext();
            courseViewHolder.actionButton.setText(com.paytm.pgsdk.AppSettings.r());
            courseViewHolder.actionButton.setEnabled(true);
            courseViewHolder.detailsText.setVisibility(View.VISIBLE);
        }
        // The button and the details link both get the course with selector 22, the share row gets
        // its position with selector 4, and the card gets a DriveCourseClickListener. All are
        // replaced on each bind, so a recycled holder never keeps an earlier course.
        courseViewHolder.actionButton.setOnClickListener(new ClickDispatcher(this, course, 22));

        courseViewHolder.detailsText.setOnClickListener(new MultiActionClickListener(this, course, 22));

        courseViewHolder.shareLayout.setOnClickListener(new IndexClickListener(this, i, 4));

        courseViewHolder.courseCard.setOnClickListener(new DriveCourseClickListener(this, course));

    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    /**
     * Holds the card's views, looked up once per inflated item so binding needn't search the view
     * tree again.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CardView courseCard;

        public ImageView examLogo;
        public ImageView liveBadge;
        public CircleImageView teacherImage;
        public ImageView thumbnail;
        public TextView actionButton;
        public LinearLayout shareLayout;
        public TextView detailsText;
        public TextView titleText;
        public TextView teacherLabel;
        public TextView teacherNameText;

        public CourseViewHolder(View view) {
            super(view);
            this.courseCard = (CardView) view.findViewById(R.id.course_cardview);
            view.findViewById(R.id.teacher_card);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.liveBadge = (ImageView) view.findViewById(R.id.live_course);
            this.titleText = (TextView) view.findViewById(R.id.name);
            this.teacherLabel = (TextView) view.findViewById(R.id.teacher);
            this.teacherNameText = (TextView) view.findViewById(R.id.teacher_name);
            this.teacherImage = (CircleImageView) view.findViewById(R.id.teacher_image);
            this.detailsText = (TextView) view.findViewById(R.id.view_details);
            view.findViewById(R.id.feature_1);
            view.findViewById(R.id.feature_2);
            view.findViewById(R.id.feature_3);
            view.findViewById(R.id.feature_4);
            view.findViewById(R.id.feature_5);
            view.findViewById(R.id.feature_5);
            this.examLogo = (ImageView) view.findViewById(R.id.exam_logo);
            this.actionButton = (TextView) view.findViewById(R.id.course_button);
            this.shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            // The share row is hidden as each holder is made, so its listener from
            // onBindViewHolder matters only if something shows the row again.
            this.shareLayout.setVisibility(View.GONE);
        }
    }
}
