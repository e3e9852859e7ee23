package app.callbacks;

import com.tornevo.core.model.ShortsDataModel;
import java.util.List;

/**
 * Short videos found by the shorts request.
 */
public interface ShortsListener {
    void onShortsLoaded(List<ShortsDataModel> list);
}
