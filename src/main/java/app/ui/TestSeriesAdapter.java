package app.ui;

import android.view.View;

/** A subjective test's row with its answer-sheet upload views. */
public class TestSeriesAdapter {

    /** The row's views: the upload label, the uploaded answer sheet and the upload box. */
    public static final class Binding {
        public final View uploadLabel;
        public final View answerSheetLayout;
        public final View uploadLayout;

        public Binding(View uploadLabel, View answerSheetLayout, View uploadLayout) {
            this.uploadLabel = uploadLabel;
            this.answerSheetLayout = answerSheetLayout;
            this.uploadLayout = uploadLayout;
        }
    }

    public Binding binding;
}
