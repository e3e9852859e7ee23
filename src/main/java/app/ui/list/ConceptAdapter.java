/*
 * Binds a list of AllConceptModel items into card rows of a RecyclerView, each row showing the
 * concept's logo and name. The adapter keeps the caller's list by reference and reads it on every
 * count and bind. Each card gets a ClickDispatcher built with the adapter itself, that row's
 * concept and mode 2.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllConceptModel;

import java.util.List;

import app.utils.AppUtils;

public final class ConceptAdapter extends RecyclerView.Adapter<ConceptAdapter.ConceptViewHolder> {
    public final class ConceptViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView logo;
        public TextView title;

        public ConceptViewHolder(View itemView) {
            super(itemView);
            this.card = itemView.findViewById(R.id.topicrowcard);
            this.title = itemView.findViewById(R.id.textviewtopic);
            this.logo = itemView.findViewById(R.id.logo);
        }
    }

    public Context context;
    public List<AllConceptModel> concepts;
    public String courseId;
    public String courseName;
    public String courseThumbnail;
    public String subjectName;
    /**
     * The constructor does not set these three fields, so they stay null unless assigned through
     * the public fields.
     */
    public String subjectId;
    public String topicId;
    public String isPurchased;

    /**
     * The list must be non-null because getItemCount calls size() on it. The list is stored as
     * given, so changes the caller makes to it are seen on the next count or bind.
     */
    public ConceptAdapter(Context context, List<AllConceptModel> concepts, String courseId, String courseName, String courseThumbnail, String subjectName) {
        this.context = context;
        this.concepts = concepts;
        this.courseId = courseId;
        this.courseName = courseName;
        this.courseThumbnail = courseThumbnail;
        this.subjectName = subjectName;
    }

    @Override
    public final int getItemCount() {
        return this.concepts.size();
    }

    @Override
    public final ConceptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's width and is
        // only as tall as its content.
        v.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ConceptViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(ConceptViewHolder holder, int position) {
        final AllConceptModel concept = this.concepts.get(position);
        AppUtils.loadImage(context, holder.logo, concept.getConcept_logo());
        holder.title.setText(concept.getConcept_name());
        // A new listener is made on every bind, so a recycled card always carries the concept it
        // now shows rather than one it held before.
        holder.card.setOnClickListener(new ClickDispatcher(this, concept, 2));
    }

}
