// Stand-in for smarteist AutoImageSlider's SliderAnimations (com.smarteist:autoimageslider, not served).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
