package images;

import android.graphics.Bitmap;

/**
 * A processed picked image: its base64 text and the bitmap it was made from.
 */
public final class ImageResult {
    public final String base64;
    public final Bitmap bitmap;

    public ImageResult(String base64, Bitmap bitmap) {
        this.base64 = base64;
        this.bitmap = bitmap;
    }
}
