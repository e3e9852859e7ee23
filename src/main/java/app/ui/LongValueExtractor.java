/*
 * Extracts a long key from objects and offers two shared instances. Type 0 reads the created value
 * of a Download, and any other type delegates to TestViewModel.toLongValue for a
 * QuestionResponseModel. Giving an instance the wrong object kind throws ClassCastException.
 */
package app.ui;

import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.function.ToLongFunction;

import com.tonyodev.fetch2.Download;

public final class LongValueExtractor implements ToLongFunction {
    public static final LongValueExtractor COURSE_EXTRACTOR = new LongValueExtractor(0);
    public static final LongValueExtractor QUESTION_EXTRACTOR = new LongValueExtractor(1);

    public final int type;
    public LongValueExtractor(int type) {
        this.type = type;
    }

    @Override
    public final long applyAsLong(Object obj) {
        switch (this.type) {
            case 0:
                return ((Download) obj).getCreated();
            default:
                return TestViewModel.toLongValue((QuestionResponseModel) obj);
        }
    }
}
