package q3;

import com.tornevo.core.model.TestOmrModel;

/**
 * The OMR result screens: OMR check and fetch results.
 */
public interface TestSeriesListener extends BaseListener {
    void onOmrChecked(boolean isCompleted);
    void onOmrFetched(TestOmrModel testOmrModel);
    void close();
    void dismissDialog();
}
