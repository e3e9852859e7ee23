package app.ui.list;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import helpers.ViewUtils;
import preview.ImagePreviewHolder;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.model.FacultyDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The faculty of a course, each with its name and photo. A tap opens the faculty screen with the tapped entry as "faculty".
 */
public final class FacultyAdapter extends RecyclerView.Adapter<FacultyAdapter.FacultyViewHolder> {
    public List<FacultyDataModel> items = new ArrayList<>();

    public final void setItems(List<FacultyDataModel> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public FacultyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FacultyViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FacultyViewHolder holder, int i) {
        final FacultyDataModel faculty = this.items.get(i);
        final ImagePreviewHolder binding = holder.binding;
        binding.name.setText(faculty.getName());
        Glide.with(binding.getRoot().getContext()).load(faculty.getImage()).into(binding.image);
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(binding.getRoot().getContext(), FacultyActivity.class);
            intent.putExtra("faculty", faculty);
            binding.getRoot().getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class FacultyViewHolder extends RecyclerView.ViewHolder {
        public final ImagePreviewHolder binding;

        public FacultyViewHolder(View itemView) {
            super(itemView);
            this.binding = new ImagePreviewHolder((LinearLayout) itemView,
                    (ImageView) itemView.findViewById(R.id.row_image),
                    (TextView) itemView.findViewById(R.id.row_title));
        }
    }
}
