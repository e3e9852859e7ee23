package app.ui;

import com.tornevo.core.model.YoutubeApiResponseItem;

import java.util.List;

import reflect.TypeCapture;

/**
 * Subclassing keeps List<YoutubeApiResponseItem> readable at runtime despite generic erasure.
 */
class YoutubeListTypeToken extends TypeCapture<List<YoutubeApiResponseItem>> {
    public YoutubeListTypeToken() {}
}
