package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.android.exoplayer2.Format;

public class ResultFilterPredicate implements com.google.common.base.Predicate {

    public final int kind;
    public final Object target;

    public ResultFilterPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean apply(Object input) {
        // Kind 0 needs a TestQuestionModel target and a TestQuestionSolutionModel input, and
        // matches a solution to its question by id. Any other kind needs a j9.d_2 target and a
        // Format input; otherwise the casts throw.
        switch (kind) {
            case 0:
                TestQuestionModel anchor = (TestQuestionModel) this.target;
                TestQuestionSolutionModel value = (TestQuestionSolutionModel) input;
                return value.getId().equals(anchor.getQuestionId());
            
            default:
                j9.d_2 tracker = (j9.d_2) this.target;
                Format format = (Format) input;

                synchronized (tracker.d) {
                    // Formats with two channels or fewer always pass.
                    if (!tracker.h.X
                            || tracker.g
                            || format.channelCount <= 2) {
                        return true;
                    }

                    String id = format.sampleMimeType;
                    boolean isSupportedSpatial =
                            "audio/eac3-joc".equals(id)
                                    || "audio/ac3".equals(id)
                                    || "audio/ac4".equals(id)
                                    || "audio/eac3".equals(id);
                    int sdkInt = m9.b0.a_4;
                    // These formats pass unless the spatializer is present and reports support
                    if (isSupportedSpatial
                            && (sdkInt < 32 || tracker.i == null || !tracker.i.b)) {
                        return true;
                    }
                    // Example: a six-channel format of another type that reaches this point fails
                    // whenever sdkInt is below 32.
                    return sdkInt >= 32
                            && tracker.i != null
                            && tracker.i.b
                            && tracker.i.c()
                            && tracker.i.d()
                            && tracker.i.a(tracker.j, format);
                }
        }
    }
}
