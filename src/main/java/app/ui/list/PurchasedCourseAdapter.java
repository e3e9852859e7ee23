package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EbookItemBinding;
import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's purchases. A purchased course offers to extend its validity (or opens when it has no
 * extension); any other purchase offers its download link.
 */
public final class PurchasedCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Fragment fragment;
    /** The screen the purchases belong to. */
    public Fragment listener;
    public Context context;
    public List<Object> items = new ArrayList<>();

    public PurchasedCourseAdapter(Fragment fragment) {
        this.fragment = fragment;
        this.listener = fragment;
        this.context = fragment.requireContext();
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.get(i) instanceof PurchasedCourseModel ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewUtils.inflate(viewGroup, R.layout.ebook_item, viewGroup, false);
        return i == 0 ? new MyPurchaseFallbackHolder(view) : new MyPurchaseAdapter(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object item = this.items.get(i);
        if (viewHolder instanceof MyPurchaseFallbackHolder) {
            final PurchasedCourseModel course = (PurchasedCourseModel) item;
            EbookItemBinding binding = ((MyPurchaseFallbackHolder) viewHolder).binding;
            binding.title.setText(course.getCourseName());
            AppUtils.loadImage(this.context, binding.image, course.getCourseThumbnail());
            hideButtons(binding);
            binding.buyButton.setVisibility(View.VISIBLE);
            // The tap offers the extension only on a validity above zero and a price other than "-1".
            boolean extension = !AppUtils.isEmpty(course.getExtendedValidity()) && Integer.parseInt(course.getExtendedValidity()) > 0
                    && !"-1".equalsIgnoreCase(course.getExtendedValidityPrice());
            binding.buyButton.setText(extension ? this.context.getString(R.string.purchase_extend_button, course.getExtendedValidity(),
                    AppUtils.formatPrice(course.getExtendedValidityPrice())) : this.context.getString(R.string.course_row_open_button));
            binding.buyButton.setOnClickListener(new ItemClickListener(this, course, 4));
            return;
        }
        MyPurchaseAdapter holder = (MyPurchaseAdapter) viewHolder;
        final MyPurchaseModel purchase = (MyPurchaseModel) item;
        hideButtons(holder.binding);
        holder.binding.downloadButton.setVisibility(View.VISIBLE);
        holder.binding.downloadButton.setOnClickListener(v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(purchase.getDownloadLink()))));
    }

    private static void hideButtons(EbookItemBinding binding) {
        binding.openButton.setVisibility(View.GONE);
        binding.buyButton.setVisibility(View.GONE);
        binding.demoButton.setVisibility(View.GONE);
        binding.downloadButton.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** A purchase with a download link. */
    public final class MyPurchaseAdapter extends RecyclerView.ViewHolder {
        public final EbookItemBinding binding;

        public MyPurchaseAdapter(View view) {
            super(view);
            this.binding = EbookItemBinding.bind(view);
        }
    }

    /** A purchased course. */
    public final class MyPurchaseFallbackHolder extends RecyclerView.ViewHolder {
        public final EbookItemBinding binding;

        public MyPurchaseFallbackHolder(View view) {
            super(view);
            this.binding = EbookItemBinding.bind(view);
        }

        public final LinearLayout getRootLayout() {
            return this.binding.getRoot();
        }
    }
}
