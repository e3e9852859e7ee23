/*
 * Lists note categories as text rows with alternating backgrounds, passing each row's tap to
 * ItemClickListener with the adapter, the category and the selector 8.
 */
package app.ui.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.NoteCategoryModel;
import callbacks.NoteCategoryListener;
import bindings.NavigationBinding;

import java.util.List;

public final class NoteCategoryAdapter extends RecyclerView.Adapter<NoteCategoryAdapter.NoteCategoryViewHolder> {
    public NoteCategoryListener listener;
    public List<NoteCategoryModel> categories;
    public Activity activity;

    public static final class NoteCategoryViewHolder extends RecyclerView.ViewHolder {
        public NavigationBinding binding;


        public NoteCategoryViewHolder(@NonNull NavigationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public NoteCategoryAdapter(Activity activity, List<NoteCategoryModel> categoryModelList) {
        this.categories = categoryModelList;
        this.activity = activity;
        // The activity doubles as the listener, so it must implement NoteCategoryListener or this
        // cast throws ClassCastException.
        this.listener = (NoteCategoryListener) activity;
    }


    @Override
    public void onBindViewHolder(@NonNull NoteCategoryViewHolder holder, int position) {
        NoteCategoryModel noteCategoryModel = this.categories.get(position);
        holder.binding.navText.setText(noteCategoryModel.getCategory());
        holder.binding.navContainer.setOnClickListener(new ItemClickListener(this, noteCategoryModel, 8));
        // Even positions are white and odd ones grey; for example, position 3 gives
        // background_list_grey. Setting the colour on every bind keeps a recycled row from showing
        // the colour of its previous position.
        holder.binding.navContainer.setBackgroundColor(activity.getResources().getColor(position % 2 == 0 ? R.color.white : R.color.background_list_grey));
    }

    @NonNull
    @Override
    public NoteCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the activity's inflater, with parent supplying only layout params because
        // attachToRoot is false.
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        return new NoteCategoryViewHolder(NavigationBinding.inflate(layoutInflater.inflate(R.layout.element_note_categorized,parent,false)));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}
