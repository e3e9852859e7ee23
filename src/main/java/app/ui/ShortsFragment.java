/*
 * Shows short videos in a paged ViewPager2 and loads more as the user swipes near the end.
 * onCreateView builds the view binding by hand. onViewCreated sets up a media cache held on the
 * application, the adapter and a page callback, then asks the view model for the first batch from
 * offset 0. Batches come back through onShortsLoaded, which fills the adapter or shows the empty
 * state. onDestroy removes the page callback that onViewCreated registered.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.app.sankalpclasses.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.viewmodel.ShortsViewModel;

import java.util.List;

import app.binding.NavigationBinding;
import app.callbacks.ShortsListener;
import androidx.viewbinding.ViewBindings;
import app.ui.list.ShortsAdapter;
import app.utils.AppUtils;
import app.common.EmptyStateBinding;
import com.danikula.videocache.HttpProxyCacheServer;

public final class ShortsFragment extends BaseFragment implements ShortsListener {
    public NavigationBinding binding;
    public ShortsAdapter adapter;
    public ViewPager2.OnPageChangeCallback viewPagerCallback;
    public HttpProxyCacheServer shortsCache;
    public ShortsViewModel viewModel;

    @Override
    public final void onShortsLoaded(List<ShortsDataModel> list) {
        // An empty adapter means this is the first batch, so it replaces the items and chooses
        // between the pager and the "No Shorts" panel. Later batches are only appended, and an
        // empty later batch changes nothing.
        if (this.adapter.getItemCount() == 0) {
            if (!AppUtils.isEmpty(list)) {
                this.binding.pager.setVisibility(View.VISIBLE);
                this.binding.noData.getRoot().setVisibility(View.GONE);
                ShortsAdapter shortsAdapter = this.adapter;
                shortsAdapter.items.clear();
                shortsAdapter.items.addAll(list);
                shortsAdapter.notifyDataSetChanged();
            } else {
                this.binding.pager.setVisibility(View.GONE);
                this.binding.noData.getRoot().setVisibility(View.VISIBLE);
                ((TextView) ((EmptyStateBinding) this.binding.noData).messageText).setText("No Shorts");
            }
        } else if (!AppUtils.isEmpty(list)) {
            ShortsAdapter shortsAdapter = this.adapter;
            shortsAdapter.items.addAll(list);
            shortsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_shorts, null, false);
        int missingId = R.id.no_data;
        // Both the empty-state view and the pager must exist. missingId records which lookup
        // failed, so the exception names that view's resource.
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
        if (noDataView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(noDataView);
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
            if (pager != null) {
                LinearLayout root = (this.binding = new NavigationBinding((LinearLayout) view, emptyStateBinding, pager)).getRoot();
                return root;
            }
            missingId = R.id.pager;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewPager2 viewPager2 = (ViewPager2) this.binding.pager;
        // The same callback object that was registered in onViewCreated must be passed here for
        // the removal to take effect.
        viewPager2.unregisterOnPageChangeCallback(this.viewPagerCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewModel = new ViewModelProvider(this).get(ShortsViewModel.class);
        Context context = requireContext();
        Appx application = (Appx) context.getApplicationContext();
        // One cache server is created lazily and stored on the application, so every instance of
        // this fragment reuses it instead of starting another.
        HttpProxyCacheServer cache = application.mediaCache;
        if (cache == null) {
            cache = new HttpProxyCacheServer(application);
            application.mediaCache = cache;
        }
        this.shortsCache = cache;
        this.adapter = new ShortsAdapter(this);
        ((ViewPager2) this.binding.pager).setAdapter(this.adapter);
        this.viewPagerCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public final void onPageSelected(int position) {
                // load the next page when the second-to-last short is shown
                if (position == ShortsFragment.this.adapter.getItemCount() - 2) {
                    // The offset passed is the current item count minus one: with 10 shorts,
                    // showing position 8 requests shorts from offset 9.
                    ShortsFragment.this.viewModel.getShorts(ShortsFragment.this.adapter.getItemCount() - 1, ShortsFragment.this);
                }
            }
        };
        ((ViewPager2) this.binding.pager).registerOnPageChangeCallback(this.viewPagerCallback);
        // The first request starts at offset 0. The adapter is still empty then, so onShortsLoaded
        // treats the reply as the first batch.
        this.viewModel.getShorts(0, this);
    }

}
