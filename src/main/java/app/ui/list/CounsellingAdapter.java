package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;

import java.util.List;

/**
 * Counselling sessions with their price. A tap opens the session's payment sheet in the
 * counselling screen (MultiActionClickListener kind 11).
 */
public final class CounsellingAdapter extends RecyclerView.Adapter<CounsellingAdapter.CounsellingViewHolder> {
    public CounsellingActivity activity;
    public List<CounsellingDataModel> sessions;

    public CounsellingAdapter(CounsellingActivity activity, List<CounsellingDataModel> sessions) {
        this.activity = activity;
        this.sessions = sessions;
    }

    @Override
    public CounsellingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CounsellingViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CounsellingViewHolder holder, int i) {
        CounsellingDataModel session = this.sessions.get(i);
        holder.title.setText(session.getCTitle());
        holder.price.setText(this.activity.getResources().getString(R.string.rs) + " " + session.getCPrice());
        holder.action.setText(com.paytm.pgsdk.AppSettings.r());
        holder.layout.setOnClickListener(new MultiActionClickListener(this, session, 11));
    }

    @Override
    public int getItemCount() {
        return this.sessions.size();
    }

    public final class CounsellingViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView title;
        public TextView price;
        public TextView action;

        public CounsellingViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.price = (TextView) itemView.findViewById(R.id.row_subtitle);
            this.action = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
