/*
 * Lists study materials, each with a title, an optional image, an optional demo button and a main
 * button. The main button's label and action depend on whether the item is free or purchased.
 * onCreateViewHolder inflates the row and looks up its children, then wraps the binding in a
 * holder. Taps go to dispatcher objects that carry the adapter and the item; the open action also
 * carries the holder.
 */
package app.ui.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.StudyModel;

import java.util.List;

import app.databinding.OptionItemBinding;
import app.listeners.ClickDispatcher;
import app.listeners.ClickHandler;
import app.utils.AppUtils;

public final class StudyAdapter extends RecyclerView.Adapter {
   public Activity context;
   public List<StudyModel> items;
   /** Shares a material as a dynamic link. */
   public callbacks.ShareCallback linkListener;

   public StudyAdapter(Activity context, List<StudyModel> items) {
      this.context = context;
      this.items = items;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      StudyAdapter.StudyViewHolder viewHolder = (StudyAdapter.StudyViewHolder)holder;
      StudyModel obj = this.items.get(position);
      ((Button)viewHolder.binding.button).setText((CharSequence)this.context.getResources().getString(R.string.external_buy_now));
      ((TextView)viewHolder.binding.title).setText((CharSequence)obj.getTitle());
      // Visibility is set on every bind because rows are recycled. An item without an image must
      // not keep the previous item's picture.
      if (AppUtils.isEmpty(obj.getImage())) {
         viewHolder.binding.image.setVisibility(View.GONE);
      } else {
         viewHolder.binding.image.setVisibility(View.VISIBLE);
         AppUtils.loadImage(this.context, (ImageView)viewHolder.binding.image, obj.getImage());
      }

      // The demo button hides when there is no demo PDF. Its click listener is still attached on
      // every bind.
      if (AppUtils.isEmpty(obj.getDemoPdf())) {
         viewHolder.binding.demo.setVisibility(View.GONE);
      } else {
         viewHolder.binding.demo.setVisibility(View.VISIBLE);
      }

      ((Button)viewHolder.binding.demo).setOnClickListener(new ClickDispatcher(this, obj, 12));
      // Free or purchased items open directly, the rest show their price
      if (Integer.parseInt(obj.getFreeStatus()) == 1 || Integer.parseInt(obj.getPurchasedStatus()) == 1) {
         // Both statuses must be integer strings, and only the value 1 counts. Inside this branch,
         // only links ending in lowercase ".pdf" get the view-PDF label. Any other link keeps the
         // label set at the start of the bind.
         if (obj.getPdfLink().endsWith(".pdf")) {
            ((Button)viewHolder.binding.button).setText((CharSequence)this.context.getResources().getString(R.string.view_pdf));
         } else {
            ((Button)viewHolder.binding.button).setText((CharSequence)this.context.getResources().getString(R.string.external_buy_now));
         }

         ((Button)viewHolder.binding.button).setOnClickListener(new ClickHandler(this, obj, viewHolder, 7));
      } else {
         // The price follows the currency string resource and a space. A price of 250 appears as
         // that resource, a space, then 250.
         String price = obj.getPrice();
         ((Button)viewHolder.binding.button).setText((CharSequence)(this.context.getResources().getString(R.string.rs) + " " + price));
         viewHolder.binding.button.setOnClickListener(new com.amplifyframework.devmenu.SharedClickListener(this, obj, 11));
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates with the adapter's activity rather than with the parent's context.
      View view = LayoutInflater.from(this.context).inflate(R.layout.element_book_web, parent, false);
      // Looks up each child in turn, with missingId holding the id being sought, so the exception
      // names the first missing one. The root must be a ConstraintLayout, and it is passed to the
      // binding twice.
      int missingId = R.id.button;
      Button button = (Button)ViewBindings.findChildViewById(view, R.id.button);
      if (button != null) {
         missingId = R.id.demo;
         Button demo = (Button)ViewBindings.findChildViewById(view, R.id.demo);
         if (demo != null) {
            missingId = R.id.image;
            ImageView image = (ImageView)ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
               ConstraintLayout layout = (ConstraintLayout)view;
               missingId = R.id.title;
               TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
               if (title != null) {
                  OptionItemBinding binding = new OptionItemBinding(layout, button, demo, image, layout, title, 4);
                  return new StudyAdapter.StudyViewHolder(binding);
               }
            }
         }
      }
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   public final class StudyViewHolder extends RecyclerView.ViewHolder {
      public OptionItemBinding binding;
      public final StudyAdapter outer = StudyAdapter.this;

      public StudyViewHolder(OptionItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
