/*
 * Tells the list differ when two add-on entries are the same item, by comparing their ids with
 * null-tolerant equality. It tells the differ their contents match when the model's own equals
 * says so.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseUpSellModel;

import java.util.Objects;

public final class CourseUpSellDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return ((CourseUpSellModel)oldItem).equals((CourseUpSellModel)newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      CourseUpSellModel oldModel = (CourseUpSellModel)oldItem;
      CourseUpSellModel newModel = (CourseUpSellModel)newItem;
      return Objects.equals(oldModel.getId(), newModel.getId());
   }
}
