/*
 * Click handler for three home screen shortcuts, picked by the kind given at construction: 0 opens
 * the test series screen, 1 the free classes screen, and any other value the study material screen
 * in e-book mode.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestSeriesActivity;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), TestSeriesActivity.class));
                return;
            case 1:
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), FreeClassActivity.class));
                return;
            default:
                Intent intent = new Intent(this.fragment.getActivity(), StudyMaterialActivity.class);
                // Only this branch adds an extra, setting isEBook to true for the launched
                // activity.
                intent.putExtra("isEBook", true);
                this.fragment.startActivity(intent);
        }
    }

    public NavigationClickListener2(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }
}
