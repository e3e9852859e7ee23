package callbacks;

import com.tornevo.core.model.HlsQualityModel;
import java.util.List;

/**
 * Receives the HLS qualities read from a stream's playlist. Implementers override one of the two
 * names; each default hands the list to the other.
 */
public interface HlsLinksListener {
    default void onHlsQualitiesLoaded(List<HlsQualityModel> qualities) {
        onQualitiesLoaded(qualities);
    }
    default void onQualitiesLoaded(List<HlsQualityModel> qualities) {
        onHlsQualitiesLoaded(qualities);
    }
}
