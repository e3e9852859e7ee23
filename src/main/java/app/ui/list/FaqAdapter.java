package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.FAQDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions asked about a course. A tap shows or hides the answer line of the row.
 */
public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    public List<FAQDataModel> items = new ArrayList<>();

    public final void setItems(List<FAQDataModel> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FaqViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int i) {
        FAQDataModel faq = this.items.get(i);
        holder.question.setText(faq.getQuestion());
        holder.answer.setText(faq.getAnswer());
        holder.answer.setVisibility(View.GONE);
        holder.layout.setOnClickListener(v -> holder.answer.setVisibility(holder.answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView question;
        public TextView answer;

        public FaqViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.question = (TextView) itemView.findViewById(R.id.row_title);
            this.answer = (TextView) itemView.findViewById(R.id.row_subtitle);
        }
    }
}
