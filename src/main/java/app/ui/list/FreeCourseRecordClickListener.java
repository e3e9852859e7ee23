/*
 * Opens FreeCourseRecordActivity for one topic. It passes the owning TopicAdapter's sourceId as
 * "examid", its sourceName as "subjectid" and the model's topic id as "topicid".
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

public final class FreeCourseRecordClickListener implements View.OnClickListener
{
    public final TopicAdapter owner;
    public final AllTopicYoutubeClassModel model;

    public FreeCourseRecordClickListener(final TopicAdapter owner, final AllTopicYoutubeClassModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(final View view) {
        // The adapter's context is used both to build this explicit intent and to start it.
        final Intent intent = new Intent(this.owner.context, (Class) FreeCourseRecordActivity.class);
        intent.putExtra("examid", this.owner.sourceId);
        intent.putExtra("subjectid", this.owner.sourceName);
        intent.putExtra("topicid", this.model.getTopicid());
        this.owner.context.startActivity(intent);
    }
}
