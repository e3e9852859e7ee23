package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowBinding;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseInstallationModel;

import java.util.List;

/**
 * The installments of a course. An installment that can be chosen and isn't paid is selected or
 * unselected by a tap; selections must be consecutive, starting right after the last paid one.
 * The selection lives in the installment screen's selectedInstallments.
 */
public final class InstallmentAdapter extends RecyclerView.Adapter<InstallmentAdapter.InstallmentViewHolder> {
    public CourseInstallmentActivity activity;
    public List<CourseInstallationModel> installments;

    public InstallmentAdapter(CourseInstallmentActivity activity, List<CourseInstallationModel> installments) {
        this.activity = activity;
        this.installments = installments;
    }

    public final void showSelected(RowBinding binding) {
        binding.lock.setImageResource(R.drawable.ic_check_green);
        binding.lock.setVisibility(View.VISIBLE);
    }

    public final void showUnselected(RowBinding binding) {
        binding.lock.setVisibility(View.GONE);
    }

    /** The same for an installment shown as a card: the card shows as selected. */
    public final void showSelected(app.databinding.CardBinding binding) {
        binding.card.setSelected(true);
    }

    public final void showUnselected(app.databinding.CardBinding binding) {
        binding.card.setSelected(false);
    }

    /** Selects or unselects the installment, keeping the selection consecutive. */
    public final void toggle(CourseInstallationModel item, RowBinding binding) {
        if (item.getInsCanselect() != 1 || item.getInsIspaid() == 1) {
            Toast.makeText(this.activity, "This installment cannot be paid now", Toast.LENGTH_SHORT).show();
            return;
        }
        List<CourseInstallationModel> selected = this.activity.selectedInstallments;
        if (selected.contains(item)) {
            // The later ones go with it, so what stays selected is still consecutive.
            selected.subList(selected.indexOf(item), selected.size()).clear();
            notifyDataSetChanged();
            return;
        }
        boolean selectable;
        if (selected.isEmpty()) {
            for (CourseInstallationModel installment : this.activity.courseModel.getInstallationModels()) {
                if (installment.getInsIspaid() == 1) {
                    this.activity.lastPaidInstallment = installment.getInsNo();
                }
            }
            int lastPaid = this.activity.lastPaidInstallment;
            selectable = lastPaid == 0 || lastPaid + 1 == item.getInsNo();
        } else {
            selectable = selected.get(selected.size() - 1).getInsNo() + 1 == item.getInsNo();
        }
        if (selectable) {
            selected.add(item);
            showSelected(binding);
        } else {
            Toast.makeText(this.activity, "Only consecutive installments can be selected", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public InstallmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InstallmentViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(InstallmentViewHolder holder, int i) {
        final CourseInstallationModel item = this.installments.get(i);
        final RowBinding binding = holder.binding;
        binding.title.setText(String.valueOf(item.getInsNo()));
        binding.subtitle.setText(item.getInsIspaid() == 1 ? this.activity.getString(R.string.purchased) : "");
        if (this.activity.selectedInstallments.contains(item)) {
            showSelected(binding);
        } else {
            showUnselected(binding);
        }
        binding.layout.setOnClickListener(v -> toggle(item, binding));
    }

    @Override
    public int getItemCount() {
        return this.installments.size();
    }

    public static final class InstallmentViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public InstallmentViewHolder(View view) {
            super(view);
            this.binding = RowBinding.bind(view);
        }
    }
}
