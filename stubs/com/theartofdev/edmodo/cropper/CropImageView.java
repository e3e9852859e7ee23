// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper, not served): only the guidelines mode the app sets.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** When the crop window shows its guidelines. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
