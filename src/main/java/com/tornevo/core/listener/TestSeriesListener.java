package com.tornevo.core.listener;

import app.listener.TestSeriesListener2;

/**
 * The test series host activity, as seen by the test series screens.
 */
public interface TestSeriesListener extends TestSeriesListener2 {
}
