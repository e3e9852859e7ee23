package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;

import app.api.ConfigurableApi;
import app.listener.RecordActionListener;
import app.listeners.VimeoVideoLinksListener;
import com.tornevo.core.model.Progressive;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The playable files of a Vimeo video, read from the video's player config. */
public class VimeoVideoViewModel extends CustomViewModel {

    public VimeoVideoViewModel(Application application) {
        super(application);
    }

    public void fetchVideoLinks(final VimeoVideoLinksListener listener, final AllRecordModel allRecordModel) {
        fetchVideoLinks(listener, listener, allRecordModel);
    }

    /** The recent classes screen plays the links as soon as they arrive. */
    public void fetchVideoLinks(final RecordActionListener screen, final AllRecordModel allRecordModel) {
        fetchVideoLinks(screen, new VimeoVideoLinksListener() {
            @Override
            public void fetchVideoLinks(AllRecordModel model) {
            }

            @Override
            public void onVideoLinksLoaded(AllRecordModel model, List<Progressive> lists) {
                screen.playStreamingRecord(model, lists);
            }
        }, allRecordModel);
    }

    /**
     * A free class's Vimeo video: its first progressive link becomes the selected record's stream
     * and the player opens.
     */
    public void fetchVideoLinks(final app.ui.YoutubeClassFragment screen, final FreeClassModel video) {
        AllRecordModel record = new AllRecordModel(null, video.getTitle(), null);
        record.setFileLink(video.getFile_link());
        fetchVideoLinks(screen, new VimeoVideoLinksListener() {
            @Override
            public void fetchVideoLinks(AllRecordModel model) {
            }

            @Override
            public void onVideoLinksLoaded(AllRecordModel model, List<Progressive> lists) {
                model.setCurrentUrl(lists.get(0).getUrl());
                setSelectedRecordVideo(model);
                screen.startActivity(new Intent(screen.requireContext(), StreamingActivity.class));
            }
        }, record);
    }

    private void fetchVideoLinks(final Object screen, final VimeoVideoLinksListener listener, final AllRecordModel allRecordModel) {
        if (!isOnline()) {
            handleError(screen, 1001);
            return;
        }
        String videoId = Uri.parse(allRecordModel.getFileLink()).getLastPathSegment();
        new ConfigurableApi("https://player.vimeo.com/video/" + videoId + "/").getService().getVimeoConfig()
                .enqueue(new Callback<VimeoVideoRequestResponse>() {
                    @Override
                    public void onResponse(Call<VimeoVideoRequestResponse> call, Response<VimeoVideoRequestResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            listener.onVideoLinksLoaded(allRecordModel, response.body().getRequest().getFiles().getProgressive());
                        } else {
                            handleError(screen, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<VimeoVideoRequestResponse> call, Throwable t) {
                        handleError(screen, 500);
                    }
                });
    }
}
