/*
 * Backs a list of short videos for ShortsFragment, one row per ShortsDataModel in items, which
 * starts empty. Each bind first shows or hides the thumbnail. With no video URL, it then clears
 * the video view and shows a toast. Otherwise it shows the loading bar and points the video view
 * at either the fragment's cache proxy URL or the raw URL. Prepared and completion listeners are
 * attached on each bind with a video, and the completion listener is one shared instance.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.ShortsDataModel;
import com.bumptech.glide.Glide;

import app.ui.ShortsFragment;
import androidx.viewbinding.ViewBindings;
import layouts.EmptyStateBinding;
import app.helpers.StringUtils;
import helpers.ViewUtils;
import app.utils.AppUtils;
import com.danikula.videocache.HttpProxyCacheServer;

import java.util.ArrayList;
import logging.Logger;

public final class ShortsAdapter extends RecyclerView.Adapter {
    /**
     * Raw list that is final but public, so callers fill it in place. Every element must be a
     * ShortsDataModel or the cast in onBindViewHolder fails.
     */
    public final ArrayList items;
    public final ShortsFragment fragment;

    public ShortsAdapter(ShortsFragment shortsFragment) {
        this.fragment = shortsFragment;
        this.items = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ShortsViewHolder shortsViewHolder = (ShortsViewHolder) holder;
        ShortsDataModel shortsDataModel = (ShortsDataModel) items.get(i);
        EmptyStateBinding emptyStateBinding = shortsViewHolder.binding;
        ShortsFragment shortsFragment = fragment;
        // Thumbnail visibility is set both ways, so a recycled holder does not leave an earlier
        // item's image showing for an item without one.
        if (AppUtils.isEmpty(shortsDataModel.getImageUrl())) {
            emptyStateBinding.thumbnail.setVisibility(View.GONE);
        } else {
            emptyStateBinding.thumbnail.setVisibility(View.VISIBLE);
            Glide.with(emptyStateBinding.getRoot()).load(shortsDataModel.getImageUrl()).into((ImageView) emptyStateBinding.thumbnail);
        }
        // With no video URL, a toast is shown and binding stops here. The progress bar, video path
        // and listeners left by the holder's previous item are cleared first.
        if (AppUtils.isEmpty(shortsDataModel.getVideoUrl())) {
            emptyStateBinding.loading.setVisibility(View.GONE);
            emptyStateBinding.videoView.stopPlayback();
            emptyStateBinding.videoView.setVideoURI(null);
            emptyStateBinding.videoView.setOnPreparedListener(null);
            emptyStateBinding.videoView.setOnCompletionListener(null);
            Toast.makeText(emptyStateBinding.getRoot().getContext(), "Empty video url", Toast.LENGTH_SHORT).show();
            return;
        }
        // Loading is made visible before the path is set. The prepared listener attached below
        // receives the same binding.
        emptyStateBinding.loading.setVisibility(View.VISIBLE);
        // shortsCache is read from the fragment on each bind and must be set before the first item
        // with a video URL is bound.
        HttpProxyCacheServer cache = shortsFragment.shortsCache;
        String videoPath;
        // Play from the local cache when the video is already cached
        if (cache.isCached(shortsDataModel.getVideoUrl())) {
            HttpProxyCacheServer currentCache = shortsFragment.shortsCache;
            videoPath = currentCache.getProxyUrl(shortsDataModel.getVideoUrl());
        } else {
            // An uncached video plays from its own URL rather than through shortsCache.
            videoPath = shortsDataModel.getVideoUrl();
        }
        Logger.debug(StringUtils.concat("Shorts Cache - ", videoPath));
        ((VideoView) emptyStateBinding.videoView).setVideoPath(videoPath);
        ((VideoView) emptyStateBinding.videoView).setOnPreparedListener(new ShortsPreparedListener(emptyStateBinding));
        ((VideoView) emptyStateBinding.videoView).setOnCompletionListener(ShortsCompletionListener.INSTANCE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = ViewUtils.inflate(viewGroup, R.layout.shorts_item_layout, viewGroup, false, "inflate(...)");
        return new ShortsViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ShortsViewHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;

        /**
         * Looks up loading, thumbnail and video_view in that order, with i holding the current ID
         * so the thrown message names the first missing view. The root is cast to RelativeLayout
         * only after all three are found.
         */
        public ShortsViewHolder(View view) {
            super(view);
            int i = R.id.loading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
            if (progressBar != null) {
                i = R.id.thumbnail;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                if (imageView != null) {
                    i = R.id.video_view;
                    VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, R.id.video_view);
                    if (videoView != null) {
                        this.binding = new EmptyStateBinding((RelativeLayout) view, progressBar, imageView, videoView, 8);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
