package listeners;

/**
 * Banner slider of the course screen.
 */
public interface SliderDataListener {
    void loadSliders();
}
