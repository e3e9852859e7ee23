package app.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.EbookListView;
import app.databinding.EbookItemBinding;
import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * E-books and notes. A free ("1"), purchased ("1") or 0-priced item opens its PDF; any other shows its price
 * and buys through the study material screen. A demo PDF opens where the item has one. With
 * downloads on, each row offers only the PDF, which stays disabled briefly after a tap.
 */
public final class EbookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity context;
    public List<StudyModel> items;
    public boolean isDownload;
    public EbookListView listener;

    public EbookAdapter(Activity context, List<StudyModel> items, boolean isDownload, EbookListView listener) {
        this.context = context;
        this.items = items;
        this.isDownload = isDownload;
        this.listener = listener;
    }

    /** Open: free, purchased or priced 0 (as EbookFragment counts free ones). */
    public static boolean isOpen(StudyModel study) {
        return "1".equals(study.getFreeStatus()) || "1".equals(study.getPurchasedStatus())
                || (!AppUtils.isBlank(study.getPrice()) && new BigDecimal(study.getPrice()).signum() == 0);
    }

    @Override
    public int getItemViewType(int i) {
        return this.isDownload ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewUtils.inflate(viewGroup, R.layout.ebook_item, viewGroup, false);
        return i == 1 ? new EbookHolder(view) : new EbookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final StudyModel study = this.items.get(i);
        if (viewHolder instanceof EbookHolder) {
            EbookHolder holder = (EbookHolder) viewHolder;
            bindCommon(holder.binding, study);
            holder.binding.openButton.setVisibility(View.GONE);
            holder.binding.buyButton.setVisibility(View.GONE);
            holder.binding.demoButton.setVisibility(View.GONE);
            holder.binding.downloadButton.setVisibility(View.VISIBLE);
            holder.binding.downloadButton.setEnabled(true);
            holder.binding.downloadButton.setOnClickListener(v -> {
                v.setEnabled(false);
                v.postDelayed(() -> v.setEnabled(true), 2500L);
                openPdf(study);
            });
            return;
        }
        EbookViewHolder holder = (EbookViewHolder) viewHolder;
        EbookItemBinding binding = holder.binding;
        bindCommon(binding, study);
        binding.downloadButton.setVisibility(View.GONE);
        binding.openButton.setOnClickListener(v -> openPdf(study));
        binding.buyButton.setText(this.context.getResources().getString(R.string.rs) + " " + study.getPrice());
        binding.buyButton.setOnClickListener(v -> {
            if (this.context instanceof StudyMaterialActivity) {
                ((StudyMaterialActivity) this.context).showPurchaseDialog(Integer.parseInt(study.getId()), study.getTitle(), study);
            }
        });
        if (isOpen(study)) {
            binding.openButton.setVisibility(View.VISIBLE);
            binding.buyButton.setVisibility(View.GONE);
        } else {
            binding.openButton.setVisibility(View.GONE);
            binding.buyButton.setVisibility(View.VISIBLE);
        }
        binding.demoButton.setVisibility(AppUtils.isEmpty(study.getDemoPdf()) ? View.GONE : View.VISIBLE);
        binding.demoButton.setOnClickListener(new StudyClickListener(holder, study, 1));
        binding.getRoot().setOnClickListener(new StudyClickListener(holder, study, 0));
    }

    public final void openPdf(StudyModel study) {
        Intent intent = new Intent(this.context, PdfViewerActivity.class);
        intent.putExtra("title", study.getTitle());
        intent.putExtra("url", study.getPdfLink());
        intent.putExtra("save_flag", study.getSaveFlag());
        this.context.startActivity(intent);
    }

    private void bindCommon(EbookItemBinding binding, StudyModel study) {
        binding.title.setText(study.getTitle());
        AppUtils.loadImage(this.context, binding.image, study.getImage());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** A row that can be bought or opened. */
    public final class EbookViewHolder extends RecyclerView.ViewHolder {
        public final EbookItemBinding binding;

        public EbookViewHolder(View view) {
            super(view);
            this.binding = EbookItemBinding.bind(view);
        }

        public final EbookAdapter getOuter() {
            return EbookAdapter.this;
        }
    }

    /** A downloaded row: only its PDF. */
    public final class EbookHolder extends RecyclerView.ViewHolder {
        public final EbookItemBinding binding;
        public final EbookAdapter adapter;

        public EbookHolder(View view) {
            super(view);
            this.binding = EbookItemBinding.bind(view);
            this.adapter = EbookAdapter.this;
        }
    }
}
