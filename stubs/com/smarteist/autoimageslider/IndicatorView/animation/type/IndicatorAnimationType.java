// Stand-in for smarteist AutoImageSlider's IndicatorAnimationType (com.smarteist:autoimageslider, not served).
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    NONE,
    WORM
}
