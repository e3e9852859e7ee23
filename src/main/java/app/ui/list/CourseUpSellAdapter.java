/*
 * Lists course add-ons, each with a checkbox, in one of two row styles. The style depends on
 * whether the shared selectedIds map is empty. The items live in an AsyncListDiffer that uses
 * CourseUpSellDiffCallback, and the count and rows are read from its current list.
 * onCreateViewHolder and onBindViewHolder make the same emptiness check, so the holder cast in
 * binding matches only if the map's emptiness has not changed since the row was created. Checkbox
 * changes go to listener objects that hold the adapter and the item.
 */
package app.ui.list;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.bumptech.glide.Glide;

import java.util.Map;

import app.databinding.FolderItemBinding;
import app.utils.AppUtils;

public final class CourseUpSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final CourseModel course;
   public final CourseUpSellAdapter.UpSellListener listener;
   /**
    * Keyed by upsell id and held by reference. Both the row style and each checked state follow
    * whatever the caller puts in this map later.
    */
   public final Map<String, String> selectedIds;
   /**
    * Computes list differences off the main thread and sends the resulting change notifications to
    * this adapter.
    */
   public final AsyncListDiffer<CourseUpSellModel> differ;

   public CourseUpSellAdapter(CourseUpSellAdapter.UpSellListener listener, CourseModel course, Map<String, String> _selectedIds) {
      super();
      this.listener = listener;
      this.course = course;
      this.selectedIds = _selectedIds;
      new ArrayMap<>();
      CourseUpSellDiffCallback diffCallback = new CourseUpSellDiffCallback();
      this.differ = new AsyncListDiffer<>(this, diffCallback);
   }

   @Override
   public final int getItemCount() {
      return this.differ.getCurrentList().size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The position indexes the differ's current list, which can differ from any list the caller
      // still holds.
      CourseUpSellModel item = this.differ.getCurrentList().get(position);
      // Without a selection the upsell layout is shown, otherwise the cart layout
      if (AppUtils.isEmpty(this.selectedIds)) {
         CourseUpSellAdapter.UpSellViewHolder viewHolder = (CourseUpSellAdapter.UpSellViewHolder)holder;
         FolderItemBinding binding = viewHolder.binding;
         ((TextView)binding.title).setText((CharSequence)item.getTitle());
         Glide.with(binding.getRelativeRoot().getContext()).load(item.getImage()).into((ImageView)binding.image);
         // Puts the currency sign escaped in the literal and a space before the number. A discount
         // price of 499 therefore reads as that sign, a space, then 499.
         binding.discountPrice.setText((CharSequence)new StringBuilder("\u20b9 ").append(item.getDiscountPrice()).toString());
         ((TextView)binding.price).setText((CharSequence)new StringBuilder("\u20b9 ").append(item.getPrice()).toString());
         TextView priceView = (TextView)binding.price;
         // ORs one more flag into the price view's existing paint flags so the other flags stay
         // set. The discount price view does not get this flag.
         priceView.setPaintFlags(priceView.getPaintFlags() | 16);
         ((CheckBox)binding.checkBox).setChecked(this.selectedIds.containsKey(item.getId()));
         ((CheckBox)binding.checkBox).setOnCheckedChangeListener(new UpSellCheckListener2(this, item));
      } else {
         // Binds the same fields as the branch above, but on a card-rooted holder and with
         // UpSellCheckListener instead of UpSellCheckListener2.
         CourseUpSellAdapter.CartViewHolder viewHolder = (CourseUpSellAdapter.CartViewHolder)holder;
         FolderItemBinding binding = viewHolder.binding;
         ((TextView)binding.title).setText((CharSequence)item.getTitle());
         Glide.with(binding.getCardRoot().getContext()).load(item.getImage()).into((ImageView)binding.image);
         binding.discountPrice.setText((CharSequence)new StringBuilder("\u20b9 ").append(item.getDiscountPrice()).toString());
         ((TextView)binding.price).setText((CharSequence)new StringBuilder("\u20b9 ").append(item.getPrice()).toString());
         TextView priceView = (TextView)binding.price;
         priceView.setPaintFlags(priceView.getPaintFlags() | 16);
         ((CheckBox)binding.checkBox).setChecked(this.selectedIds.containsKey(item.getId()));
         ((CheckBox)binding.checkBox).setOnCheckedChangeListener(new UpSellCheckListener(this, item));
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // All rows created at one moment share one layout. The choice depends only on selectedIds,
      // not on viewType or position.
      return AppUtils.isEmpty(this.selectedIds)
         ? (RecyclerView.ViewHolder)(new CourseUpSellAdapter.UpSellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.upsell_item_layout, parent, false)))
         : (RecyclerView.ViewHolder)(new CourseUpSellAdapter.CartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_layout, parent, false)));
   }

   public final class CartViewHolder extends RecyclerView.ViewHolder {
      public final FolderItemBinding binding;

      /**
       * Requires a CardView root. Children are found in order, and missingId names the first
       * absent one when the exception is thrown.
       */
      public CartViewHolder(View itemView) {
         super(itemView);
         int missingId = R.id.check_box;
         CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(itemView, R.id.check_box);
         if (checkBox != null) {
            missingId = R.id.discount_price;
            TextView discountPrice = (TextView)ViewBindings.findChildViewById(itemView, R.id.discount_price);
            if (discountPrice != null) {
               missingId = R.id.image;
               ImageView image = (ImageView)ViewBindings.findChildViewById(itemView, R.id.image);
               if (image != null) {
                  missingId = R.id.price;
                  TextView price = (TextView)ViewBindings.findChildViewById(itemView, R.id.price);
                  if (price != null) {
                     missingId = R.id.title;
                     TextView title = (TextView)ViewBindings.findChildViewById(itemView, R.id.title);
                     if (title != null) {
                        this.binding = new FolderItemBinding((CardView)itemView, checkBox, discountPrice, image, price, title, 4);
                        return;
                     }
                  }
               }
            }
         }
         String resourceName = itemView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public interface UpSellListener {
      /**
       * Receives the add-on, its new checked state and the course this adapter was built with.
       */
      void onUpsellToggled(CourseUpSellModel upSell, boolean checked, CourseModel course);
   }

   public final class UpSellViewHolder extends RecyclerView.ViewHolder {
      public final FolderItemBinding binding;

      /**
       * Holder used while nothing is selected. It requires a RelativeLayout root, and its lookup
       * order and failure report match CartViewHolder.
       */
      public UpSellViewHolder(View itemView) {
         super(itemView);
         int missingId = R.id.check_box;
         CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(itemView, R.id.check_box);
         if (checkBox != null) {
            missingId = R.id.discount_price;
            TextView discountPrice = (TextView)ViewBindings.findChildViewById(itemView, R.id.discount_price);
            if (discountPrice != null) {
               missingId = R.id.image;
               ImageView image = (ImageView)ViewBindings.findChildViewById(itemView, R.id.image);
               if (image != null) {
                  missingId = R.id.price;
                  TextView price = (TextView)ViewBindings.findChildViewById(itemView, R.id.price);
                  if (price != null) {
                     missingId = R.id.title;
                     TextView title = (TextView)ViewBindings.findChildViewById(itemView, R.id.title);
                     if (title != null) {
                        this.binding = new FolderItemBinding((RelativeLayout)itemView, checkBox, discountPrice, image, price, title, 12);
                        return;
                     }
                  }
               }
            }
         }
         String resourceName = itemView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
