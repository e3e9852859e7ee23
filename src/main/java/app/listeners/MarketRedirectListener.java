/*
 * Dialog button handler for the check screen that dismisses the dialog and finishes the activity.
 * For action 1 it first sends the user to this app's store listing.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tornevo.core.activity.CheckActivity;

public final class MarketRedirectListener implements DialogInterface.OnClickListener {
    public final int action;
    public final CheckActivity activity;

    public MarketRedirectListener(CheckActivity checkActivity, int action) {
        this.activity = checkActivity;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CheckActivity checkActivity = this.activity;
        int action = this.action;
        dialogInterface.dismiss();
        if (action == 1) {
            // The market: URI opens a store app. If no app can handle it,
            // ActivityNotFoundException is caught and the same package id is opened as a web URL
            // instead.
            Uri uri = Uri.parse("market://details?id=" + checkActivity.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(1208483840);
            try {
                checkActivity.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                checkActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + checkActivity.getPackageName())));
            }
        }
        // Finishing happens for every action, including after the store page has been launched.
        checkActivity.finish();
    }
}
