/*
 * Shows a list of group links, one pdf_row per TelegramModel with the group name, a fixed View
 * label and an icon chosen from the link. Tapping a row's info_button passes that item to the
 * TelegramClickListener given to the constructor.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.TelegramModel;

import helpers.ViewUtils;

import java.util.List;

public final class TelegramAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<TelegramModel> items;
    public final TelegramClickListener listener;

    public interface TelegramClickListener {
        void onItemClick(TelegramModel item);
    }

    public TelegramAdapter(Context context, List<TelegramModel> items, TelegramClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.pdf_row, parent, false);
        return new TelegramViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TelegramViewHolder holder = (TelegramViewHolder) viewHolder;
        holder.nameView.setText(items.get(position).getGroup_name());

        // Every row gets the same View label. The icon test below calls contains on getLink, so a
        // null link throws. A link holding wa.me or whatsapp.com anywhere, even in its query part,
        // gets the WhatsApp icon.
        holder.actionView.setText("View");

        // WhatsApp icon for wa.me and whatsapp.com links, Telegram icon otherwise
        holder.iconView.setImageDrawable(

                context.getResources().getDrawable(
                        (items.get(position).getLink().contains("wa.me") || items.get(position).getLink().contains("whatsapp.com"))
                                ? R.drawable.whatsapp
                                : R.drawable.ic_telegram,context.getTheme()
                )
        );

        // The lambda captures position as it was bound, so a tap reads items at that index. After
        // the list changes, the row must be bound again for the index to match.
        holder.infoButton.setOnClickListener(view -> listener.onItemClick(items.get(position)));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * onBindViewHolder uses all four fields, so each ID must exist in pdf_row or binding fails on
     * a null field.
     */
    public static final class TelegramViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView actionView;
        public LinearLayout infoButton;

        /**
         * Plain findViewById is used here. A missing view leaves its field null instead of
         * throwing. The icon ID comes from R.
         */
        public TelegramViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            actionView = itemView.findViewById(R.id.study_item_view_Btn);
            infoButton = itemView.findViewById(R.id.info_button);
        }
    }
}
