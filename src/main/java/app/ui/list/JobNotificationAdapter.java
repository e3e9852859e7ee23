package app.ui.list;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.JobNotification;

import java.util.List;

/**
 * Job notifications of one kind (1 vacancies, 2 results, 3 admit cards). A tap opens the link;
 * the share action shares it.
 */
public final class JobNotificationAdapter extends RecyclerView.Adapter<JobNotificationAdapter.JobViewHolder> {
    public Activity activity;
    public List<JobNotification> notifications;
    public int type;

    public JobNotificationAdapter(Activity activity, List<JobNotification> notifications, int type) {
        this.activity = activity;
        this.notifications = notifications;
        this.type = type;
    }

    @Override
    public JobViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new JobViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(JobViewHolder holder, int i) {
        final JobNotification notification = this.notifications.get(i);
        holder.title.setText(notification.getTitle());
        AppUtils.loadImage(this.activity, holder.image, notification.getImage());
        holder.share.setText(R.string.share_label);
        holder.share.setOnClickListener(v -> share(notification));
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", notification.getLink());
            intent.putExtra("goBack", true);
            this.activity.startActivity(intent);
        });
    }

    /**
     * Shares the notification's title and link under the heading of its kind; on versions before Q,
     * without the storage permission it asks for it instead.
     */
    public final void share(JobNotification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String appName = this.activity.getString(R.string.app_name);
            String download = this.activity.getResources().getString(R.string.download_the);
            String text = "";
            if (this.type == 1) {
                text = this.activity.getResources().getString(R.string.job_vacancy, appName) + " \"" + notification.getTitle() + " \"\n" + notification.getLink() + "\n" + download;
            } else if (this.type == 2) {
                text = this.activity.getResources().getString(R.string.job_results) + " \"" + notification.getTitle() + " \" " + this.activity.getResources().getString(R.string.job_results_more, appName) + "\n" + notification.getLink() + "\n" + download;
            } else if (this.type == 3) {
                text = this.activity.getResources().getString(R.string.job_admit_card) + " \"" + notification.getTitle() + " \" " + this.activity.getResources().getString(R.string.job_admit_card_more, appName) + "\n" + notification.getLink() + "\n" + download;
            }
            AppUtils.shareText(this.activity, text);
        } else {
            ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public int getItemCount() {
        return this.notifications.size();
    }

    public final class JobViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView image;
        public TextView title;
        public TextView share;

        public JobViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.image = (ImageView) itemView.findViewById(R.id.row_image);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.share = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
