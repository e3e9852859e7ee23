package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.FolderCourseChatRoomsActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CaModel;

import app.ui.list.CaListAdapter;
import app.ui.list.RecordListAdapter;

/**
 * Click whose kind picks the target: 10 = a current-affairs row (CaListAdapter.CaViewHolder): a
 * link ending in .pdf opens the PDF viewer, any other the web view; 21 = the close button of
 * RecordListAdapter's player chooser: closes the dialog; 25 = PurchasedCourseFragment's chat
 * button: opens the chat rooms of the selected course.
 */
public final class ChatRoomClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ChatRoomClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 10: {
                CaListAdapter.CaViewHolder holder = (CaListAdapter.CaViewHolder) target;
                CaListAdapter adapter = (CaListAdapter) holder.getBindingAdapter();
                CaModel item = adapter.items.get(holder.getBindingAdapterPosition());
                String link = item.getPdfLink();
                Intent intent = new Intent(view.getContext(),
                        link != null && link.toLowerCase().endsWith(".pdf") ? PdfViewerActivity.class : WebViewActivity.class);
                intent.putExtra("url", link);
                intent.putExtra("title", item.getTitle());
                view.getContext().startActivity(intent);
                return;
            }
            case 21:
                ((RecordListAdapter) target).dialog.dismiss();
                return;
            case 25: {
                Fragment fragment = (Fragment) target;
                fragment.startActivity(new Intent(fragment.getActivity(), FolderCourseChatRoomsActivity.class));
                return;
            }
        }
    }
}
