package app.listener;

import com.tornevo.core.model.JobNotification;
import java.util.List;

/**
 * Job notifications found by the job notification request.
 */
public interface JobNotificationView {
    void showJobNotifications(List<? extends JobNotification> jobs);
}
