package listener;

import com.tornevo.core.listener.TestSeriesListener;

/**
 * The test series host activity, as seen by the test series lists.
 */
public interface TestSeriesActivityListener extends TestSeriesListener {
}
