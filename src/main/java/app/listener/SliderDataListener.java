package app.listener;

/**
 * Home screens that show the banner slider. Each screen receives its results through its own
 * interfaces.
 */
public interface SliderDataListener {
}
