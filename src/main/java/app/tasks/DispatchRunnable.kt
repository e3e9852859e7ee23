/*
 * Runs one of several unrelated jobs, chosen by the integer kind, and casts the three untyped
 * constructor arguments to the types that branch expects. The branches notify a query callback,
 * probe a remote file's size for a UI label, stream a download into app-internal storage with
 * spaced-out progress posts, store freshly fetched gate keeper data, forward a DRM error, hand
 * work to a serial executor's inner executor, chain a callable's Task into a completion source,
 * and report a network failure. If kind and arguments don't match, the first cast throws
 * ClassCastException.
 */
package app.tasks

import android.content.Context
import app.listeners.DownloadLabelRunnable
import app.ui.TaskResultListener
import com.tornevo.core.activity.PlayerRecordYoutube2Activity
import com.tornevo.core.model.VideoDownloadQuality
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import concurrency.BackgroundExecutors
import database.QueryTask
import downloads.DownloadManagerHost
import downloads.DownloadProgressTask
import executors.SerialExecutor
import executors.TaskQueue.TaskResult
import gatekeepers.GateKeeperManager
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import retrofit2.Callback
import network.ReportingCallbackState

/**
 * Callers must pass the arguments in the order the chosen branch reads them. Any kind outside 0 to
 * 6 falls into the final branch, which reads a callback state, a callback and a throwable.
 */
class DispatchRunnable(val first: Any, val second: Any, val third: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val queryHost = first as QueryHost
                val queryTask = second as QueryTask
                val factory = third as QueryInterceptorProgram
                val callback = queryHost.callback
                queryTask.prepare()
                callback.notifyQuery()
            }
            1 -> {
                val url = first as String
                val activity = second as PlayerRecordYoutube2Activity
                val chapter = third as VideoDownloadQuality
                val state = PlayerRecordYoutube2Activity.state
                try {
                    // Connecting reads only the headers here. The size comes from the
                    // Content-Length header and is -1 when the server omits it, and that value
                    // reaches DownloadLabelRunnable unchanged.
                    val contentLength = URL(url).openConnection()
                    contentLength.connect()
                    val fileSize = contentLength.contentLength
                    (contentLength as? HttpURLConnection)?.disconnect()
                    // Views may only be touched on the UI thread, so the size is handed over with
                    // runOnUiThread.
                    activity.runOnUiThread(DownloadLabelRunnable(fileSize, chapter,activity))
                } catch (e: IOException) {
                    // An I/O failure is only logged, and no label update is posted.
                    e.printStackTrace()
                }
            }
            2 -> {
                val downloadManagerHost = first as DownloadManagerHost
                val customName = second as String
                val url = third as String
                var fileOutputStream: FileOutputStream? = null
                var openConnection: HttpURLConnection? = null
                try {
                    val file = File(downloadManagerHost.context.filesDir, customName)
                    // An existing file counts as already downloaded. The same kind 3 action that
                    // follows a finished stream is posted and nothing is fetched. With no handler,
                    // the branch simply returns.
                    if (file.exists()) {
                        val handler = downloadManagerHost.handler
                        if (handler != null) {
                            handler.post(ActionRunnable(downloadManagerHost, url, file, 3))
                            return
                        }
                        return
                    }
                    file.delete()
                    fileOutputStream = FileOutputStream(file)
                    openConnection = URL(url).openConnection() as HttpURLConnection
                    // This may be -1 when the size is unknown, and it goes into every progress
                    // report as is.
                    val contentLength = openConnection.contentLength
                    val buffer = ByteArray(1024)
                    val bufferedInputStream = BufferedInputStream(openConnection.inputStream)
                    var totalRead = 0
                    var readSinceReport = 0
                    // read returns -1 at end of stream. That takes the else branch, which posts
                    // completion, closes the connection and the file, and leaves the loop.
                    while (true) {
                        val read = bufferedInputStream.read(buffer)
                        if (read > 0) {
                            fileOutputStream.write(buffer, 0, read)
                            totalRead += read
                            readSinceReport += read
                            // report progress after every 150 KB
                            if (readSinceReport > 153600) {
                                val handler2 = downloadManagerHost.handler
                                if (handler2 != null) {
                                    handler2.post(DownloadProgressTask(downloadManagerHost, totalRead, contentLength, 0))
                                }
                                readSinceReport = 0
                            }
                        } else {
                            val handler3 = downloadManagerHost.handler
                            if (handler3 != null) {
                                handler3.post(ActionRunnable(downloadManagerHost, url, file, 3))
                            }
                            openConnection.disconnect()
                            fileOutputStream.close()
                            break
                        }
                    }
                } catch (e: MalformedURLException) {
                    // Both failure branches post an error runnable built from the host and the
                    // exception. Only the IOException branch also deletes the partly written file.
                    val handler4 = downloadManagerHost.handler
                    if (handler4 != null) {
                        handler4.post(androidx.lifecycle.c_2(downloadManagerHost, e, 4))
                    }
                    // If no stream was opened there is nothing to close, so the branch returns.
                    // Otherwise control falls through to the shared cleanup after the try.
                    if (fileOutputStream == null) {
                        return
                    }
                } catch (e: IOException) {
                    val handler5 = downloadManagerHost.handler
                    if (handler5 != null) {
                        handler5.post(androidx.lifecycle.c_2(downloadManagerHost, e, 4))
                    }
                    // The path is rebuilt from filesDir and customName so the partial file is
                    // removed.
                    File(downloadManagerHost.context.filesDir, customName).delete()
                    if (fileOutputStream == null) {
                        return
                    }
                } catch (throwable: Throwable) {
                    // Any other throwable closes the stream, logs a failed close, and rethrows the
                    // original throwable, so the shared cleanup below is skipped.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    throw throwable
                }
                // Shared cleanup runs after a caught exception or after the normal break. On the
                // normal path it repeats the disconnect and close already done before the break.
                openConnection?.disconnect()
                try {
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            3 -> {
                val applicationId = first as String
                val context = second as Context
                val gateKeepersKey = third as String
                val gateKeeperManager = GateKeeperManager
                val gkMap = GateKeeperManager.fetchGateKeepers()
                // An empty result leaves the stored data and lastFetchTime untouched. Either way
                // the fetch is finished and the flag is cleared.
                if (gkMap.length() != 0) {
                    GateKeeperManager.storeGateKeepers(applicationId, gkMap)
                    // Mode 0 opens the preferences privately. The map is stored as a string under
                    // gateKeepersKey, and apply writes it asynchronously.
                    context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0)
                        .edit().putString(gateKeepersKey, gkMap.toString()).apply()
                    GateKeeperManager.lastFetchTime = System.currentTimeMillis()
                }
                GateKeeperManager.finishFetch()
                // The flag is reset after finishFetch whether or not anything was stored.
                GateKeeperManager.isFetching.set(false)
            }
            4 -> {
                val dispatcher = first as DrmSessionEventListener.EventDispatcher
                val listener = second as DrmSessionEventListener
                val error = third as Exception
                // The dispatcher's window index and media period id go along with the error, so
                // the listener can tie it to a playback window.
                listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error)
            }
            5 -> {
                val serialExecutor = first as SerialExecutor
                val runnable = second as Runnable
                val taskResult = third as TaskResult
                // The runnable is wrapped with the task result and runs on the executor held
                // inside serialExecutor, not through serialExecutor itself.
                serialExecutor.executor.execute(MultiTaskRunnable(runnable, taskResult, 20))
            }
            6 -> {
                val callable = first as Callable<*>
                val executor = second as Executor
                val taskCompletionSource = third as TaskCompletionSource<*>
                val executorService = BackgroundExecutors.executorService
                // callable must return a Task, whose completion is continued on executor into
                // TaskResultListener. Any exception from call, including a ClassCastException when
                // the result is not a Task, is set on taskCompletionSource instead.
                try {
                    (callable.call() as Task<*>).continueWith(executor, TaskResultListener(taskCompletionSource, 17))
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            else -> {
                val callbackState = first as ReportingCallbackState
                val obejctApiCallback = second as Callback<Any?>
                val throwable = third as Throwable
                // The call kept in callbackState.outer is passed to onFailure together with the
                // throwable.
                obejctApiCallback.onFailure(callbackState.outer, throwable)
            }
        }
    }
}
