package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

/**
 * The teachers list; a tap opens the teacher's details.
 */
public final class TeachersAdapter extends RecyclerView.Adapter<TeachersAdapter.TeacherViewHolder> {
    public Context context;
    public List<InstructorDataItem> teachers;

    public TeachersAdapter(Context context, List<InstructorDataItem> teachers) {
        this.context = context;
        this.teachers = teachers;
    }

    @Override
    public TeacherViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TeacherViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TeacherViewHolder holder, int i) {
        final InstructorDataItem teacher = this.teachers.get(i);
        holder.name.setText(teacher.getName());
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, TeacherDetailsActivity.class);
            intent.putExtra("teacher_id", teacher.getId());
            this.context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return this.teachers.size();
    }

    public final class TeacherViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView name;

        public TeacherViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.name = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
