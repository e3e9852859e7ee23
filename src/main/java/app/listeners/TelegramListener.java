package app.listeners;

import com.tornevo.core.model.TelegramModel;
import java.util.List;

/**
 * Results of the telegram test series request and its row clicks.
 */
public interface TelegramListener {
    void showNoData();
    void onTelegramModelsLoaded(List<? extends TelegramModel> telegramModelList);
    void onTelegramClicked(TelegramModel model);
}
