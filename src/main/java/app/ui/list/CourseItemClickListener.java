/*
 * Sends a click on a course or folder row to the callback listener of the owning
 * FolderCourseAdapter. The constructor's argument order picks the behaviour. A folder click goes
 * to onFolderClick. A course click goes to onCourseOpen, or for a free course it logs an optional
 * Facebook app event and then calls onCourseAction.
 */
package app.ui.list;

import android.os.Bundle;
import android.view.View;

import com.app.sankalpclasses.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;

import com.facebook.appevents.AppEventsLogger;
import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;

public final class CourseItemClickListener implements View.OnClickListener
{
    /**
     * Set only by the argument order of the constructor: (item, owner) gives 1 and (owner, item)
     * gives 0.
     */
    public final int kind;
    public final CourseModel item;
    public final FolderCourseAdapter owner;

    public CourseItemClickListener(final CourseModel item, final FolderCourseAdapter owner) {
        this.kind = 1;
        this.item = item;
        this.owner = owner;
    }

    public CourseItemClickListener(final FolderCourseAdapter owner, final CourseModel item) {
        this.kind = 0;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        // Any nonzero kind takes the course path, and 0 means a folder click.
        if (kind != 0) {
            // Intrinsics.areEqual compares without failing on null, so a null isPaid or any value
            // other than "0" goes to onCourseOpen.
            if (Intrinsics.areEqual(this.item.getIsPaid(), "0")) {
                final boolean noAppId = AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id));
                // logger stays null when the app id, login scheme or client token string is empty,
                // so logging is skipped but onCourseAction still runs.
                AppEventsLogger logger = null;
                // events are only logged when the Facebook settings are all present
                if (!noAppId && !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    final Appx app = Appx.instance;
                    logger = AppEventsLogger.newLogger(app);
                }
                final Bundle bundle = new Bundle();
                // Example: a course with id "42" named "Physics" logs id=42, type=Course,
                // title=Physics.
                bundle.putString("id", this.item.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", this.item.getCourseName());
                if (logger != null) {
                    logger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                this.owner.listener.onCourseAction(this.item);
            }
            else {
                this.owner.listener.onCourseOpen(this.item);
            }
        }
        else {
            this.owner.listener.onFolderClick(this.item);
        }
    }
}
