package app.listeners;

/**
 * Banner slider of the home screen.
 */
public interface SliderDataListener {
    void setupSlider();
}
