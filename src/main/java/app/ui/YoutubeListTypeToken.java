/*
 * Gives Gson the full List<YoutubeApiResponseItem> type, which erasure would otherwise hide.
 */
package app.ui;

import com.tornevo.core.model.YoutubeApiResponseItem;

import java.util.List;
import com.google.gson.reflect.TypeToken;


class YoutubeListTypeToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeListTypeToken() {}
}
