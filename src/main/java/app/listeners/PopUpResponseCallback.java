/*
 * Handles the server's pop-up list for the current affairs screen. A failed call logs the error
 * and shows a server-error toast. A 401 hands off to the activity's unauthorized handling. A
 * success records the pop-up API version and copies each pop-up's title, image link, type flag,
 * URL and item id into the activity's maps under a running index. It then schedules a delayed step
 * five seconds later.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import app.helpers.StringUtils;
import app.notifications.ApiVersionStore;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;

import java.util.ArrayList;

public final class PopUpResponseCallback
        implements retrofit2.Callback<PopUpResponseModel> {
    public final CurrentAffairsActivity activity;
    public final ApiVersionStore prefs;

    public PopUpResponseCallback(
            CurrentAffairsActivity activity,
            ApiVersionStore prefs
    ) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public void onFailure(
            retrofit2.Call<PopUpResponseModel> call,
            Throwable t
    ) {
        // The failure's message is appended to the "fetchPopUps Failure : " prefix before logging.
        timber.log.Timber.d(
                StringUtils.appendMessage(
                        t, StringUtils.newBuilder("fetchPopUps Failure : ")
                )
        );
        Toast.makeText(
                activity.getApplication(),
                activity.getApplication().getResources().getString(R.string.server_error),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onResponse(
            retrofit2.Call<PopUpResponseModel> call,
            retrofit2.Response<PopUpResponseModel> response
    ) {
        // A non-success response other than 401 shows the same toast, and either returns before the version is committed.
        if (!response.isSuccessful()) {
            if (401 == response.code()) {
                activity.handleUnauthorized();
                return;
            }
            Toast.makeText(
                    activity.getApplication(),
                    activity.getApplication().getResources().getString(R.string.server_error),
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }
        prefs.commitVersion("POPUP_API_VERSION");
        PopUpResponseModel body = response.body();
        // The response list replaces popUpList. The cast in the loop expects an ArrayList of
        // PopUpModel, and any other runtime type throws ClassCastException.
        activity.popUpList = body.getPopUpModelArrayList();
        // popUpIndex is not reset here, so new entries are keyed after earlier ones. For example,
        // with the index at 0 and three pop-ups, keys 0, 1 and 2 are filled in all five maps and
        // the index ends at 3.
        for (PopUpModel popUpModel : (ArrayList<PopUpModel>) activity.popUpList) {
            activity.popUpTitles.put(
                    activity.popUpIndex,
                    popUpModel.getTitle()
            );
            activity.popUpImages.put(
                    activity.popUpIndex,
                    popUpModel.getImageLink()
            );
            activity.popUpTypeFlags.put(
                    activity.popUpIndex,
                    popUpModel.getTypeFlag()
            );
            activity.popUpUrls.put(
                    activity.popUpIndex,
                    popUpModel.getUrl()
            );
            activity.popUpItemIds.put(
                    activity.popUpIndex,
                    popUpModel.getItemId()
            );
            activity.popUpIndex++;
        }
        // DelayedStepRunnable gets this callback and step 9, and runs 5000 ms later on a Handler
        // tied to the calling thread's looper.
        new Handler().postDelayed(new androidx.lifecycle.DelayedStepRunnable(this, 9), 5000);
        if (401 == response.code())
            activity.handleUnauthorized();
    }
}
