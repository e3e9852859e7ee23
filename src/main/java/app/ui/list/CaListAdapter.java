/*
 * Lists CA entries as element_blog rows, showing each title and a view count that is computed at
 * bind time. The count adds the entry's numeric id to a figure that grows with the days since a
 * fixed reference date. The per-day multiplier depends on whether the position is even or odd, and
 * the row shows a capped string once that added figure reaches 100000. Row and share clicks are
 * wired once per holder in CaViewHolder, not on each bind.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.amplifyframework.devmenu.ScreenClickListener;
import com.tornevo.core.model.CaModel;

import app.listeners.ChatRoomClickListener;
import app.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CaListAdapter extends RecyclerView.Adapter {

    public Context context;
    public Activity activity;
    public List<CaModel> items;
    public String period;
    public CaItemListener listener;

    public final class CaViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LinearLayout itemLayout;
        public TextView viewCountView;
        public LinearLayout shareLayout;

        public CaViewHolder(View view) {
            super(view);
            // These lookups use findViewById with no checks, so a layout without
            // ca_study_item_layout or share_layout makes the setOnClickListener calls below throw
            // NullPointerException.
            titleView = view.findViewById(R.id.ca_item_name);
            itemLayout = view.findViewById(R.id.ca_study_item_layout);
            LinearLayout viewPdfLayout = view.findViewById(R.id.btn_view_pdf);
            viewCountView = view.findViewById(R.id.view_count);
            shareLayout = view.findViewById(R.id.share_layout);

            itemLayout.setOnClickListener(new ChatRoomClickListener(this, 10));
            shareLayout.setOnClickListener(new ScreenClickListener(this, 28));

        }
    }

    public CaListAdapter(
            Context context,
            List items,
            Activity activity
    ) {
        this.context = context;
        this.items = items;
        this.period = "Daily";
        this.activity = activity;

    }

    public interface CaItemListener {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_blog, parent, false);
        // Replacing the inflated layout params makes each row fill the list's width and size
        // itself to its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new CaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CaViewHolder viewHolder = (CaViewHolder) holder;
        final CaModel fact = items.get(position);
        // i is 0 for even positions and 1 for odd ones, and it selects the per-day multiplier
        // below.
        int i = position % 2;

        viewHolder.titleView.setText(fact.getTitle());

        Date historyDate = new Date();
        // If parsing fails, the stack trace is printed and historyDate keeps the current time from
        // new Date().
        try {
            historyDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Worked example: 10 days after the reference date, an even row adds 10 * 2245 = 22450 and
        // an odd row adds 10 * 2276 = 22760.
        long daysSinceHistory = i == 0 ? (AppUtils.daysBetween(historyDate, Calendar.getInstance().getTime()) * 2245L) : (AppUtils.daysBetween(historyDate, Calendar.getInstance().getTime()) * 2276L);
        // The entry id must be a decimal number, otherwise Long.parseLong throws
        // NumberFormatException and the bind fails; with id 500 and the even-row figure above, the
        // shown count is 22950.
        long originalView = Long.parseLong(fact.getId());
        long viewCount = originalView + daysSinceHistory;

        System.out.println(daysSinceHistory);

        // The cap is tested on the added figure alone, not on viewCount, so it applies from 45
        // days on even rows (44 * 2245 = 98780, 45 * 2245 = 101025) and from 44 days on odd rows
        // (44 * 2276 = 100144).
        if (daysSinceHistory >= 100000) {
            viewHolder.viewCountView.setText(R.string.view_cap);
        } else {
            viewHolder.viewCountView.setText(String.valueOf(viewCount));
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
