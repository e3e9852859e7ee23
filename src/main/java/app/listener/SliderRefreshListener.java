package app.listener;

import com.tornevo.core.model.SliderModel;
import java.util.List;

/**
 * Banner slider of the study pass screen.
 */
public interface SliderRefreshListener {
    void refreshSliderFromCache();
    void showSliders(List<SliderModel> list);
}
