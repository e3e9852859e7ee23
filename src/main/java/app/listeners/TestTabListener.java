/*
 * Keeps the test screen's question timer and section state in step with tab changes. Any tab event
 * cancels the running timer. Selecting a tab also saves the time spent on the current question,
 * switches the view model to the tab's section and shows that section's first question. When the
 * test has parts, it also records the section against its part and selects the matching part tab.
 */
package app.listeners;

import com.tornevo.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;
import logging.Logger;


public final class TestTabListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TestTabListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        if (this.activity.questionTimer != null) {
            this.activity.questionTimer.cancel();
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Cancelling first stops further timer ticks before timeConsumed is saved.
        if (this.activity.questionTimer != null) {
            this.activity.questionTimer.cancel();
        }
        if (this.activity.currentQuestion != null) {
            // The time is saved against the question that was showing before the switch,
            // identified by its question number.
            this.activity.testViewModel.updateQuestionTimeConsumed(this.activity.currentQuestion.getQuestionNumber(), this.activity.timeConsumed);
        }
        Logger.debug("Unrestricted " + ((Object) tab.getText()) + " " + this.activity.testViewModel.isCurrentTabDisabled(tab.getText()));
        // The section id is updated before the section's first question shows.
        this.activity.testViewModel.setCurrentTestSectionId(tab.getText());
        TestActivity testActivity = this.activity;
        testActivity.showQuestion(0);
        if (activity.hasSectionParts) {
            // Finds the index of the selected section's part title in partTitles. A match at index
            // 0 does not stop the loop, so a later equal title would replace it.
            int idx = -1;
            for (int i = 0; i < activity.partTitles.size(); i++) {
                if (this.activity.testViewModel.getSelectedTestSection().getPartTitle().equals(this.activity.partTitles.get(i))) {
                    idx = i;
                }
                if (idx > 0) {
                    break;
                }
            }
            // Records which section tab was last chosen for this part, keyed by the part title.
            this.activity.partSectionMap.put(this.activity.testViewModel.getSelectedTestSection().getPartTitle(), tab.getText());
            this.activity.partTabs.getTabAt(idx).select();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (this.activity.questionTimer != null) {
            this.activity.questionTimer.cancel();
        }
    }
}
