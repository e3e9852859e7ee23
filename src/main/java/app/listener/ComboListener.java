package app.listener;

import com.tornevo.core.model.ComboModel;
import java.util.List;

/**
 * Combo courses found by the combo request.
 */
public interface ComboListener {
    void showCombos(List<ComboModel> combos);
}
