package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

/**
 * The result screen's solution-language switch: the preferences it toggles and the result pages
 * that show solutions again in the new language.
 */
public class TestConstants {

    /** A result page that shows its solutions again when the language changes. */
    public interface LanguagePage {
        void refreshLanguage();
    }

    public Context activityContext;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /** The result pages; each is a TestResultFragment, or null when not shown. */
    public Fragment firstResultPage;
    public Fragment secondResultPage;
    public Fragment thirdResultPage;
    public LanguagePage optionalResultPage;
}
