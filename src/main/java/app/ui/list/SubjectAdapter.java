/*
 * Shows a grid of subjects from YoutubeClassStudyModel items, each with a circular logo and a
 * name. Every bind attaches a SharedClickListener built with the adapter, that row's subject and
 * mode 26. No constructor sets the listener field, so it starts null.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.YoutubeClassStudyModel;

import de.hdodenhof.circleimageview.CircleImageView;


import java.util.List;

import app.utils.AppUtils;
import helpers.ViewUtils;

public final class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {
    /** The screen that lists the subjects. */
    public interface Listener {
    }

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView logo;
        public TextView subjectName;
        public LinearLayout subjectLayout;

        public SubjectViewHolder(View itemView) {
            super(itemView);

            this.logo = (CircleImageView) itemView.findViewById(R.id.imageView3);
            this.subjectName = (TextView) itemView.findViewById(R.id.textView2);
            this.subjectLayout = (LinearLayout) itemView.findViewById(R.id.mainlayout);
            Button viewPdfButton = (Button) itemView.findViewById(R.id.viewpdfbutton);
            LinearLayout youtubeLiveLayout = (LinearLayout) itemView.findViewById(R.id.youtubelive_watch_layout);
        }
    }

    public Context context;
    public List<YoutubeClassStudyModel> subjects;
    public String sourceTitle;
    /** The screen a tapped subject is handed to. */
    public Listener listener;

    /**
     * Keeps the list by reference. It must be non-null because getItemCount reads its size.
     */
    public SubjectAdapter(Context context, List<YoutubeClassStudyModel> subjects, String sourceTitle) {
        this.context = context;
        this.subjects = subjects;
        this.sourceTitle = sourceTitle;
    }

    @Override
    public final int getItemCount() {
        return this.subjects.size();
    }

    @Override
    public final SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectViewHolder(ViewUtils.inflate(parent, R.layout.grid_view_subject_element,
                parent, false));
    }

    @Override
    public final void onBindViewHolder(SubjectViewHolder holder, int position) {
        final YoutubeClassStudyModel subject = this.subjects.get(position);
        holder.subjectName.setText(subject.getSubject_name());
        // Marking the name selected lets a single-line TextView with marquee ellipsizing scroll a
        // long name, when the layout asks for marquee.
        holder.subjectName.setSelected(true);
        AppUtils.loadImage(context, holder.logo, subject.getSubject_logo());
        // A new listener is made on each bind, so a recycled row stays tied to the subject it now
        // shows.
        holder.subjectLayout.setOnClickListener(new com.amplifyframework.devmenu.SharedClickListener(this, subject, 26));
    }
}
