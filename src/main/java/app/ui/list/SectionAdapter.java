package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.SectionModel;

import java.util.List;

/**
 * Exams grouped in sections: each section's title above a horizontal list of its exams.
 */
public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {
    public Context context;
    public List<SectionModel> sections;

    public SectionAdapter(Context context, List<SectionModel> sections) {
        this.context = context;
        this.sections = sections;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SectionViewHolder(ViewUtils.inflate(viewGroup, R.layout.section_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int i) {
        SectionModel section = this.sections.get(i);
        holder.title.setText(section.getTitle());
        holder.recycler.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        holder.recycler.setAdapter(new ExamListAdapter(section.getItems()));
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RecyclerView recycler;

        public SectionViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.section_title);
            this.recycler = (RecyclerView) itemView.findViewById(R.id.section_recycler);
        }
    }
}
