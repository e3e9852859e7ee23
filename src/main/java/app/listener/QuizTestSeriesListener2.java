package app.listener;

/**
 * Test series screens: a request started or finished.
 */
public interface QuizTestSeriesListener2 {
    void setLoading(boolean loading);
}
