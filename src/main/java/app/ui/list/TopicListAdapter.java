package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.AllTopicModel;

import java.util.List;

/**
 * The topics of a course; a tap loads the topic's concepts in the topic screen.
 */
public final class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.TopicViewHolder> {
    public Context context;
    public List<AllTopicModel> topics;
    public TopicListener listener;

    /** The screen that shows a topic's concepts. */
    public interface TopicListener {
    }

    public TopicListAdapter(Context context, List<AllTopicModel> topics, TopicListener listener) {
        this.context = context;
        this.topics = topics;
        this.listener = listener;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TopicViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int i) {
        final AllTopicModel topic = this.topics.get(i);
        holder.title.setText(topic.getTopic_name());
        holder.layout.setOnClickListener(v -> {
            PaidCourseTopicActivity activity = (PaidCourseTopicActivity) this.listener;
            activity.selectedTopicId = topic.getTopicid();
            activity.topicViewModel.getAllConcepts(activity.courseId, activity.subjectId, topic.getTopicid(), activity);
        });
    }

    @Override
    public int getItemCount() {
        return this.topics.size();
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView title;

        public TopicViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
