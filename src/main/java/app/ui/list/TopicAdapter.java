/*
 * Shows topics as cards, each with a circular logo and a name, from a list the caller supplies
 * along with a context and a course id and name. Views are inflated with the stored context and
 * looked up once per holder, and each bind loads the logo and attaches a click listener for that
 * topic.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public String sourceId;
    public String sourceName;
    public List<AllTopicYoutubeClassModel> topics;

    public TopicAdapter(Context context, List<AllTopicYoutubeClassModel> topicList, String courseId, String courseName) {
        this.context = context;
        this.topics = topicList;
        this.sourceId = courseId;
        this.sourceName = courseName;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The stored context is used for inflation rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);
        // Width matches the parent and height wraps content whatever the row layout's root
        // declares, since these params replace the inflated ones.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(layoutParams);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder viewHolder = (TopicViewHolder) holder;
        AllTopicYoutubeClassModel topicModel = topics.get(position);
        // circleCropTransform crops the logo to a circle, and DiskCacheStrategy.ALL caches both
        // the downloaded image and the cropped result.
        Glide.with(context)
                .load(topicModel.getTopic_logo())
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.topicLogo);

        viewHolder.topicName.setText(topicModel.getTopic_name());

        // A new listener on every bind holds this row's topic, so a recycled card reports the
        // topic it now shows.
        viewHolder.topicCard.setOnClickListener(new FreeCourseRecordClickListener(this, topicModel));
    }

    @Override
    public int getItemCount() {
        // The count reads the caller's list directly, so the list must not be changed without
        // notifying the adapter.
        return topics.size();
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public ImageView topicLogo;
        public TextView topicName;
        public CardView topicCard;

        /**
         * The three views are looked up once here and reused on every bind of this holder.
         */
        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            topicCard = itemView.findViewById(R.id.topicrowcard);
            topicName = itemView.findViewById(R.id.textviewtopic);
            topicLogo = itemView.findViewById(R.id.logo);
        }
    }
}
