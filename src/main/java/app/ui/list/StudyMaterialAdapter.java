package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PdfItemBinding;
import app.utils.AppUtils;

/**
 * Study material rows: title and price; a click opens the PDF or, for paid material not yet
 * bought, starts its payment on the main screen (ActionClickListener, mode 0).
 */
public final class StudyMaterialAdapter extends RecyclerView.Adapter<StudyMaterialAdapter.StudyViewHolder> {

    /** The main screen the payments start on; null once the adapter is let go. */
    public MainActivity activity;
    public final List<StudyModel> items = new ArrayList<>();

    public static final class StudyViewHolder extends RecyclerView.ViewHolder {
        public final PdfItemBinding binding;

        public StudyViewHolder(PdfItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public StudyMaterialAdapter(MainActivity activity) {
        this.activity = activity;
    }

    public void setItems(List<StudyModel> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public StudyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudyViewHolder(PdfItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(StudyViewHolder holder, int position) {
        StudyModel model = this.items.get(position);
        holder.binding.titleText.setText(model.getTitle());
        holder.binding.priceText.setText(AppUtils.formatPrice(model.getPrice()));
        holder.binding.getRoot().setOnClickListener(new ActionClickListener(model, holder.binding, holder, this, 0));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
