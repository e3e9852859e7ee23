// Stand-in for ChatKit's ImageLoader (com.github.stfalcon:chatkit, not served).
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
