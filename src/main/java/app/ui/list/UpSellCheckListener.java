/*
 * Forwards a checkbox toggle for one upsell entry to the owning adapter's listener, along with the
 * checked state and the adapter's course. Each instance is tied to one adapter and one item.
 */
package app.ui.list;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseUpSellModel;

import kotlin.jvm.internal.Intrinsics;

public final class UpSellCheckListener implements CompoundButton.OnCheckedChangeListener {

        public final CourseUpSellModel courseUpSellModel;
        public final CourseUpSellAdapter adapter;
        public UpSellCheckListener(CourseUpSellAdapter courseUpSellAdapter, CourseUpSellModel courseUpSellModel) {
            this.adapter = courseUpSellAdapter;
            this.courseUpSellModel = courseUpSellModel;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            CourseUpSellAdapter courseUpSellAdapter = this.adapter;
            CourseUpSellModel courseUpSellModel1 = this.courseUpSellModel;
            // These checks throw if the listener was built with a null adapter or item.
            Intrinsics.checkNotNullParameter(courseUpSellAdapter, "this$0");
            Intrinsics.checkNotNullParameter(courseUpSellModel1, "$item");
            // listener and course are read at the moment of the toggle rather than captured at
            // construction, so later changes to the adapter's course are seen.
            courseUpSellAdapter.listener.onUpsellToggled(courseUpSellModel1, isChecked, courseUpSellAdapter.course);
        }
    }
