package callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;

/**
 * Playback of a content row once its video details or a quality are known.
 */
public interface LiveVideoListener {
    void play(AllRecordModel record);
    void onQualitySelected(QualityModel model, AllRecordModel record);
}
