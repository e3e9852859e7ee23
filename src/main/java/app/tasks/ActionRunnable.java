/*
 * Packs several deferred tasks into one Runnable: the constructor stores an opcode and three
 * untyped arguments, and run() switches on the opcode, casts the arguments to the types that
 * branch expects and does the work. Branches cover forwarding an intercepted SQL query, probing a
 * URL's content length and posting it back to an activity's UI thread, starting a file download, a
 * once-per-app install ping, completing a login from a bundle, forwarding media, event and
 * subscription callbacks, handing a command to a serial executor, handling an intent tied to a
 * task, and calling a JavaScript function in a WebView. All fields are final and set once in the
 * constructor. The caller must pair the arguments with the opcode, since nothing checks them until
 * run() casts them.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.VideoDownloadQuality;
import com.facebook.FacebookException;
import com.facebook.FacebookServiceException;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {

    /**
     * Chooses the branch in run(); the values 0 to 11 have their own cases, and any other value,
     * including a negative one, falls to the default WebView branch.
     */
    public final int opcode;
    /**
     * The meaning and required type of each argument depend on opcode. run() casts them without
     * checking, so a mismatched pairing shows up as a ClassCastException only when the task runs,
     * not when it is built.
     */
    public final Object arg1, arg2, arg3;

    /**
     * The opcode comes last, after the three arguments. Nothing is validated here.
     */
    public ActionRunnable(Object arg1, Object arg2, Object arg3, int opcode) {
        this.opcode = opcode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    // Runs the task selected by opcode on the three captured arguments.
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                InterceptedSqlQuery interceptedSqlQuery = (InterceptedSqlQuery) arg1;
                sqlite.SqlQuery sqlQuery = (sqlite.SqlQuery) arg2;
                QueryInterceptorProgram interceptorProgram = (QueryInterceptorProgram) arg3;

                Intrinsics.checkNotNullParameter(interceptedSqlQuery, "this$0");
                Intrinsics.checkNotNullParameter(sqlQuery, "$query");
                Intrinsics.checkNotNullParameter(interceptorProgram, "$queryInterceptorProgram");
                // The notification goes through the handle stored in the wrapper's delegate field.
                // onQuery() takes no arguments, so only the handle sees this event.
                DatabaseHost.QueryHandle queryHandle = interceptedSqlQuery.delegate;
                sqlQuery.getSql();
                queryHandle.onQuery();

                break;
            case 1:
                Activity video = (VideoDownloadActivity) arg1;
                String link = (String) arg2;
                VideoDownloadQuality downloadVideoQuality = (VideoDownloadQuality) arg3;
                int activityCount = VideoDownloadActivity.instanceCount;

                Objects.requireNonNull(video);
                try {
                    // Opens and connects to the link only to read its Content-Length.
                    // getContentLength() gives -1 when the server sends no length, and that value
                    // is passed on unchanged.
                    URL url = new URL(link);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    final int mFileSize = connection.getContentLength();
                    // The blocking connect must stay off the UI thread, so the size is posted back
                    // with runOnUiThread. The follow-up runnable is built with the activity, the
                    // size, the chosen quality and code 2.
                    video.runOnUiThread(new download.QualityRunnable(video, mFileSize, downloadVideoQuality, 2));
                } catch (IOException e) {
                    // A malformed URL or a failed connection only prints the trace. Nothing is
                    // posted, so the activity gets no size for this quality.
                    e.printStackTrace();
                }
                break;
            case 2:
                String str = (String) arg1;
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) arg2;
                VideoDownloadQuality downloadVideoQuality1 = (VideoDownloadQuality) arg3;
                int playerCount = WebViewPlayerActivity.instanceCount;

                Intrinsics.checkNotNullParameter(str, "$url");
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(downloadVideoQuality1, "$quality");
                try {
                    timber.log.Timber.d("Url :" + str);
                    // This is the same size probe as opcode 1, but for the player activity, and
                    // the URL is logged first. A failure again posts nothing.
                    URL url1 = new URL(str);
                    URLConnection connection1 = url1.openConnection();
                    connection1.connect();
                    final int mFileSize = connection1.getContentLength();
                    webViewPlayerActivity.runOnUiThread(new download.QualityRunnable(mFileSize, downloadVideoQuality1, webViewPlayerActivity));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                downloads.DownloadManagerHost downloadManagerHost = (downloads.DownloadManagerHost) arg1;
                String downloadUrl = (String) arg2;
                File downloadPath = (File) arg3;

                Intrinsics.checkNotNullParameter(downloadManagerHost, "this$0");
                Intrinsics.checkNotNullParameter(downloadUrl, "$url");
                Intrinsics.checkNotNullParameter(downloadPath, "$destinationPath");

                // Hands the URL and the destination file to the host's downloader, on whatever
                // thread runs this task.
                downloadManagerHost.downloader.download(downloadUrl, downloadPath);
                break;
            case 4:
                Context context = (Context) arg1;
                String preferencesName = (String) arg2;
                String appId = (String) arg3;
                ondevice.InstallPinger pinger = ondevice.InstallPinger.INSTANCE;
                Class<ondevice.InstallPinger> pingerClass = ondevice.InstallPinger.class;
                // Returns at once when SafeGuard reports the pinger class as blocked. Any later
                // Throwable in this branch goes to SafeGuard.handle for that class instead of
                // propagating.
                if (safety.SafeGuard.isBlocked(pingerClass)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(context, "$context");
                    SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, 0);
                    // The key is the app id followed by a fixed suffix, so each app id in the same
                    // preference file is pinged separately. For example, app id "123" gives
                    // "123pingForOnDevice".
                    String pingKey = Intrinsics.stringPlus(appId, "pingForOnDevice");
                    long lastPing = sharedPreferences.getLong(pingKey, 0);
                    // A stored 0 is the default when the key is absent and means no ping has been
                    // sent yet. Any nonzero timestamp skips the whole block.
                    if (lastPing == 0) {
                        ondevice.OnDeviceProcessor processor = ondevice.OnDeviceProcessor.INSTANCE;
                        if (!safety.SafeGuard.isBlocked(ondevice.OnDeviceProcessor.class)) {
                            try {
                                Intrinsics.checkNotNullParameter(appId, "applicationId");
                                // A blocked processor skips the send, and a send that throws is
                                // handled for the processor class. In both cases the timestamp
                                // below is still written, so this branch does not send again for
                                // that app id.
                                processor.sendEvent(ondevice.OnDeviceProcessor.EventType.MOBILE_APP_INSTALL, appId, kotlin.collections.EmptyList.INSTANCE);
                            } catch (Throwable sendError) {
                                safety.SafeGuard.handle(sendError, ondevice.OnDeviceProcessor.class);
                            }
                        }
                        // Storing the current time marks the ping as done. apply() writes the
                        // preference asynchronously.
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putLong(pingKey, System.currentTimeMillis());
                        edit.apply();
                    }
                } catch (Throwable th) {
                    safety.SafeGuard.handle(th, pingerClass);
                }
                break;
            case 5:
                login.TokenLoginHandler loginHandler = (login.TokenLoginHandler) arg1;
                login.LoginClient.Request loginRequest = (login.LoginClient.Request) arg2;
                Bundle bundle = (Bundle) arg3;
                Intrinsics.checkNotNullParameter(loginHandler, "this$0");
                Intrinsics.checkNotNullParameter(loginRequest, "$request");
                Intrinsics.checkNotNullParameter(bundle, "$extras");
                try {
                    // complete() runs only if validate() returns without throwing.
                    loginHandler.validate(loginRequest, bundle);
                    loginHandler.complete(loginRequest, bundle);
                } catch (FacebookServiceException e) {
                    core.RequestError requestError = e.b;
                    loginHandler.fail(loginRequest, requestError.errorType, requestError.getErrorMessage(), String.valueOf(requestError.errorCode));
                } catch (FacebookException e2) {
                    loginHandler.fail(loginRequest, null, e2.getMessage(), null);
                }
                break;
            case 6:
                com.google.android.exoplayer2.s_2 exoComponent = (com.google.android.exoplayer2.s_2) arg1;
                com.google.common.collect.r.a listBuilder = (com.google.common.collect.r.a) arg2;
                source.SourceList.PeriodId periodId = (source.SourceList.PeriodId) arg3;
                exoComponent.c.d2(listBuilder.e(), periodId);
                break;
            case 7:
                source.EventDispatcher.ListenerEntry listenerEntry = (source.EventDispatcher.ListenerEntry) arg1;
                source.EventDispatcher eventDispatcher = (source.EventDispatcher) arg2;
                source.LoadEvent loadEvent = (source.LoadEvent) arg3;
                // Dispatches the load event to the handler and the listener that are stored
                // together in the entry.
                eventDispatcher.dispatch(listenerEntry.handler, listenerEntry.listener, loadEvent);
                break;
            case 8:
                executors.SerialExecutor exe = (executors.SerialExecutor) arg1;
                Runnable command = (Runnable) arg2;
                executors.Scheduler.TaskResult result = (executors.Scheduler.TaskResult) arg3;
                // Does not run the command here. It wraps the command and the result with code 22
                // and queues that on the serial executor's inner executor.
                exe.executor.execute(new runnables.SwitchRunnable(command, result, 22));
                break;
            case 9:
                messaging.IntentHandler intentHandler = (messaging.IntentHandler) arg1;
                Intent intent = (Intent) arg2;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg3;
                int handlerCount = messaging.IntentHandler.instanceCount;
                Objects.requireNonNull(intentHandler);
                try {
                    intentHandler.handleIntent(intent);
                } finally {
                    // setResult(null) sits in finally so the task completes even when handleIntent
                    // throws. The exception still leaves run() after the result is set.
                    taskCompletionSource.setResult(null);
                }
                break;
            case 10:
                functions.PathConsumer pathConsumer = (functions.PathConsumer) arg1;
                String key = (String) arg2;
                paths.PathSpec path = (paths.PathSpec) arg3;
                int treeDepth = paths.PathTree.depth;
                // Passes the key and the path straight to the consumer.
                pathConsumer.accept(key, path);
                break;
            case 11:
                subscribe.Subscription subscription = (subscribe.Subscription) arg1;
                Object value = arg2;
                subscribe.Registry.Entry registryEntry = (subscribe.Registry.Entry) arg3;
                // Emits the value through the subscription's sink, together with its registry
                // entry.
                subscription.sink.emit(value, registryEntry);
                break;
            default:
                // Opcode values not matched above land here and need a WebView, a function name
                // and a list of arguments.
                WebView webView = (WebView) arg1;
                String function = (String) arg2;
                List args = (List) arg3;
                Intrinsics.checkNotNullParameter(webView, "$this_invoke");
                Intrinsics.checkNotNullParameter(function, "$function");
                Intrinsics.checkNotNullParameter(args, "$stringArgs");
                // Builds a javascript: URL that calls the function with the list joined by commas,
                // with no prefix, no postfix and no limit. For example, "play" with ["1", "2"]
                // becomes javascript:play(1,2). Elements are inserted in their string form without
                // quoting, so string values must already be valid JavaScript literals.
                webView.loadUrl("javascript:" + function + "(" + kotlin.collections.CollectionsKt.joinToString(args, ",", "", "", -1, "...", null) + ")");
        }
    }
}
