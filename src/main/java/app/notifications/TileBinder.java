package app.notifications;

import android.content.Context;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.tornevo.core.model.Tile;

import java.util.Locale;

import app.utils.AppUtils;

/**
 * Icon and card colour of a home tile. Both come from the app's resources, named after the theme's
 * style key and the tile type, e.g. drawable and colour "t1_free_courses" for style "t1" and type
 * "FREE_COURSES".
 */
public final class TileBinder {

    private TileBinder() {
    }

    private static String resourceName(Tile tile, String styleKey) {
        return (styleKey + "_" + tile.getType()).toLowerCase(Locale.ROOT);
    }

    /** Shows the tile's icon for the style, when the app has one. */
    public static void loadImage(ImageView image, Context context, Tile tile, String styleKey) {
        int id = AppUtils.getDrawableId(context, resourceName(tile, styleKey));
        if (id != 0) {
            image.setImageResource(id);
        }
    }

    /** Gives the card the tile's colour for the style, when the app has one. */
    public static void applyStyle(CardView card, Context context, Tile tile, String styleKey) {
        int id = context.getResources().getIdentifier(resourceName(tile, styleKey), "color", context.getPackageName());
        if (id != 0) {
            card.setCardBackgroundColor(ContextCompat.getColor(context, id));
        }
    }
}
