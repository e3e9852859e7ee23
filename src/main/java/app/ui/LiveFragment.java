/*
 * Lists exam-special videos fetched page by page from the session API and plays the one the user
 * taps. onCreateView checks and binds the required views, onViewCreated attaches an adapter to the
 * RecyclerView and requests the first page, and the response callback appends that page's items to
 * the adapter or shows an empty state. The adapter must exist before loadPage runs, because the
 * callback writes into adapter.items. Taps reach onItemClicked, which logs the view and starts a
 * player activity with the item's link and title.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;

import app.api.SessionApiClient;
import app.databinding.FolderItemBinding;
import app.ui.list.ExamSpecialAdapter;
import app.ui.list.ExamSpecialListener;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseFragment implements ExamSpecialListener {
    public FolderItemBinding binding;
    public ExamSpecialAdapter adapter;
    /**
     * Holds the latest page returned by the API; replaced on each status-200 response.
     */
    public List<ExamSpecialModel> items = new ArrayList();
    /**
     * Static, so it is shared by every instance; cleared and refilled with each non-empty page
     * before being copied into the adapter.
     */
    public static ArrayList liveItems = new ArrayList();
    
    /**
     * Page number sent with each request; starts at 0.
     */
    public int page;
    /**
     * Total item count parsed from the latest status-200 response.
     */
    public int totalItems;
    
    public LiveFragment() {
        this.page = 0;
        this.totalItems = 0;
    }

    /**
     * Shows the progress bar and enqueues an asynchronous request; both callbacks hide the
     * progress bar again.
     */
    public final void loadPage(int page) {
        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);

        // The page number is sent as text, so page 0 is sent as "0".
        SessionApiClient.getInstance(getContext()).getService().getExamSpecial(String.valueOf(page)).enqueue(new retrofit2.Callback<EPSpecialResponse>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<EPSpecialResponse> call, @NonNull retrofit2.Response<EPSpecialResponse> response) {
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                if (response.body() != null) {
                    if (response.body().getStatus() == 200) {
                        // getTotal must be a decimal integer string, or parseInt throws before any
                        // item is shown.
                        totalItems = Integer.parseInt(response.body().getTotal());
                        items = response.body().getData();


                        if (items.size() > 0) {
                            // The page's items replace liveItems and are then appended to the
                            // adapter, so earlier pages stay in the adapter while liveItems holds
                            // only the newest page.
                            liveItems.clear();
                            liveItems.addAll(items);

                            // Passes false here, since liveItems was just filled from a non-empty
                            // page.
                            showEmptyState(liveItems.size() <= 0);

                            // Clearing the recycled view pool makes the RecyclerView build fresh
                            // item views instead of reusing cached ones for the changed data.
                            binding.rvLive.getRecycledViewPool().clear();

                            adapter.items.addAll(liveItems);
                            adapter.notifyDataSetChanged();
                        } else {
                            showEmptyState(true);
                        }

                        // Reset only after a status-200 body; every other outcome leaves the
                        // adapter's loading flag as it was.
                        adapter.loading = false;
                    } else {
                        Toast.makeText(requireContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Retrofit gives a null body for unsuccessful HTTP responses, so a 401 shows
                    // this message and then the session-timeout message below.
                    Toast.makeText(requireContext(), response.message(), Toast.LENGTH_SHORT).show();
                }

                // Checked on the HTTP code, independently of the body, and ends the session by
                // logging out.
                if (401 == response.code()) {
                    Toast.makeText(LiveFragment.this.hostActivity, AppUtils.getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    logout();
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<EPSpecialResponse> call, @NonNull Throwable t) {
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                // The toast needs an attached activity; the error is logged either way.
                if (getActivity() != null) {
                    Toast.makeText(requireContext(), getActivity().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                }
                timber.log.Timber.e(t, "onFailure: ");
            }
        });
    }

    /**
     * True shows the no-data layout with the text "No Videos"; false hides it.
     */
    public final void showEmptyState(final boolean b) {
        if (b) {
            this.binding.noDataText.setText((CharSequence)"No Videos");
            this.binding.noDataLayout.setVisibility(View.VISIBLE);
        }
        else {
            this.binding.noDataLayout.setVisibility(View.GONE);
        }
    }
    
    @Override
    public final void onItemClicked(final ExamSpecialModel examSpecialModel) {
        // The item's id must be a decimal integer string for parseInt; the view is logged before
        // the player starts.
        this.logAction("Viewed", Integer.parseInt(examSpecialModel.getId()), 6);
        final Intent intent = new Intent(this.requireActivity(), YoutubePlayer2Activity.class);
        // Passes the link under "url" and the title under "title", with is_notification set to
        // false and is_current_affair set to true.
        intent.putExtra("url", examSpecialModel.getLink());
        intent.putExtra("title", examSpecialModel.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        this.startActivity(intent);
    }
    
    @Override
    public final View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        final View inflate = layoutInflater.inflate(R.layout.fragment_live, (ViewGroup)null, false);
        // missingId always holds the id being looked up, so the exception names the first absent
        // child; a layout without progress_bar, for example, fails naming that id.
        int missingId = R.id.no_data_image;
        final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_data_image);
        if (imageView != null) {
            missingId = R.id.no_data_layout;
            final RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
            if (relativeLayout != null) {
                missingId = R.id.no_data_text;
                final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_data_text);
                if (textView != null) {
                    missingId = R.id.progress_bar;
                    final ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                    if (progressBar != null) {
                        missingId = R.id.rv_live;
                        final RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rv_live);
                        if (recyclerView != null) {
                            // The layout root must be a FrameLayout for this cast.
                            this.binding = new FolderItemBinding((FrameLayout)inflate, imageView, relativeLayout, textView, progressBar, recyclerView);
                            return (View)inflate;
                        }
                    }
                }
            }
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(sb.toString());
    }
    
    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter is created and attached before loadPage, because the response callback adds
        // to adapter.items.
        this.adapter = new ExamSpecialAdapter((RecyclerView) this.binding.rvLive);
        ((RecyclerView) this.binding.rvLive).setAdapter(this.adapter);
        loadPage(page);

        this.adapter.actionHandler = new com.amplifyframework.devmenu.ListRefreshListener(this, 16);

        // Routes item taps to onItemClicked.
        this.adapter.listener = this;
        
    }
}
