package app.ui;

/** A course's installment plans, chosen step by step. */
public class CourseInstallmentFragment extends BaseFragment {
    /** The step of the plan choice the screen is on; 1 is the first. */
    public int currentStep = 1;

    /** Shows the plans again for the current step. */
    public void updatePlans() {
        refresh();
    }
}
