package app.views;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import java.util.List;

/**
 * Results of the dance class request.
 */
public interface DanceClassesView {
    void showClasses(List<NavigationLiveClassDataModel> classesList);
    void showNoNetwork();
    void setLoading(boolean z);
}
