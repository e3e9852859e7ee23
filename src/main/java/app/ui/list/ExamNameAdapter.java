/*
 * Lists exam names as trimmed text rows, with an AsyncListDiffer holding the current list and
 * working out changes off the main thread. The differ's item comparison comes from a lazily built
 * object produced by ExamNameFactory, which the constructor forces at once. getItemCount and
 * onBindViewHolder both read the differ's current list, so names reach the screen only when
 * submitted through nameDiffer.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExamNameAdapter extends RecyclerView.Adapter {
    public final kotlin.Lazy viewModel;
    public final androidx.recyclerview.widget.AsyncListDiffer<String> nameDiffer;

    public ExamNameAdapter() {
        kotlin.Lazy viewModel3 = kotlin.LazyKt.lazy(ExamNameFactory.INSTANCE);
        this.viewModel = viewModel3;
        // getValue() runs ExamNameFactory.invoke once, and its result, cast to
        // InstructorsFragment, serves as the differ's item callback.
        this.nameDiffer = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (InstructorsFragment) viewModel3.getValue());
    }

    @Override
    public int getItemCount() {
        return this.nameDiffer.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ExamNameViewHolder examNameViewHolder = (ExamNameViewHolder) viewHolder;
        TextView textView = examNameViewHolder.binding.text;
        Object obj = this.nameDiffer.getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // Whitespace is stripped only for display, so the stored string stays as submitted; "
        // Physics " shows as "Physics".
        textView.setText(StringsKt.trim((String) obj).toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        return new ExamNameViewHolder(ViewUtils.inflate(viewGroup, R.layout.folder_course_exam_name_item_layout, viewGroup, false, "inflate(...)"));
    }

    public final class ExamNameViewHolder extends RecyclerView.ViewHolder {
        public final app.databinding.PromoBinding binding;

        public ExamNameViewHolder(View view) {
            super(view);
            // The row's text view must exist under R.id.tag; if it doesn't, construction fails at
            // once with that resource's name rather than leaving a null binding.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tag);
            if (textView == null) {
                String resourceName = view.getResources().getResourceName(R.id.tag);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            this.binding = new app.databinding.PromoBinding((CardView) view, textView);
        }
    }
}
