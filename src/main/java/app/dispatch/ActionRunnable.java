/*
 * Runs one of many small deferred actions, chosen by an integer kind, against a single target
 * object. The constructor stores the target and kind, and run() switches on the kind, casts the
 * target to the class that branch expects, and reads or writes that object's fields or calls its
 * methods. Most branches flip a ready flag, show a dialog, re-enable a view or notify a list
 * adapter. Larger branches route the user from a link screen or splash screen using login state,
 * saved session timestamps, deep-link preferences and notification extras. Others append the next
 * page of items to a list adapter or fetch network time into an adapter. Each branch touches only
 * the target's own state, so the caller must pair every kind with a target of the matching class.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.amplifyframework.storage.s3.operation.AWSS3StorageRemoveOperation;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TileType;
import com.google.gson.Gson;

import app.listeners.CustomAppCompatActivity;
import app.listeners.LinkFailureListener;
import activities.ScreenshotConfigListener;

import app.ui.list.CaItemAdapter;
import app.ui.list.CourseListAdapter3;
import app.ui.list.StackedCourseAdapter;
import adapters.TestResultAdapter;
import app.ui.list.TestSubjectiveAdapter;
import app.ui.list.TestTitleAdapter;



import java.lang.reflect.Type;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ui.AllCourseFragment;
import fragments.ChampionFragment;
import app.ui.CourseHomeFragment;
import app.ui.TestTitleFragment;
import app.ui.MyCourseFragment;
import app.ui.TestResultFragment;
import app.ui.TestSubjectiveFragment;


import notification.NotificationItem;

import app.helpers.StringUtils;


import app.notifications.StringListTypeToken;

import app.utils.AppUtils;
import logging.Logger;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}, on {@code target}.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Object the selected branch acts on; its runtime class must match what that branch casts to,
     * otherwise run() fails with a ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in run(); any value without its own case falls through to the default
     * branch, which expects a TestTitleFragment target.
     */
    public final int kind;

    /**
     * Stores the pair unchanged; nothing is checked until run() casts the target, so a mismatched
     * kind and target only fails when the action executes.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches on kind with no shared state beyond the target, so the same kind can run many
     * times; each call repeats its effect, for example starting another activity or committing
     * another fragment transaction.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 3:
                java.util.Objects.requireNonNull(target);
                throw null;

            // Starts the storage remove operation held as the target; the work it does afterwards
            // belongs to that operation.
            case 7:
                ((AWSS3StorageRemoveOperation) target).start();
                return;

            // Closes the web view activity.
            case 8: {
                final BharatXWebViewActivity webViewActivity = (BharatXWebViewActivity) target;
                webViewActivity.finish();
                return;
            }

            // Sets the player's ready flag, which other code in that activity can read once the
            // player is usable; cases 13, 14, 16, 19 and 21 do the same for other player
            // activities.
            case 9: {
                final CoreYoutubePlayer2Activity playerActivity = (CoreYoutubePlayer2Activity) target;
                playerActivity.isReady = true;
                return;
            }

            // Shows a dialog the activity built earlier; the dialog field must already be set, or
            // show() is called on null.
            case 10: {
                final CustomAppCompatActivity customActivity = (CustomAppCompatActivity) target;
                customActivity.dialog.show();
                return;
            }

            // Link entry point: stamps a new session start time, picks the next screen from login
            // state and the saved deep-link preferences, then finishes itself so it leaves the
            // back stack.
            case 11: {
                final DynamicLinksActivity linksActivity = (DynamicLinksActivity) target;
                // Returning users get session bookkeeping and deep-link routing; new users only
                // get a start stamp and the opening screen (the else branch further down).
                if (!linksActivity.loginManager.isNewUser()) {
                    // A duration is logged only when both timestamps were saved earlier; missing
                    // either one skips straight to stamping a new start.
                    if (linksActivity.sharedpreferences.getString("USER_END_SESSION", null) != null
                            && linksActivity.sharedpreferences.getString("USER_START_SESSION", null) != null) {
                        // Timestamps are stored as decimal strings of epoch milliseconds, so a
                        // non-numeric value would throw NumberFormatException. Example: end
                        // "125000", start "5000" gives 120000 ms, logged as a duration of "120"
                        // seconds.
                        final long millis = Long.parseLong(linksActivity.sharedpreferences.getString("USER_END_SESSION", "0"))
                                - Long.parseLong(linksActivity.sharedpreferences.getString("USER_START_SESSION", "0"));
                        final String duration = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis));
                        Logger.debug(StringUtils.newBuilder("run: Existing User Session starting at ")
                                .append(linksActivity.sharedpreferences.getString("USER_START_SESSION", "0"))
                                .append("\n Ending at ")
                                .append(linksActivity.sharedpreferences.getString("USER_END_SESSION", "0"))
                                .append("\n Total Duration is ")
                                .append(duration).toString());
                        // The new start time replaces the old one after the duration is logged, so
                        // the next measurement runs from this launch; apply() writes
                        // asynchronously.
                        linksActivity.sharedpreferences
                                .edit()
                                .putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis()))
                                .apply();
                        Logger.debug("run: Starting new session for existing user at %s", System.currentTimeMillis());
                    } else {
                        linksActivity.sharedpreferences
                                .edit()
                                .putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis()))
                                .apply();
                        Logger.debug("run: No End Session. Starting new session at %s", System.currentTimeMillis());
                    }
                    // A missing "isdeeplink" preference defaults to "false", which counts as no
                    // deep link and opens the main screen; the match ignores case, so "FALSE"
                    // behaves the same.
                    if ("false".equalsIgnoreCase(linksActivity.deepLinkPreferences.getString("isdeeplink", "false"))) {
                        linksActivity.startActivity(new Intent(linksActivity, MainActivity.class));
                    } else {
                        // The saved "type" selects the destination; an empty or unrecognised type
                        // falls through to the main screen.
                        final String linkType = linksActivity.deepLinkPreferences.getString("type", "");
                        if ("courses".equalsIgnoreCase(linkType)) {
                            // Which course screen opens depends on AppSettings.Y(); both screens
                            // get isdeeplink=true so they can tell they were opened from a link.
                            final Intent intent = com.paytm.pgsdk.AppSettings.Y()
                                    ? new Intent(linksActivity, ExampurStyleCourseActivity.class)
                                    : new Intent(linksActivity, CourseActivity.class);
                            intent.putExtra("isdeeplink", true);
                            linksActivity.startActivity(intent);
                        } else if ("test-series".equalsIgnoreCase(linkType)) {
                            final Intent intent = new Intent(linksActivity, TestSeriesActivity.class);
                            intent.putExtra("isdeeplink", true);
                            linksActivity.startActivity(intent);
                        } else if ("books".equalsIgnoreCase(linkType)) {
                            final Intent intent = new Intent(linksActivity, StoreActivity.class);
                            intent.putExtra("isdeeplink", true);
                            linksActivity.startActivity(intent);
                        } else if ("ebook".equalsIgnoreCase(linkType)) {
                            // E-books reuse the study material screen with an extra isEBook flag
                            // set.
                            final Intent intent = new Intent(linksActivity, StudyMaterialActivity.class);
                            intent.putExtra("isdeeplink", true);
                            intent.putExtra("isEBook", true);
                            linksActivity.startActivity(intent);
                        } else if ("folder-courses".equalsIgnoreCase(linkType)) {
                            // AppSettings.j2() chooses between the folder explore screen and the
                            // folder detail screen.
                            final Intent intent = com.paytm.pgsdk.AppSettings.j2()
                                    ? new Intent(linksActivity, FolderCourseExploreActivity.class)
                                    : new Intent(linksActivity, FolderNewCourseDetailActivity.class);
                            intent.putExtra("isdeeplink", true);
                            linksActivity.startActivity(intent);
                        } else {
                            linksActivity.startActivity(new Intent(linksActivity, MainActivity.class));
                        }
                    }
                } else {
                    // First launch for a new user: stamp a session start with no duration to
                    // report, then show the opening screen.
                    linksActivity.sharedpreferences
                            .edit()
                            .putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis()))
                            .apply();
                    Logger.debug("run: New User Session Starting at %s", System.currentTimeMillis());
                    linksActivity.startActivity(new Intent(linksActivity, OpeningActivity.class));
                }
                // Reached on every path, so the link activity always closes after starting its
                // successor.
                linksActivity.finish();
                return;
            }

            // Resets the activity's doubleBackPressed flag to false.
            case 12: {
                final ExampurStyleCourseActivity courseActivity = (ExampurStyleCourseActivity) target;
                courseActivity.doubleBackPressed = false;
                return;
            }

            case 13: {
                final ExoLiveActivity liveActivity = (ExoLiveActivity) target;
                liveActivity.isReady = true;
                return;
            }

            case 14: {
                final LivePlayer2Activity livePlayerActivity = (LivePlayer2Activity) target;
                livePlayerActivity.isReady = true;
                return;
            }

            // Shows the activity's failedDialog, which must already be built because it is read
            // from the field and shown directly.
            case 15: {
                final NewTestTitleActivity testTitleActivity = (NewTestTitleActivity) target;
                final Dialog failedDialog = testTitleActivity.failedDialog;
                failedDialog.show();
                return;
            }

            case 16: {
                final PlayerRecordYoutube2Activity recordActivity = (PlayerRecordYoutube2Activity) target;
                recordActivity.isReady = true;
                return;
            }

            // Shows the course dialog stored on the slider course activity.
            case 17: {
                final SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) target;
                sliderCourseActivity.courseDialog.show();
                return;
            }

            // Splash handoff: applies the screenshot setting, routes the user by login state and
            // any notification extras in the launch intent, stamps the session start, then
            // finishes the splash.
            case 18: {
                final SplashActivity splash = (SplashActivity) target;
                Logger.debug("run: a");
                // With ACTIVATE_SCREENSHOT saved as true, the setting comes from a Firebase Remote
                // Config fetch limited to once per 3600 seconds. The listeners receive the result
                // asynchronously, so navigation below does not wait for the fetch. Otherwise the
                // locally stored setting is applied at once.
                if (splash.sharedpreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    final com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
                    final com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder settingsBuilder = new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder();
                    settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
                    final com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings settings = settingsBuilder.build();
                    remoteConfig.setConfigSettingsAsync(settings);
                    remoteConfig.fetchAndActivate()
                            .addOnSuccessListener(new ScreenshotConfigListener(splash, remoteConfig, 1))
                            .addOnFailureListener(new LinkFailureListener(splash, 2));
                } else {
                    splash.applyScreenshotSetting();
                }
                if (!splash.loginManager.isNewUser()) {
                    Logger.debug("run: b");
                    // A notification launch is recognised only by the "itemid" extra; without it a
                    // returning user goes straight to the main screen.
                    if (splash.getIntent() != null && splash.getIntent().hasExtra("itemid")) {
                        Logger.debug("run: g");
                        // Copies each present extra into a NotificationItem. Absent extras leave
                        // that field at whatever NotificationItem sets by default.
                        final NotificationItem item = new NotificationItem();
                        if (splash.getIntent().hasExtra("notification_id")) {
                            item.id = splash.getIntent().getIntExtra("notification_id", -1);
                        }
                        if (splash.getIntent().hasExtra("title")) {
                            item.title = splash.formatNotificationText(splash.getIntent().getStringExtra("title"));
                        }
                        if (splash.getIntent().hasExtra("body")) {
                            item.body = splash.formatNotificationText(splash.getIntent().getStringExtra("body"));
                        }
                        // "textmsg" is read after "body", so when both are present the raw textmsg
                        // wins and the formatted body is discarded.
                        if (splash.getIntent().hasExtra("textmsg")) {
                            item.body = splash.getIntent().getStringExtra("textmsg");
                        }
                        if (splash.getIntent().hasExtra("itemtype")) {
                            item.itemType = splash.getIntent().getStringExtra("itemtype");
                        }
                        if (splash.getIntent().hasExtra("itemid")) {
                            item.itemId = splash.getIntent().getStringExtra("itemid");
                        }
                        if (splash.getIntent().hasExtra("url")) {
                            item.url = splash.getIntent().getStringExtra("url");
                        }
                        if (splash.getIntent().hasExtra("image")) {
                            item.image = splash.getIntent().getStringExtra("image");
                        }
                        if (splash.getIntent().hasExtra("tile_type")) {
                            item.tileType = splash.getIntent().getStringExtra("tile_type");
                        }
                        // A blank notification title falls back to the item title when itemType is
                        // "0" and to a fixed label otherwise; this reads itemType, so it depends
                        // on the "itemtype" extra having been present.
                        if (splash.getIntent().hasExtra("notification_title")) {
                            if (AppUtils.isBlank(splash.getIntent().getStringExtra("notification_title"))) {
                                item.notificationTitle = item.itemType.equals("0") ? item.title : "Example Classes";
                            } else {
                                item.notificationTitle = splash.formatNotificationText(
                                        splash.getIntent().getStringExtra("notification_title"));
                            }
                        }
                        if (splash.getIntent().hasExtra("ongoing")) {
                            item.ongoing = Objects.equals(splash.getIntent().getStringExtra("ongoing"), "1");
                        }
                        if (splash.getIntent().hasExtra("show_buy")) {
                            item.showBuy = Objects.equals(splash.getIntent().getStringExtra("show_buy"), "1");
                        }
                        if (splash.getIntent().hasExtra("phone_number")) {
                            item.phoneNumber = splash.getIntent().getStringExtra("phone_number");
                        }
                        if (splash.getIntent().hasExtra("topic_url")) {
                            item.topicUrl = splash.getIntent().getStringExtra("topic_url");
                        }
                        // The extra holds seconds as a string and is stored in milliseconds, e.g.
                        // "30" becomes 30000.
                        if (splash.getIntent().hasExtra("dismiss_after")) {
                            item.dismissAfter = Long.parseLong(splash.getIntent().getStringExtra("dismiss_after")) * 1000L;
                        }
                        // Exactly two slashes marks a topic URL. For "/topics/news", split gives
                        // "", "topics" and "news", so index 2 is the slug "news".
                        if (!AppUtils.isBlank(item.topicUrl) && AppUtils.countChar(item.topicUrl, '/') == 2) {
                            // Only store topic notifications whose slug this app is subscribed to
                            final String slug = item.topicUrl.split("/")[2];
                            final SharedPreferences preferences = AppUtils.getSharedPreferences(splash);
                            final Type type = new StringListTypeToken().getType();
                            // Subscribed slugs are saved as a JSON string list; a missing or empty
                            // list starts fresh, and the app-wide slug is always added so
                            // notifications sent to everyone are kept.
                            List list = new Gson().fromJson(preferences.getString("FIREBASE_SLUGS", null), type);
                            if (AppUtils.isEmpty(list)) {
                                list = new ArrayList<>();
                            }
                            list.add("com.app.sankalpclasses-all");
                            // A topic notification is saved to the view model only if its slug is
                            // in that list; non-topic notifications are saved unconditionally
                            // below.
                            if (list.contains(slug)) {
                                splash.notificationViewModel.addNotifications(item);
                            }
                        } else {
                            splash.notificationViewModel.addNotifications(item);
                        }
                        final Intent intent;
                        // itemtype must be an integer string; a missing or non-numeric value
                        // throws here before any screen opens. Unlisted values open the main
                        // screen.
                        switch (Integer.parseInt(item.itemType)) {
                            case 10:
                                intent = new Intent(splash, TimeTableVideoActivity.class);
                                intent.putExtra("is_notification", true);
                                break;

                            case 8:
                                // Tile notifications let TileType map the tile type to a
                                // destination intent; the result is started as returned.
                                intent = TileType.INSTANCE.getTileActivity(splash, item.tileType);
                                break;

                            case 4:
                                intent = new Intent(splash, WebViewActivity.class);
                                intent.putExtra("url", item.url);
                                intent.putExtra("is_notification", true);
                                break;

                            case 3:
                                intent = new Intent(splash, YoutubePlayer2Activity.class);
                                intent.putExtra("title", item.title);
                                intent.putExtra("url", item.url);
                                intent.putExtra("is_notification", true);
                                break;

                            // Test series and course notifications pass the item type and id so
                            // the target screen can load that item; courses also pass the URL.
                            case 2:
                                intent = new Intent(splash, SliderTestSeriesActivity.class);
                                intent.putExtra("type", item.itemType);
                                intent.putExtra("id", item.itemId);
                                intent.putExtra("is_notification", true);
                                break;

                            case 1:
                                intent = new Intent(splash, SliderCourseActivity.class);
                                intent.putExtra("type", item.itemType);
                                intent.putExtra("id", item.itemId);
                                intent.putExtra("url", item.url);
                                intent.putExtra("is_notification", true);
                                break;

                            case 7:
                                intent = new Intent(splash, FolderNewCourseDetailActivity.class);
                                intent.putExtra("type", item.itemType);
                                intent.putExtra("id", item.itemId);
                                intent.putExtra("is_notification", true);
                                break;

                            default:
                                intent = new Intent(splash, MainActivity.class);
                                break;
                        }
                        splash.startActivity(intent);
                    } else {
                        Logger.debug("run: c");
                        Logger.debug("run: e");
                        splash.startActivity(new Intent(splash, MainActivity.class));
                        Logger.debug("run: f");
                    }
                    // Both branches reset USER_START_SESSION to now; the duration computed in the
                    // first branch only affects what happens on a malformed timestamp, which makes
                    // parseLong throw.
                    if (splash.sharedpreferences.getString("USER_END_SESSION", null) != null
                            && splash.sharedpreferences.getString("USER_START_SESSION", null) != null) {
                        Logger.debug("run: h");
                        final long millis = Long.parseLong(splash.sharedpreferences.getString("USER_END_SESSION", "0"))
                                - Long.parseLong(splash.sharedpreferences.getString("USER_START_SESSION", "0"));
                        final String duration = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis));
                        splash.sharedpreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Logger.debug("run: Starting new session for existing user at %s", System.currentTimeMillis());
                    } else {
                        Logger.debug("run: i");
                        splash.sharedpreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Logger.debug("run: No End Session. Starting new session at %s", System.currentTimeMillis());
                    }
                } else {
                    // New users get a start stamp, then a sign-in route chosen by AppSettings
                    // flags.
                    Logger.debug("run: j");
                    splash.sharedpreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                    Logger.debug("run: New User Session Starting at %s", System.currentTimeMillis());
                    Logger.debug("run: n");
                    Intent signInIntent;
                    // When AppSettings.f1() is true, i1() picks between OTP sign-in (told it came
                    // in as "SignInActivity") and regular sign-in; when f1() is false the opening
                    // screen is used.
                    if (com.paytm.pgsdk.AppSettings.f1()) {
                        Logger.debug("run: o");
                        if (com.paytm.pgsdk.AppSettings.i1()) {
                            Logger.debug("run: p");
                            signInIntent = new Intent(splash, OTPSignInActivity.class);
                            signInIntent.putExtra("activity", "SignInActivity");
                        } else {
                            Logger.debug("run: q");
                            signInIntent = new Intent(splash, SignInActivity.class);
                        }
                    } else {
                        signInIntent = new Intent(splash, OpeningActivity.class);
                    }
                    Logger.debug("run: r");
                    splash.startActivity(signInIntent);
                }
                // Runs after every path so the splash is removed once its successor has been
                // started.
                splash.finish();
                return;
            }

            case 19: {
                final StreamingActivity streamingActivity = (StreamingActivity) target;
                streamingActivity.isReady = true;
                return;
            }

            // Swaps the activity's R.id.layout container to a new ChampionFragment tagged "CTET
            // CHAMPION" and keeps the transaction in the activity's field; commit() is
            // asynchronous.
            case 20: {
                final TestSeriesActivity testSeriesActivity = (TestSeriesActivity) target;
                final androidx.fragment.app.FragmentManager supportFragmentManager = testSeriesActivity.getSupportFragmentManager();
                testSeriesActivity.fragmentTransaction = supportFragmentManager.beginTransaction();
                testSeriesActivity.fragmentTransaction.replace(R.id.layout, new ChampionFragment(), "CTET CHAMPION");
                testSeriesActivity.fragmentTransaction.commit();
                break;
            }

            case 21: {
                final WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) target;
                webViewPlayerActivity.isReady = true;
                break;
            }

            // Re-enables the action view on a test title click listener; case 23 does the same for
            // the CA item listener.
            case 22: {
                final TestTitleAdapter.AttemptClickListener testTitleActionListener2 =
                        (TestTitleAdapter.AttemptClickListener) target;
                testTitleActionListener2.actionView.setEnabled(true);
                break;
            }

            case 23: {
                final CaItemAdapter.TestTitleActionListener testTitleActionListener1 =
                        (CaItemAdapter.TestTitleActionListener) target;
                testTitleActionListener1.actionView.setEnabled(true);
                break;
            }

            // Announces an insert at the last position, e.g. 5 items gives position 4, so the
            // adapter's list must already hold the new item.
            case 24: {
                final AllCourseFragment allCourseFragment = (AllCourseFragment) target;
                final StackedCourseAdapter adapter = allCourseFragment.stackedAdapter;
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                return;
            }

            // Announces a removal at position getItemCount(), which is the old index of the last
            // item only if the adapter's list has already shrunk by one; case 26 follows the same
            // rule for the course list.
            case 25: {
                final StackedCourseAdapter adapter = ((CourseHomeFragment) target).courseAdapter;
                adapter.notifyItemRemoved(adapter.getItemCount());
                return;
            }

            case 26: {
                final CourseListAdapter3 adapter = ((MyCourseFragment) target).adapter;
                adapter.notifyItemRemoved(adapter.getItemCount());
                break;
            }

            // Loads the next page of test results: removes the trailing loading placeholder,
            // clears loadingMore, then appends up to 10 items from attempts and, when present, the
            // matching slice of secondaryAttempts.
            case 27: {
                final TestResultFragment resultFragment = (TestResultFragment) target;
                try {
                    final TestResultAdapter adapter = resultFragment.adapter;
                    // Drop the loading placeholder, then append the next page
                    adapter.items.remove(adapter.getItemCount() - 1);
                    adapter.notifyItemRemoved(adapter.getItemCount());
                    resultFragment.loadingMore = false;
                    // The page runs from the current count to count+10. Example: 20 rows gives end
                    // 30, and with 45 attempts and 45 secondary attempts both slices are 20..30.
                    final int end = resultFragment.adapter.getItemCount() + 10;
                    // Full pages are taken from both lists only when both are longer than end; if
                    // only attempts is, the secondary side gets an empty list.
                    if (resultFragment.attempts.size() > end && resultFragment.secondaryAttempts.size() > end) {
                        final TestResultAdapter current = resultFragment.adapter;
                        final List<NewTestQuestionCombinedModel> questions = resultFragment.attempts.subList(current.getItemCount(), end);
                        final List<NewTestQuestionCombinedModel> extraQuestions = resultFragment.secondaryAttempts;
                        current.addItems(questions, extraQuestions.subList(resultFragment.adapter.getItemCount(), end));
                    } else if (resultFragment.attempts.size() > end) {
                        final TestResultAdapter current = resultFragment.adapter;
                        current.addItems(resultFragment.attempts.subList(current.getItemCount(), end), new ArrayList<>());
                    } else if (!AppUtils.isEmpty(resultFragment.secondaryAttempts)) {
                        final TestResultAdapter current = resultFragment.adapter;
                        final List<NewTestQuestionCombinedModel> questions =
                                resultFragment.attempts.subList(current.getItemCount(), resultFragment.attempts.size());
                        final List<NewTestQuestionCombinedModel> extraQuestions = resultFragment.secondaryAttempts;
                        current.addItems(questions,
                                extraQuestions.subList(resultFragment.adapter.getItemCount(), resultFragment.secondaryAttempts.size()));
                    } else {
                        final TestResultAdapter current = resultFragment.adapter;
                        current.addItems(resultFragment.attempts.subList(current.getItemCount(), resultFragment.attempts.size()),
                                new ArrayList<>());
                    }
                } catch (Exception e5) {
                    Logger.error(e5);
                }
                return;
            }

            // Stores network time in the adapter's currentTime field, in epoch milliseconds, or 0
            // when the lookup fails.
            case 28: {
                final TestSubjectiveFragment subjectiveFragment = (TestSubjectiveFragment) target;
                final TestSubjectiveAdapter adapter = subjectiveFragment.recyclerAdapter;
                long networkTime;
                // Read the current time from an NTP server
                final org.apache.commons.net.ntp.NTPUDPClient ntpClient = new org.apache.commons.net.ntp.NTPUDPClient();
                // Blocking UDP I/O with a 5000 ms timeout, so this kind must run off the main
                // thread; on the main thread Android rejects the network call and the catch leaves
                // 0.
                try {
                    ntpClient.setDefaultTimeout(5000);
                    final org.apache.commons.net.ntp.TimeInfo timeInfo = ntpClient.getTime(InetAddress.getByName("pool.ntp.org"));
                    timeInfo.computeDetails();
                    // Uses the server's receive timestamp converted to Java epoch milliseconds;
                    // computeDetails() fills in offset and delay values that this code does not
                    // read.
                    networkTime = timeInfo.getMessage().getReceiveTimeStamp().getTime();
                } catch (Exception ex2) {
                    networkTime = 0L;
                } finally {
                    // Closes the socket on success and failure alike.
                    ntpClient.close();
                }
                adapter.currentTime = networkTime;
                return;
            }

            // Reached for any kind without its own case: loads the next page of test titles, up to
            // 15 at a time, after removing the trailing loading placeholder.
            default: {
                final TestTitleFragment listFragment = (TestTitleFragment) target;
                final TestTitleAdapter adapter = listFragment.recyclerAdapter;
                // Drop the loading placeholder, then append the next page
                adapter.items.remove(adapter.getItemCount() - 1);
                // The placeholder was the last row, so after removal the count equals its old
                // index and that position is announced. isLoading is cleared so another page can
                // be requested.
                adapter.notifyItemRemoved(adapter.getItemCount());
                listFragment.isLoading = false;
                // Example: 30 rows gives end 45. A source list of 60 appends items 30..45; a list
                // of 40 takes the else branch and appends 30..40.
                final int end = listFragment.recyclerAdapter.getItemCount() + 15;
                final List recyclerList = listFragment.recyclerList;
                if (recyclerList.size() > end) {
                    final TestTitleAdapter current = listFragment.recyclerAdapter;
                    final List items = listFragment.recyclerList;
                    // Items are passed through copyTestTitles before being added, rather than
                    // handing the adapter the source sublist view directly.
                    current.addItems(listFragment.copyTestTitles(items.subList(current.getItemCount(), end)));
                } else {
                    final TestTitleAdapter current = listFragment.recyclerAdapter;
                    final List items = listFragment.recyclerList;
                    final int start = current.getItemCount();
                    current.addItems(listFragment.copyTestTitles(items.subList(start, listFragment.recyclerList.size())));
                }
                return;
            }
        }
    }
}
