/*
 * Keeps the proceed button on the OMR instructions screen in step with a toggle. When the toggle
 * is checked, the button is enabled and given the primary background; when it is unchecked, the
 * button is disabled and given the disabled background. The binding and activity are captured at
 * construction and used on each change.
 */
package app.listeners;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.CompoundButton;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.OMRInstructionsActivity;

import app.databinding.InstructionsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OmrButtonCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the proceedButton that every change updates.
     */
    public final InstructionsBinding binding;
    public final OMRInstructionsActivity activity;

    public OmrButtonCheckListener(InstructionsBinding instructionsBinding, OMRInstructionsActivity omrInstructionsActivity) {
        this.binding = instructionsBinding;
        this.activity = omrInstructionsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        InstructionsBinding instructionsBinding = this.binding;
        OMRInstructionsActivity omrInstructionsActivity = this.activity;
        int i = OMRInstructionsActivity.classInitFlag;
        // Kotlin's checks throw NullPointerException if either captured reference is null, before
        // any view is touched.
        Intrinsics.checkNotNullParameter(instructionsBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(omrInstructionsActivity, "this$0");
        ((Button) instructionsBinding.proceedButton).setEnabled(z);
        // the background follows the checked state
        if (z) {
            Button button = (Button) instructionsBinding.proceedButton;
            Resources resources = omrInstructionsActivity.getResources();
            Resources.Theme theme = omrInstructionsActivity.getTheme();
            // Drawables are resolved through the activity's theme, so any theme attributes inside
            // them follow the current theme.
            button.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.primary_button_background, theme));
            return;
        }
        Button button2 = (Button) instructionsBinding.proceedButton;
        Resources resources2 = omrInstructionsActivity.getResources();
        Resources.Theme theme2 = omrInstructionsActivity.getTheme();
        button2.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources2, R.drawable.disabled_button_background, theme2));
    }
}
