package q3;

/**
 * The OMR test screen: time left, last question, submit and errors.
 */
public interface OmrTestListener extends BaseListener {
    long getRemainingTime();
    void setLastQuestion(boolean isLastQuestion);
    void onTestError();
    void onSubmitSuccess();
}
