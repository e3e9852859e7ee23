/*
 * Handles three controls of StreamingActivity: opening a file picker, opening the full comments
 * screen, and opening the video quality picker. The listener holds only the activity and an action
 * code. Each branch reads the activity's fields and dialogs directly, so those must be set up
 * before the click.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.ui.list.OptionsAdapter;

public final class StreamingClickListener implements View.OnClickListener {
    public final int action;
    public final StreamingActivity activity;

    public StreamingClickListener(StreamingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        StreamingActivity streamingActivity;
        switch (this.action) {
            case 0:
                streamingActivity = this.activity;
                // uploadType is set before any permission check, so it stays "2" even when the
                // picker does not open.
                streamingActivity.uploadType = "2";
                // From API 33 READ_EXTERNAL_STORAGE no longer governs media access, so the picker
                // opens without checking it; below that, 0 means PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT >= 33) {
                    streamingActivity.openFilePicker();
                    return;
                } else if (ContextCompat.checkSelfPermission(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    streamingActivity.openFilePicker();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ActivityCompat.requestPermissions(streamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            case 1:
                streamingActivity = this.activity;
                streamingActivity.getClass();
                intent = new Intent(streamingActivity, AllCommentsActivity.class);
                intent.putExtra("title", streamingActivity.videoModel.getTitle());
                intent.putExtra("key", streamingActivity.videoKey);
                streamingActivity.startActivity(intent);
                return;
            default:
                streamingActivity = this.activity;
                streamingActivity.settingsDialog.dismiss();
                ((TextView) streamingActivity.qualityBinding.title).setText((CharSequence) streamingActivity.qualityList.get(((MaterialSpinner) streamingActivity.binding.qualitySpinner).getSelectedIndex()));
                // Passes -1 and false where the speed picker passes the current speed's index and
                // true.
                OptionsAdapter optionsAdapter = new OptionsAdapter(streamingActivity.qualityList, -1, false, streamingActivity);
                ((RecyclerView) streamingActivity.qualityBinding.recyclerView).setLayoutManager(new LinearLayoutManager(streamingActivity));
                ((RecyclerView) streamingActivity.qualityBinding.recyclerView).setAdapter(optionsAdapter);
                streamingActivity.qualityDialog.show();
                return;
        }
    }
}
