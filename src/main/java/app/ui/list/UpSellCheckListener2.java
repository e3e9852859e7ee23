/*
 * Passes a checked-state change on an upsell entry's compound button to the owning
 * CourseUpSellAdapter's listener, together with the entry, the new checked state and the adapter's
 * current course.
 */
package app.ui.list;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseUpSellModel;

public final class UpSellCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final CourseUpSellModel item;
    public final CourseUpSellAdapter adapter;

    public UpSellCheckListener2(CourseUpSellAdapter adapter, CourseUpSellModel item) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.listener.onUpsellToggled(item, isChecked, adapter.course);
    }
}
