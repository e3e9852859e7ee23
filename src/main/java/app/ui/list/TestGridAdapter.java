/*
 * Shows one numbered cell per test question and styles it by the question's state: 2 as attempted,
 * 3 as attempted with a review mark, 1 as unattempted with grey text. Each cell's layout gets a
 * ListItemClickListener built from this adapter, its position and 8. The list is read on every
 * bind and count, so changes to it appear once the adapter is notified.
 */
package app.ui.list;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;

import app.listeners.ListItemClickListener;
import helpers.ViewUtils;

import java.util.List;

public final class TestGridAdapter extends RecyclerView.Adapter {
    public List<TestNavModel> testNavList;
    public TestActivity activity;

    public TestGridAdapter(List<TestNavModel> list, TestActivity testActivity) {
        this.testNavList = list;
        this.activity = testActivity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewUtils.inflate(parent, R.layout.element_test_grid_size, parent, false);
        return new TestGridViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TestGridViewHolder holder = (TestGridViewHolder) viewHolder;
        // Labels are one-based: position 0 shows 1.
        holder.questionNumber.setText(String.valueOf(position + 1));
        // Set before the state check so a recycled cell loses an earlier attempted background, and
        // states outside 1 to 3 get the unattempted background.
        holder.questionNumber.setBackgroundResource(R.drawable.unattempted_drawable);
        // A new listener per bind ties the click to this cell's current position.
        holder.gridLayout.setOnClickListener(new ListItemClickListener(this, position, 8));
        // State 2 and 3 are drawn as attempted, 3 also shows the review mark
        if (testNavList.get(position).getState() == 2) {
            holder.questionNumber.setBackgroundResource(R.drawable.attempted_drawable);
            holder.questionNumber.setTextColor(Color.WHITE);
            holder.markReviewImage.setVisibility(View.GONE);
        } else if (testNavList.get(position).getState() == 3) {
            holder.questionNumber.setBackgroundResource(R.drawable.attempted_drawable);
            holder.questionNumber.setTextColor(Color.WHITE);
            holder.markReviewImage.setVisibility(View.VISIBLE);
        } else if (testNavList.get(position).getState() == 1) {
            holder.questionNumber.setBackgroundResource(R.drawable.unattempted_drawable);
            holder.questionNumber.setTextColor(Color.parseColor("#818080"));
            holder.markReviewImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return testNavList.size();
    }

    public final class TestGridViewHolder extends RecyclerView.ViewHolder {
        public TextView questionNumber;
        public RelativeLayout gridLayout;
        public ImageView markReviewImage;

        public TestGridViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder and reused on every bind; a missing id leaves its
            // field null.
            questionNumber = itemView.findViewById(R.id.test_grid_question_number);
            gridLayout = itemView.findViewById(R.id.test_grid_layout);
            markReviewImage = itemView.findViewById(R.id.test_grid_mark_review_image);
        }
    }
}
