/*
 * Renders a fixed ten-row poll leaderboard from a list of PollLeaderboardModel entries. Rows are
 * numbered from 1, each name is shortened, and each score gets a Point or Points suffix. A null
 * entry shows dashes for both name and score. The row layout depends only on position: odd and
 * even positions get margins on opposite sides, and the last two rows hide their divider. Each
 * holder looks up its divider, name, no and score views once and throws if any of them is missing.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.PollLeaderboardModel;

import app.databinding.FragmentNewBlogBinding;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import helpers.ViewUtils;

import java.util.List;
import app.helpers.StringUtils;

public final class PollLeaderboardAdapter extends RecyclerView.Adapter {
    /**
     * Must hold at least ten entries, because getItemCount always reports ten and bind calls
     * items.get(position) for each row. Entries themselves may be null.
     */
    public final List<PollLeaderboardModel> items;

    public PollLeaderboardAdapter(List<PollLeaderboardModel> items) {
        super();
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.poll_leaderboard_item_layout, parent, false, "inflate(...)");
        return new PollLeaderboardViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PollLeaderboardViewHolder polLeaderboardViewHolder = (PollLeaderboardViewHolder) holder;
        PollLeaderboardModel item = (PollLeaderboardModel) this.items.get(position);
        int pos = position;
        FragmentNewBlogBinding binding = polLeaderboardViewHolder.binding;
        // Positions 8 and 9 are the last two of the ten rows, so only those rows lose the divider.
        if (pos == 8 || pos == 9) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Margins are in pixels: position 3 (odd)
        // gets 40 on the left, and position 4 (even) gets 40 on the right.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        if (pos % 2 == 1) {
            lp.setMargins(40, 0, 0, 0);
        } else {
            lp.setMargins(0, 0, 40, 0);
        }
        View root = binding.getRoot();
        root.setLayoutParams((ViewGroup.LayoutParams) lp);
        TextView numberView = (TextView) binding.number;
        // Position 0 shows "1." and position 9 shows "10.".
        numberView.setText(pos + 1 + ".");
        if (item == null) {
            TextView nameView = (TextView) binding.name;
            nameView.setText("-");
            TextView scoreView = (TextView) binding.score;
            scoreView.setText("-");
        } else {
            TextView nameView = (TextView) binding.name;
            String name = item.getName();
            // The name is split on single spaces after AppUtils.formatName. A two-word result such
            // as "First Last" shows as "First L.". A single word, or three or more words, shows
            // only the first word.
            String[] splitResult = AppUtils.formatName(name).split(" ");
            if (splitResult.length == 2) {
                String fmtParts = splitResult[0] + " " + splitResult[1].substring(0, 1) + ".";
                nameView.setText(fmtParts);
            } else {
                nameView.setText(splitResult[0]);
            }
            TextView scoreView = (TextView) binding.score;
            // Exactly 1 takes the singular "Point". Scores below 10, including 0 and negatives, go
            // through StringUtils.newBuilder('0'). Scores of 10 and up print as they are, e.g. "12
            // Points".
            scoreView.setText(item.getScore() == 1 ? String.valueOf(StringUtils.newBuilder('0').append(item.getScore()).append(" Point")) : (item.getScore() < 10 ? String.valueOf(StringUtils.newBuilder('0').append(item.getScore()).append(" Points")) : item.getScore() + " Points"));
        }
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at ten, whatever the size of items.
        return 10;
    }

    public final class PollLeaderboardViewHolder extends RecyclerView.ViewHolder {
        public final FragmentNewBlogBinding binding;

        public PollLeaderboardViewHolder(View view) {
            super(view);

            LinearLayout linearLayout;
            int idx;
            View divider;
            TextView name;
            TextView no;
            TextView score;

            findViews:
            {
                // idx follows each lookup (divider, name, no, score), so the exception names the
                // first view missing. break findViews skips the throw once all four are found.
                idx = R.id.divider;
                divider = ViewBindings.findChildViewById(view, R.id.divider);
                if (divider != null) {
                    idx = R.id.name;
                    name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (name != null) {
                        idx = R.id.no;
                        no = (TextView) ViewBindings.findChildViewById(view, R.id.no);
                        if (no != null) {
                            idx = R.id.score;
                            score = (TextView) ViewBindings.findChildViewById(view, R.id.score);
                            if (score != null) {
                                // The inflated root must be a LinearLayout, or this cast throws.
                                linearLayout = (LinearLayout) view;
                                break findViews;
                            }
                        }
                    }
                }

                String resourceName = view.getResources().getResourceName(idx);
                String message = "Missing required view with ID: ".concat(resourceName);
                NullPointerException exception = new NullPointerException(message);
                throw exception;
            }

            this.binding = new FragmentNewBlogBinding(linearLayout, divider, name, no, score, 6);
        }
    }
}
