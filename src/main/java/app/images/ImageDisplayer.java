package app.images;

import android.widget.ImageView;

/**
 * Shows the image at a URL in an image view.
 */
public interface ImageDisplayer {
    void displayImage(ImageView imageView, String url);
}
