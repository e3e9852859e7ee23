package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.CaModel;

import java.util.List;

/**
 * Current affairs items of one kind (e.g. "Monthly"). A tap hands the item to CaItemListener; the
 * row stays disabled for a second so a double tap opens it once.
 */
public final class CaItemAdapter extends RecyclerView.Adapter<CaItemAdapter.CaItemViewHolder> {
    public Context context;
    public List<CaModel> items;
    public String caType;
    public Context activity;
    public CaItemListener listener;

    /** Opens a tapped current affairs item. */
    public interface CaItemListener {
        void openItem(CaModel caModel);
    }

    /** Hands a tap to the adapter's listener and disables actionView until a second has passed. */
    public final class TestTitleActionListener implements View.OnClickListener {
        public final View actionView;
        public final CaModel caModel;

        public TestTitleActionListener(View actionView, CaModel caModel) {
            this.actionView = actionView;
            this.caModel = caModel;
        }

        @Override
        public void onClick(View view) {
            this.actionView.setEnabled(false);
            this.actionView.postDelayed(() -> this.actionView.setEnabled(true), 1000L);
            CaItemAdapter.this.listener.openItem(this.caModel);
        }
    }

    public CaItemAdapter(Context context, List<CaModel> list, String caType, Context activity) {
        this.context = context;
        this.items = list;
        this.caType = caType;
        this.activity = activity;
    }

    @Override
    public CaItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CaItemViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CaItemViewHolder holder, int i) {
        CaModel caModel = this.items.get(i);
        holder.title.setText(caModel.getTitle());
        holder.subtitle.setText(this.caType);
        holder.layout.setOnClickListener(new TestTitleActionListener(holder.layout, caModel));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class CaItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView title;
        public TextView subtitle;

        public CaItemViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.subtitle = (TextView) itemView.findViewById(R.id.row_subtitle);
        }
    }
}
