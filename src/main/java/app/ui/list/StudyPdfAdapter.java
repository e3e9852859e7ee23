package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.StudyModel;

import java.util.List;

/**
 * Study PDFs; a tap opens the PDF.
 */
public final class StudyPdfAdapter extends RecyclerView.Adapter<StudyPdfAdapter.PdfViewHolder> {
    public Context context;
    public List<StudyModel> items;

    public StudyPdfAdapter(Context context, List<StudyModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public PdfViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PdfViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PdfViewHolder holder, int i) {
        final StudyModel study = this.items.get(i);
        holder.title.setText(study.getTitle());
        AppUtils.loadImage(this.context, holder.image, study.getImage());
        holder.action.setText(R.string.view_pdf);
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, PdfViewerActivity.class);
            intent.putExtra("title", study.getTitle());
            intent.putExtra("url", study.getPdfLink());
            intent.putExtra("save_flag", study.getSaveFlag());
            this.context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView image;
        public TextView title;
        public TextView action;

        public PdfViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.image = (ImageView) itemView.findViewById(R.id.row_image);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.action = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
