package com.tornevo.core.listener;

/**
 * Test series screens: a request started or finished.
 */
public interface CourseSelectionListener {
    void setLoading(boolean isLoading);
}
