/*
 * A stateless singleton Function0 returning a new InstructorsFragment on each invoke, used as the
 * initializer for ExamNameAdapter's lazy value.
 */
package app.ui.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExamNameFactory extends Lambda implements Function0 {
    public static final ExamNameFactory INSTANCE = new ExamNameFactory();

    public ExamNameFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InstructorsFragment();
    }
}
