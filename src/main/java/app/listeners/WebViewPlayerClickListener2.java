/*
 * Handles two clicks on the web view player, chosen by an action code. Action 0 records a pending
 * action and calls the activity's storage-granted hook once storage access is available; otherwise
 * it shows a rationale toast or asks for read-storage permission. Any other action posts the typed
 * comment. It refuses when the user is blocked, the text is empty or the cooldown is active.
 * Otherwise it sends the comment to the Firebase node, puts a local copy at the top of the chat
 * list, refreshes the adapter and clears the input. The canComment flag and the delayed runnable
 * together form the cooldown between comments.
 */
package app.listeners;

import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.databinding.CommentInputBinding;
import app.ui.list.CommentAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import app.config.AppConstants;

public final class WebViewPlayerClickListener2 implements View.OnClickListener {

    public final int action;
    public final WebViewPlayerActivity activity;

    public WebViewPlayerClickListener2(WebViewPlayerActivity webViewPlayerActivity, int i) {
        this.action = i;
        this.activity = webViewPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WebViewPlayerActivity webViewPlayerActivity = this.activity;
                int i = WebViewPlayerActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                // pendingAction is stored before the permission check, so it is already set when a
                // permission result comes back on the request path.
                webViewPlayerActivity.pendingAction = "1";
                // From API 33 up, the read-storage check is skipped and the hook is called as if
                // the permission were granted.
                if (Build.VERSION.SDK_INT >= 33) {
                    webViewPlayerActivity.onStorageAccessGranted();
                    return;
                } else if (ContextCompat.checkSelfPermission(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    webViewPlayerActivity.onStorageAccessGranted();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Request code 10001 identifies this request in the activity's permission
                    // result callback.
                    ActivityCompat.requestPermissions(webViewPlayerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                    return;
                }
            default:
                WebViewPlayerActivity webViewPlayerActivity2 = this.activity;
                int i2 = WebViewPlayerActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity2, "this$0");
                CommentInputBinding commentInputBinding = webViewPlayerActivity2.binding;
                if (commentInputBinding != null) {
                    // The text is used as typed, without trimming, so a comment of only spaces
                    // counts as non-empty and is sent.
                    String obj = commentInputBinding.commentInput.getText().toString();
                    VideoRecordViewModel videoRecordViewModel = webViewPlayerActivity2.videoRecordViewModel;
                    if (videoRecordViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                        throw null;
                    } else if (videoRecordViewModel.isUserBlocked()) {
                        Toast.makeText(webViewPlayerActivity2, webViewPlayerActivity2.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (obj.length() > 0) {
                        // canComment is the cooldown gate: it is cleared here, and a runnable is
                        // posted to run after COMMENT_DELAY_MS.
                        if (webViewPlayerActivity2.canComment) {
                            webViewPlayerActivity2.canComment = false;
                            // new Handler() binds to the calling thread's looper, which is the
                            // main thread here because onClick runs on it.
                            new Handler().postDelayed(new e0.CommentCooldownRunnable(webViewPlayerActivity2, 21), (long) AppConstants.COMMENT_DELAY_MS);
                            // The comment is sent with Firebase's server timestamp placeholder, so
                            // the time is filled in by the server; an empty list is passed as the
                            // last field.
                            RecordedCommentModel recordedCommentModel = new RecordedCommentModel(webViewPlayerActivity2.userSession.getUserId(), webViewPlayerActivity2.userSession.getUserName(), obj, com.google.firebase.database.ServerValue.TIMESTAMP, new ArrayList());
                            FirebaseViewModel firebaseViewModel = webViewPlayerActivity2.firebaseViewModel;
                            if (firebaseViewModel != null) {
                                String str = webViewPlayerActivity2.firebaseNode;
                                if (str != null) {
                                    firebaseViewModel.sendRecordedComment(recordedCommentModel, str);
                                    // The local copy also gets the device time in postedAt,
                                    // because the server value sent above is only a placeholder
                                    // that the server resolves.
                                    recordedCommentModel.setPostedAt(System.currentTimeMillis());
                                    ArrayMap<String, RecordedCommentModel> arrayMap = new ArrayMap<>();
                                    // The local entry is wrapped in a one-item map under an empty
                                    // key, matching the list's one-map-per-entry shape.
                                    arrayMap.put("", recordedCommentModel);
                                    ArrayList<ArrayMap<String, RecordedCommentModel>> arrayList = webViewPlayerActivity2.localChat;
                                    if (arrayList != null) {
                                        // Inserted at index 0, so the newest comment comes first
                                        // in the list handed to the adapter.
                                        arrayList.add(0, arrayMap);
                                        CommentAdapter commentAdapter = webViewPlayerActivity2.commentsAdapter;
                                        if (commentAdapter != null) {
                                            ArrayList<ArrayMap<String, RecordedCommentModel>> arrayList2 = webViewPlayerActivity2.localChat;
                                            if (arrayList2 != null) {
                                                // The whole list is handed to the adapter again
                                                // rather than a single inserted item.
                                                commentAdapter.setItems((java.util.List) arrayList2);
                                                CommentInputBinding commentInputBinding2 = webViewPlayerActivity2.binding;
                                                if (commentInputBinding2 != null) {
                                                    // The input is cleared only after the send and the
                                                    // list update succeed; if a field is missing, the
                                                    // exception is thrown first and the text stays.
                                                    commentInputBinding2.commentInput.setText("");
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("localChat");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("localChat");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                                throw null;
                            }
                        } else {
                            // During the cooldown, the message gets the delay in whole seconds,
                            // COMMENT_DELAY_MS / 1000, with integer division, e.g. 30000 gives 30
                            // and 1500 gives 1.
                            String string = webViewPlayerActivity2.getResources().getString(R.string.wait_30secs);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(AppConstants.COMMENT_DELAY_MS / 1000)}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            Toast.makeText(webViewPlayerActivity2, format, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        // Empty input only shows a prompt toast, and nothing is sent.
                        Toast.makeText(webViewPlayerActivity2, webViewPlayerActivity2.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
