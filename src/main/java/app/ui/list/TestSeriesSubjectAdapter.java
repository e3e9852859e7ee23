/*
 * Shows test-series subjects in a grid and keeps the list in an AsyncListDiffer rather than in a
 * field. Rows are counted and bound from the differ's current list. New data therefore arrives
 * through the differ, which uses SubjectDiffCallback to work out row changes against the previous
 * list. Each cell shows a name and a logo, and a tap goes through ActionClickListener2 with the
 * adapter, the subject and mode 12.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import binding.CardItemBinding;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestSeriesSubjectDataModel;

import de.hdodenhof.circleimageview.CircleImageView;


import app.utils.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import helpers.ViewUtils;

public final class TestSeriesSubjectAdapter extends RecyclerView.Adapter {
    public final SubjectSelectListener listener;
    public final Lazy subjectStateFactory;
    public final AsyncListDiffer<TestSeriesSubjectDataModel> differ;

    public final class TestSeriesSubjectViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public TestSeriesSubjectViewHolder(View view) {
            super(view);
            this.binding = CardItemBinding.bind(view);
        }
    }

    public TestSeriesSubjectAdapter(SubjectSelectListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // The lazy value is read on the very next line, so the callback is created during
        // construction. kotlin's lazy uses synchronized initialization by default.
        this.subjectStateFactory = kotlin.LazyKt.lazy(SubjectStateFactory.INSTANCE);
        // The differ sends its updates to this adapter. Until a list is submitted, getCurrentList
        // is empty and the count is 0.
        this.differ = new AsyncListDiffer<>(this, (SubjectDiffCallback) this.subjectStateFactory.getValue());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesSubjectViewHolder viewHolder = (TestSeriesSubjectViewHolder) holder;
        final TestSeriesSubjectDataModel subjectModel = this.differ.getCurrentList().get(position);
        CardItemBinding cb = viewHolder.binding;
        ((TextView) cb.subjectName).setText(subjectModel.getSubjectName());
        ((TextView) cb.subjectName).setSelected(com.paytm.pgsdk.AppSettings.z2());
        AppUtils.loadImage(cb.getRoot().getContext(), (CircleImageView) cb.subjectLogo, subjectModel.getSubjectLogo());
        ((LinearLayout) cb.subjectLayout).setOnClickListener(new ActionClickListener2(this, subjectModel, 12));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new TestSeriesSubjectViewHolder(ViewUtils.inflate(parent, R.layout.grid_view_subject_element, parent, false, "inflate(...)"));
    }

    public interface SubjectSelectListener {
        void onSubjectClick(TestSeriesSubjectDataModel testSeriesSubjectDataModel);
    }
}
