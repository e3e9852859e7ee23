/*
 * Handles taps for e-book rows, with mode selecting the behaviour: 0 forwards a row tap to the
 * open or buy button, and any other value opens the item's demo PDF in PdfViewerActivity.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.StudyModel;

public final class StudyClickListener implements View.OnClickListener {
    public final int mode;
    public final EbookAdapter.EbookViewHolder holder;
    public final StudyModel study;

    public StudyClickListener(EbookAdapter.EbookViewHolder holder, StudyModel study, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.study = study;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                EbookAdapter.EbookViewHolder l$holder = this.holder;
                StudyModel l$study = this.study;
                // A study whose free status or purchased status is "1" triggers the open button's
                // own click handler, and anything else triggers the buy button's. The row tap
                // therefore reuses whatever those buttons do.
                if ("1".equals(l$study.getFreeStatus())) {
                    l$holder.binding.openButton.callOnClick();
                } else if ("1".equals(l$study.getPurchasedStatus())) {
                    l$holder.binding.openButton.callOnClick();
                } else {
                    l$holder.binding.buyButton.callOnClick();
                }
                return;
            }
            default: {
                EbookAdapter.EbookViewHolder l$holder = this.holder;
                StudyModel l$study = this.study;
                // the adapter that owns this holder
                EbookAdapter l$adapter = (EbookAdapter) l$holder.getBindingAdapter();
                // This mode needs the holder to be bound to an EbookAdapter when clicked, since
                // getBindingAdapter returns null for an unbound holder and the context read would
                // then fail.
                Intent intent = new Intent(l$adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", l$study.getTitle());
                intent.putExtra("url", l$study.getDemoPdf());
                intent.putExtra("save_flag", l$study.getSaveFlag());
                l$adapter.context.startActivity(intent);
                return;
            }
        }
    }
}
