package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.ComboModel;

import java.util.List;

/**
 * Course combos with their price. A tap starts the combo's purchase in the host activity
 * (SharedClickListener kind 13).
 */
public class ComboAdapter extends RecyclerView.Adapter<ComboAdapter.ComboViewHolder> {
    public Activity activity;
    public List<ComboModel> combos;

    public ComboAdapter(Activity activity, List<ComboModel> combos) {
        this.activity = activity;
        this.combos = combos;
    }

    @Override
    public ComboViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ComboViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ComboViewHolder holder, int i) {
        ComboModel combo = this.combos.get(i);
        holder.price.setText(this.activity.getResources().getString(R.string.rs) + " " + combo.getPrice());
        holder.action.setText(com.paytm.pgsdk.AppSettings.r());
        holder.layout.setOnClickListener(new com.amplifyframework.devmenu.SharedClickListener(this, combo, 13));
    }

    @Override
    public int getItemCount() {
        return this.combos.size();
    }

    public static final class ComboViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView price;
        public TextView action;

        public ComboViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.price = (TextView) itemView.findViewById(R.id.row_subtitle);
            this.action = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
