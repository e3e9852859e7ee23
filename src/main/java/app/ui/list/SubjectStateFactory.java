/*
 * Singleton Function0 whose invoke builds a new SubjectDiffCallback on each call; super(0) marks
 * it as taking no arguments.
 */
package app.ui.list;

// Lazily supplies the diff callback used by TestSeriesSubjectAdapter
public final class SubjectStateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SubjectStateFactory INSTANCE = new SubjectStateFactory();

    public SubjectStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SubjectDiffCallback();
    }
}
