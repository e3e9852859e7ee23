/*
 * Shows grid tiles, each pairing a name with an image loaded through Glide, backed by the list
 * given at construction. Each row's root view gets a click object that holds the adapter and the
 * tile's model. The holder finds the icon and text views when it is created and throws if either
 * is absent.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.GridModel;
import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.StudyPassItemBinding;

public final class GridAdapter extends RecyclerView.Adapter {
   /**
    * Held by reference from the constructor. Nothing in this adapter notifies on changes, so edits
    * to this list need an outside notify call.
    */
   public final List<GridModel> items;
   public final GridAdapter.GridItemClickListener listener;

   public GridAdapter(GridAdapter.GridItemClickListener listener, List<? extends GridModel> items) {
      this.listener = listener;
      this.items = (List<GridModel>)items;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      GridAdapter.GridViewHolder viewHolder = (GridAdapter.GridViewHolder)holder;
      GridModel model = this.items.get(position);
      StudyPassItemBinding binding = viewHolder.binding;
      binding.text.setText(model.getName());
      // Glide is bound to the row's root view, so the load follows that view's lifecycle. The into
      // call replaces any earlier request on a recycled icon.
      Glide.with(binding.getRoot()).load(model.getImage()).into(binding.icon);
      binding.getRoot().setOnClickListener(new ActionClickListener2(this, model, 9));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.study_pass_item_layout, parent, false);
      return new GridAdapter.GridViewHolder(view);
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   public final class GridViewHolder extends RecyclerView.ViewHolder {
      public final StudyPassItemBinding binding;

      /**
       * Expects a CardView root. missingId tracks the id being looked up, so the exception names
       * the first missing view.
       */
      public GridViewHolder(View view) {
         super(view);
         int missingId = R.id.icon;
         ImageView icon = (ImageView)ViewBindings.findChildViewById(view, R.id.icon);
         if (icon != null) {
            missingId = R.id.text;
            TextView text = (TextView)ViewBindings.findChildViewById(view, R.id.text);
            if (text != null) {
               this.binding = new StudyPassItemBinding((CardView)view, icon, text, 1);
               return;
            }
         }
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public interface GridItemClickListener {
      /**
       * Receives the position of a tapped tile.
       */
      void onItemClick(int position);
   }
}
