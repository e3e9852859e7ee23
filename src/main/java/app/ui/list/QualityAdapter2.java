/*
 * Shows a row of quality buttons for a list of EncryptedRecordModel items that an AsyncListDiffer
 * manages. The diff configuration comes from a Kotlin lazy whose factory is AdapterSupplier, and
 * the constructor reads it at once to build the differ. Each bound button shows the item's quality
 * and gets an ItemClickListener that holds this adapter and the item.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.EncryptedRecordModel;

import views.ButtonItemBinding;
import helpers.ViewUtils;

/**
 * Item count and bound items both read differ.getCurrentList(), so they always come from the same list.
 */
public final class QualityAdapter2 extends RecyclerView.Adapter {
    public final AsyncListDiffer<EncryptedRecordModel> differ;
    public final QualityListener listener;
    /**
     * Forced inside the constructor, so the QualityDiffConfig exists before the differ does. The
     * cast would fail if the supplier returned another type.
     */
    public final kotlin.Lazy lazyFactory;

    public interface QualityListener {
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final ButtonItemBinding binding;

        public QualityViewHolder(View view) {
            super(view);
            Button button = (Button) view;
            // The inflated root is the Button itself and fills both button slots of the binding.
            this.binding = new ButtonItemBinding(button, button, 3);
        }
    }

    public QualityAdapter2(QualityListener qualityListener) {
        this.listener = qualityListener;
        this.lazyFactory = kotlin.LazyKt.lazy(AdapterSupplier.INSTANCE);
        // The differ needs this adapter and is created last. Until a list is submitted,
        // getCurrentList() is empty and getItemCount returns 0.
        this.differ = new AsyncListDiffer<>(this, (QualityDiffConfig) this.lazyFactory.getValue());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        QualityViewHolder qualityViewHolder = (QualityViewHolder) holder;
        EncryptedRecordModel item = this.differ.getCurrentList().get(i);
        ButtonItemBinding binding = qualityViewHolder.binding;
        ((Button) binding.button).setText(item.getQuality());
        ((Button) binding.button).setOnClickListener(new ItemClickListener(this, item, 23));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewUtils.inflate(viewGroup, R.layout.single_quality_button, viewGroup, false, "inflate(...)");
        return new QualityViewHolder(inflate);
    }

    /**
     * Singleton Function0 handed to LazyKt.lazy. Each invoke builds a new QualityDiffConfig, but
     * the lazy calls it at most once per adapter.
     */
    public static final class AdapterSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final AdapterSupplier INSTANCE = new AdapterSupplier();

        public AdapterSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new QualityDiffConfig();
        }
    }
}
