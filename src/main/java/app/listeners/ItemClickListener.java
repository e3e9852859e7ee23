/*
 * One listener class serves several screens and list adapters. The constructor stores a host
 * object, a row position and an action code, and onClick casts the host to the type that code
 * expects, then acts on the item at that position. Some codes pass the position back to the host,
 * some read the host's list to build and start an Intent, and one sends a coupon discount request
 * through the host's payment view model. The code must match the host's real type, or the cast
 * throws ClassCastException when the view is tapped.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.TileType;

import app.utils.AppUtils;
import app.model.NotificationItem;
import app.ui.QuizFragment;
import app.ui.list.CommentAdapter;
import app.ui.list.DownloadAdapter;
import app.ui.list.LiveClassAdapter;
import app.ui.list.NotificationAdapter;
import app.ui.list.TestQuestionAdapter;
import app.ui.list.YoutubeVideoAdapter;
import helpers.ViewUtils;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value above 9 falls to the quiz fragment branch.
     */
    public final int actionType;
    /**
     * Activity, adapter or fragment that owns the clicked view, held as Object so one class can
     * cover every branch.
     */
    public final Object host;
    /**
     * Row index into the host's list, or the value handed to the host's onItemSelected.
     */
    public final int position;

    public ItemClickListener(Object host, int position, int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            // Codes 0 to 2 only pass the stored position to a player activity, which handles the
            // selection itself.
            case 0: {
                ExoLiveActivity activity = (ExoLiveActivity) host;
                int position = this.position;
                activity.onItemSelected(position);
                return;
            }
            case 1: {
                LivePlayer1Activity activity = (LivePlayer1Activity) host;
                int position = this.position;
                activity.onItemSelected(position);
                return;
            }
            case 2: {
                LivePlayer2Activity activity = (LivePlayer2Activity) host;
                int position = this.position;
                activity.onItemSelected(position);
                return;
            }
            case 3: {
                SliderCourseActivity activity = (SliderCourseActivity) host;
                int position = this.position;
                // With an empty coupon field the alert toast is shown and no request is made.
                if (ViewUtils.isEmpty(activity.paymentDialogBinding.couponInput)) {
                    Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The request holds the coupon text, an empty string, the stored position as a
                    // decimal string and the course id.
                    activity.paymentViewModel.discount(activity.activityContext, new DiscountRequestModel(activity.paymentDialogBinding.couponInput.getText().toString(), "", String.valueOf(position), activity.courseModel.getId()));
                    return;
                }
            }
            case 4: {
                LiveClassAdapter adapter = (LiveClassAdapter) host;
                int position = this.position;
                // The adapter keeps one shared Intent, so these extras overwrite whatever an
                // earlier tap put there before it is started again.
                adapter.intent.putExtra("videoId", adapter.items.get(position).getLink());
                adapter.intent.putExtra("title", adapter.items.get(position).getTitle());
                adapter.context.startActivity(adapter.intent);
                return;
            }
            case 5: {
                NotificationAdapter adapter = (NotificationAdapter) host;
                int position = this.position;
                NotificationItem item = (NotificationItem) adapter.notifications.get(position);
                Intent intent = null;
                // A null item or a null type leaves intent null, so the tap opens nothing.
                if (item != null) {
                    String type = item.type;
                    if (type != null) {
                        // The notification type decides which screen is opened; other types open nothing.
                        switch (Integer.parseInt(type)) {
                            // Integer.parseInt throws NumberFormatException on a non-numeric type;
                            // it is not caught here. Codes 5, 6, 9 and any other unlisted value
                            // leave intent null.
                            case 1: {
                                intent = new Intent(adapter.context, SliderCourseActivity.class);
                                intent.putExtra("type", item.type);
                                intent.putExtra("id", item.id);
                                intent.putExtra("url", item.url);
                                intent.putExtra("is_notification", false);
                                break;
                            }

                            case 2: {
                                intent = new Intent(adapter.context, SliderTestSeriesActivity.class);
                                intent.putExtra("type", item.type);
                                intent.putExtra("id", item.id);
                                intent.putExtra("is_notification", false);
                                break;
                            }

                            case 3: {
                                intent = new Intent(adapter.context, YoutubePlayer2Activity.class);
                                intent.putExtra("title", item.title);
                                intent.putExtra("url", item.url);
                                intent.putExtra("is_notification", false);
                                intent.putExtra("is_slider", true);
                                break;
                            }

                            case 4: {
                                // A YouTube link opens through ACTION_VIEW only when the package
                                // named by R.string.youtube_package is installed; otherwise, and
                                // for every non-YouTube link, the URL loads in WebViewActivity.
                                if (AppUtils.isYoutubeUrl(item.url)) {
                                    if (AppUtils.isPackageInstalled(AppUtils.getString(R.string.youtube_package), adapter.context.getPackageManager())) {
                                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.url));

                                    } else {
                                        intent = new Intent(adapter.context, WebViewActivity.class);
                                        intent.putExtra("url", item.url);
                                        intent.putExtra("is_notification", false);
                                    }
                                } else {
                                    intent = new Intent(adapter.context, WebViewActivity.class);
                                    intent.putExtra("url", item.url);
                                    intent.putExtra("is_notification", false);
                                }
                                break;
                            }

                            case 7: {
                                intent = new Intent(adapter.context, FolderNewCourseDetailActivity.class);
                                intent.putExtra("type", item.type);
                                intent.putExtra("id", item.id);
                                intent.putExtra("is_notification", true);
                                break;
                            }

                            case 8: {
                                // The target screen comes from the item's tile type through
                                // TileType; if that yields null the checks below skip starting
                                // anything.
                                intent = TileType.INSTANCE.getTileActivity(adapter.context, item.tileType);
                                break;
                            }

                            case 10: {
                                intent = new Intent(adapter.context, TimeTableVideoActivity.class);
                                intent.putExtra("is_notification", true);
                                break;
                            }
                        }
                    }
                }
                if (intent != null) {
                    // NEW_TASK with CLEAR_TASK makes the opened screen start a fresh task in place
                    // of the existing one, and NEW_TASK is what Android requires when starting
                    // from a context that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                if (intent != null) {
                    adapter.context.startActivity(intent);
                }
                return;
            }
            case 6: {
                CommentAdapter adapter = (CommentAdapter) host;
                int position = this.position;
                // Throws at once if the adapter is null, before the listener field is read.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                CommentAdapter.CommentActionListener listener = adapter.listener;
                // With no listener registered the reply tap does nothing.
                if (listener != null) {
                    listener.onReplySelected(adapter.items.get(position));
                }
                return;
            }
            case 7: {
                DownloadAdapter adapter = (DownloadAdapter) host;
                int position = this.position;
                Activity activity = adapter.activity;
                // A result other than 0 (PERMISSION_GRANTED) requests the storage permission with
                // request code 9 and returns without sharing, so the user has to tap again once it
                // is granted.
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                    return;
                }
                String title = adapter.courses.get(position).getCourseName();
                String title2 = "Example Learning Center";
                // The shared text is the course_get string, the quoted course name,
                // course_get_from formatted with title2, a newline and download_the; for a course
                // "Physics" it reads roughly <course_get> "Physics" <course_get_from> followed by
                // the download line.
                String str = adapter.context.getResources().getString(R.string.course_get) + " \"" + title + "\" " + adapter.context.getResources().getString(R.string.course_get_from, title2) + "\n" + adapter.context.getResources().getString(R.string.download_the);
                AppUtils.shareText(adapter.context, str);
                return;
            }
            case 8: {
                TestQuestionAdapter adapter = (TestQuestionAdapter) host;
                int position = this.position;
                // When the selected test marks attempts as mandatory ("1"), taps on the question
                // list are ignored, so the user cannot jump between questions.
                if ("1".equals(adapter.fragment.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
                    return;
                }
                String sectionId = adapter.questions.get(position).getSectionId();
                String questionId = adapter.questions.get(position).getQuestionId();
                int i = position;
                // The question number is one-based: position 0 opens question 1 and position 4
                // opens question 5.
                int questionNumber = i + 1;
                adapter.fragment.goToQuestion(sectionId, questionId, questionNumber);
                return;
            }
            case 9: {
                YoutubeVideoAdapter adapter = (YoutubeVideoAdapter) host;
                int position = this.position;
                // Throws NullPointerException here if the adapter is null, before any Intent is
                // built.
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, YoutubePlayer2Activity.class);
                // NEW_TASK lets the adapter's context start the player even when that context is
                // not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("videoId", adapter.videos.get(position).getId().getVideoId());
                intent.putExtra("title", adapter.videos.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
                adapter.context.startActivity(intent);
                return;
            }
            default: {
                // Every code not matched above, including any out-of-range value, lands here and
                // must carry a QuizFragment host.
                QuizFragment fragment = (QuizFragment) host;
                int position = this.position;
                fragment.onItemSelected(position);
                return;
            }
        }
    }
}
