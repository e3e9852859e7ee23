/*
 * Loads further job notifications when the list in JobNotificationFragment is scrolled to its
 * bottom. The fragment's loadingMore flag blocks new requests while it stays true.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final JobNotificationFragment outclass;

    public InfiniteScrollListener(JobNotificationFragment outclass){
        this.outclass = outclass;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if(AppUtils.isAtBottom((RecyclerView) this.outclass.binding.c) && !this.outclass.loadingMore){
            this.outclass.adapter.items.add(null);
            this.outclass.adapter.notifyItemInserted(this.outclass.adapter.getItemCount() - 1);
            this.outclass.loadingMore = true;
            // The offset is the count before the null row: 20 items plus the null row gives 21, so
            // 20 is sent.
            this.outclass.viewModel.getJobNotification(this.outclass.categoryId, this.outclass.adapter.getItemCount() - 1, this.outclass);
        }
    }
}
