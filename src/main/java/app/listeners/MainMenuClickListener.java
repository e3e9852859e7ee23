/*
 * Routes taps on the main screen's menu items, chosen by the type fixed at construction, to new
 * screens, external links, the mail app or the menu helper on the shared MainActivity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.SearchActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            MainActivity mainActivity = this.activity;
            mainActivity.startActivity(new Intent(mainActivity, PreferenceCategoryActivity.class));
        } else if (i == 1) {
            MainActivity mainActivity = this.activity;
            Intent intent = new Intent(mainActivity, SearchActivity.class);
            intent.putExtra("ScreenName", "Dashboard");
            mainActivity.startActivity(intent);
        } else if (i == 2) {
            this.activity.openLink("https://youtube.com/channel/UCexamplechannel0000000");
        } else if (i == 3) {
            MainActivity mainActivity = this.activity;
            // A bare mailto: VIEW intent lets the user pick a mail app; if no app can handle it,
            // startActivity throws and the catch shows a toast instead of crashing.
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("mailto:"));
                mainActivity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(mainActivity, "No App Found", Toast.LENGTH_SHORT).show();
            }
        } else if (i != 4) {
            this.activity.menuHelper.show();
        } else {
            this.activity.openLink("");
        }
    }
}
