package com.tornevo.core.activity;

import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.google.gson.Gson;
import com.tornevo.core.model.AllRecordModel;

import app.listeners.BaseCourseActivity;
import app.listeners.VideoDownloadClickListener;

/** Downloads the selected recording (SELECTED_RECORD_VIDEO) for offline viewing. */
public class VideoDownloadActivity extends BaseCourseActivity {

    public static int instanceCount;

    public AllRecordModel videoModel;
    public String downloadItem;
    public String downloadFlag;
    public String commentsKey;
    public int rating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_download);
        videoModel = new Gson().fromJson(sharedPreferences.getString("SELECTED_RECORD_VIDEO", null), AllRecordModel.class);
        downloadItem = videoModel.getDownloadLink();
        commentsKey = videoModel.getId();
        ((TextView) findViewById(R.id.title)).setText(videoModel.getTitle());
        findViewById(R.id.download_button).setOnClickListener(new VideoDownloadClickListener(this, 0));
        findViewById(R.id.comments_button).setOnClickListener(new VideoDownloadClickListener(this, 1));
    }

    /** Hands the file to the system's download manager. */
    public void startDownload(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(videoModel.getTitle());
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10011 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload(downloadItem);
        }
    }
}
