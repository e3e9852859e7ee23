/*
 * Bundles many deferred tasks behind one Runnable that takes an opcode and two untyped arguments.
 * run() switches on the opcode, casts both arguments to the types that branch expects and does the
 * work. Branches include notifying table-change observers, a once-only install ping, queueing app
 * events with threshold or timed flushing, login and analytics logging, applying a batched player
 * playback update, swapping a texture-backed surface, a provide-once deferred provider, recording
 * a wrapped runnable's exception in its task result, forcing a crash report upload behind a latch,
 * and relaying token results. Any opcode without its own case goes to the default branch, which
 * notifies player listeners of a state change.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;

import core.CallbackHost;
import core.CallbackRegistry;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.category.Category;
import com.facebook.FacebookException;
import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.d0;

import ui.ItemPresenter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import relay.ResultRelay;

import org.json.JSONException;
import org.json.JSONObject;

import playback.PlaybackState;
import playback.PlaylistSnapshot;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskRunnable implements Runnable {

    /**
     * Picks the branch in run(); 0 to 24 have their own cases, and every other value runs the
     * default player-listener branch.
     */
    public final int opcode;
    /**
     * Their types depend on opcode and are cast without checks inside run(), so a wrong pairing
     * fails only when the task runs.
     */
    public final Object arg1, arg2;

    /**
     * The opcode is the last parameter, and the arguments are stored as given.
     */
    public MultiTaskRunnable(Object arg1, Object arg2, int opcode) {
        this.opcode = opcode;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    // Runs the task selected by opcode on the two captured arguments.
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                InvalidationClient client = (InvalidationClient) arg1;
                String[] tables = (String[]) arg2;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                ChangeTracker tracker = client.tracker;
                // Works on a copy of the table array, so later changes the caller makes to its own
                // array do not reach the observers.
                String[] tableNames = (String[]) Arrays.copyOf(tables, tables.length);
                Objects.requireNonNull(tracker);
                Intrinsics.checkNotNullParameter(tableNames, "tables");
                // Iterates while holding the observer map's lock, so code that takes the same lock
                // cannot add or remove observers mid-loop.
                synchronized (tracker.observerMap) {
                    Iterator it = tracker.observerMap.iterator();
                    while (true) {
                        arch.IterableMap.EntryIterator entryIterator = (arch.IterableMap.EntryIterator) it;
                        if (entryIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) entryIterator.next();
                            Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                            ChangeTracker.Observer observer = (ChangeTracker.Observer) entry.getKey();
                            ChangeTracker.ObserverWrapper wrapper = (ChangeTracker.ObserverWrapper) entry.getValue();
                            Objects.requireNonNull(observer);
                            // The client's own observer is not notified.
                            if (!(observer instanceof InvalidationClient.ClientObserver)) {
                                // Each remaining observer's wrapper receives the full copied table
                                // list.
                                wrapper.notifyTables(tableNames);
                            }
                        } else {
                            // Leaving the loop returns from run() directly, so this case never
                            // falls into the next one.
                            return;
                        }
                    }
                }
            case 1:
                InterceptedSqlQuery interceptedSqlQuery = (InterceptedSqlQuery) arg1;
                String query = (String) arg2;

                Intrinsics.checkNotNullParameter(interceptedSqlQuery, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                // onQuery() takes no arguments, so the query string is only null-checked on this
                // path.
                interceptedSqlQuery.delegate.onQuery();
                break;
            case 2:
                Runnable command = (Runnable) arg1;
                support.Util.consume(arg2);

                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 3:
                com.amplifyframework.core.Amplify.a((Category) arg1, (Context) arg2);

                break;
            case 4:
                ItemPresenter presenter = (ItemPresenter) arg1;
                ItemPresenter.Item item = (ItemPresenter.Item) arg2;

                // Hands the item's value, not the item itself, to the presenter's listener.
                presenter.listener.onItem(item.value);
                break;
            case 5:
                Context context = (Context) arg1;
                String applicationId = (String) arg2;
                core.SdkCore sdk = core.SdkCore.INSTANCE;

                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                core.SdkCore sdkInstance = core.SdkCore.INSTANCE;

                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                // A blocked SdkCore instance ends the task at once. Otherwise, Exceptions are
                // dropped by the first catch below, and only Throwables that are not Exceptions
                // reach SafeGuard.handle.
                if (safety.SafeGuard.isBlocked(sdkInstance)) {
                    return;
                }
                try {
                    settings.AttributionIds ids = settings.AttributionIds.companion.fromContext(context);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                    // The key is per app: app id "123" gives "123ping" in the attribution-tracking
                    // preference file.
                    String pingKey = Intrinsics.stringPlus(applicationId, "ping");
                    long lastPing = sharedPreferences.getLong(pingKey, 0L);
                    JSONObject installEvent;
                    try {
                        // Keeps the JSONException handler reachable for the compiler.
                        if (false) {
                            throw (JSONException) null;
                        }
                        payload.EventPayloadBuilder builder = payload.EventPayloadBuilder.INSTANCE;
                        // The install payload is built from the attribution ids, device id,
                        // tracking setting and context before the ping check. A JSON failure
                        // becomes a FacebookException, which the outer catch for Exception then
                        // swallows.
                        installEvent = payload.EventPayloadBuilder.buildJson(payload.EventPayloadBuilder.EventType.MOBILE_INSTALL_EVENT, ids,
                                analytics.AnalyticsHelper.companion.getDeviceId(context), core.SdkCore.getTrackingSetting(context), context);
                    } catch (JSONException e) {
                        throw new FacebookException("An error occurred while publishing install.", e);
                    }
                    // The path is the app id plus "/activities"; for example, "123" gives
                    // "123/activities". The single-element copied array feeds the varargs of
                    // String.format.
                    String activitiesPath = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                    Intrinsics.checkNotNullExpressionValue(activitiesPath, "java.lang.String.format(format, *args)");
                    Objects.requireNonNull(core.SdkCore.companion);
                    core.ApiRequest request = core.ApiRequest.companion.newPostRequest(null, activitiesPath, installEvent, null);
                    // && short-circuits, so the request is executed only when no ping time is
                    // stored. The time is saved only when the response carries no error, so a
                    // failed publish leaves the key unset and a later run tries again.
                    if (lastPing == 0L && request.execute().error == null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong(pingKey, System.currentTimeMillis());
                        editor.apply();
                    }
                } catch (Exception e) {
                    // Failures while publishing the install are ignored.
                } catch (Throwable e) {
                    safety.SafeGuard.handle(e, sdkInstance);
                }
                break;
            case 6:
                CallbackRegistry.Callback callback = (CallbackRegistry.Callback) arg1;
                CallbackHost callbackHost = (CallbackHost) arg2;

                int instanceCount = CallbackHost.instanceCount;
                // The stored callback must actually be a DefaultCallback, or the cast before
                // invoke() throws.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(callbackHost, "this$0");
                ((CallbackRegistry.DefaultCallback) callback).invoke();
                break;
            case 7:
                analytics.AccessTokenAppId appId = (analytics.AccessTokenAppId) arg1;
                analytics.AppEvent appEvent = (analytics.AppEvent) arg2;
                analytics.EventQueue eventQueue = analytics.EventQueue.INSTANCE;
                Class<analytics.EventQueue> cls = analytics.EventQueue.class;
                if (safety.SafeGuard.isBlocked(cls)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(appId, "$accessTokenAppId");
                    Intrinsics.checkNotNullParameter(appEvent, "$appEvent");
                    analytics.EventStore store = analytics.EventQueue.store;
                    synchronized (store) {
                        // Events are added under the store's lock. If the store has no list for
                        // this app id, the event is dropped without an error.
                        analytics.EventList eventList = store.getEvents(appId);
                        if (eventList != null) {
                            eventList.add(appEvent);
                        }
                    }
                    // With explicit-only flushing, or with at most 100 stored events, a flush is
                    // scheduled 15 seconds out. Otherwise the queue flushes at once with
                    // EVENT_THRESHOLD; for example, a 101st stored event under any other flush
                    // behavior triggers an immediate flush.
                    if (analytics.EventLogger.companion.getFlushBehavior() == analytics.AnalyticsHelper.FlushBehavior.EXPLICIT_ONLY || analytics.EventQueue.store.count() <= 100) {
                        // Checking scheduledFlush first keeps a single pending timer, so a burst
                        // of events shares one delayed flush.
                        if (analytics.EventQueue.scheduledFlush == null) {
                            analytics.EventQueue.scheduledFlush = analytics.EventQueue.executor.schedule(analytics.EventQueue.flushRunnable, (long) 15, TimeUnit.SECONDS);
                        }
                    } else {
                        analytics.EventQueue.flush(analytics.FlushReason.EVENT_THRESHOLD);
                    }
                    break;
                } catch (Throwable error) {
                    safety.SafeGuard.handle(error, cls);
                }
                break;
            case 8:
                String eventName = (String) arg1;
                Bundle bundle = (Bundle) arg2;
                // A blocked bridge class skips logging, and any Throwable while logging goes to
                // SafeGuard.handle instead of escaping.
                if (!safety.SafeGuard.isBlocked(bridge.EventBridge.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(eventName, "$eventName");
                        Intrinsics.checkNotNullParameter(bundle, "$parameters");
                        core.SdkCore sdk1 = core.SdkCore.INSTANCE;
                        // A new EventLogger is built for each event from the SDK's stored context.
                        new analytics.EventLogger(core.SdkCore.getContext(), null).logEvent(eventName, bundle);
                    } catch (Throwable error) {
                        safety.SafeGuard.handle(error, bridge.EventBridge.class);
                    }
                }
                break;
            case 9:
                login.LoginLogger loginLogger = (login.LoginLogger) arg1;
                Bundle bundle1 = (Bundle) arg2;
                login.LoginLogger.Companion loggerCompanion = login.LoginLogger.companion;
                if (!safety.SafeGuard.isBlocked(login.LoginLogger.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(loginLogger, "this$0");
                        Intrinsics.checkNotNullParameter(bundle1, "$bundle");
                        // Sends the fixed heartbeat event name with the supplied bundle as its
                        // parameters.
                        loginLogger.eventLogger.log("fb_mobile_login_heartbeat", bundle1);
                        break;
                    } catch (Throwable error) {
                        safety.SafeGuard.handle(error, login.LoginLogger.class);
                    }
                }
                break;
            case 10:
                String applicationId1 = (String) arg1;
                core.ButtonBase loginButton = (LoginButton) arg2;
                int buttonFlag = LoginButton.L;

                Intrinsics.checkNotNullParameter(applicationId1, "$appId");
                Intrinsics.checkNotNullParameter(loginButton, "this$0");
                settings.SettingsFetcher fetcher = settings.SettingsFetcher.INSTANCE;
                // Settings are fetched on the thread running this task. Only the follow-up built
                // from the button and the settings runs on the activity's UI thread.
                final settings.AppSettings appSettings = settings.SettingsFetcher.queryAppSettings(applicationId1, false);
                loginButton.getActivity().runOnUiThread(new androidx.lifecycle.c_2(loginButton, appSettings, 10));
                break;
            case 11:
                com.google.android.exoplayer2.k_2 playerImpl = (com.google.android.exoplayer2.k_2) arg1;
                com.google.android.exoplayer2.m_2.d_2 playbackUpdate = (com.google.android.exoplayer2.m_2.d_2) arg2;
                boolean positionDiscontinuity = true;

                // H is reduced by the update's c, and the result is kept in pendingOperations. The
                // rest of the update is applied only when that reaches 0. For example, H = 2 and c
                // = 1 leaves 1, and the branch stops after the flag copies below.
                int pendingOperations = playerImpl.H -= playbackUpdate.c;
                // The flag copies run for every update, even while pendingOperations stays above
                // 0. J therefore stays set from an earlier update until it is cleared after the
                // apply step.
                if (playbackUpdate.d) {
                    playerImpl.I = playbackUpdate.e;
                    playerImpl.J = true;
                }

                if (playbackUpdate.f) {
                    playerImpl.K = playbackUpdate.g;
                }

                if (pendingOperations == 0) {
                    d0 newTimeline = playbackUpdate.b.timeline;

                    if (!playerImpl.i0.timeline.r() && newTimeline.r()) {
                        playerImpl.j0 = -1;
                        playerImpl.k0 = 0L;
                    }

                    if (!newTimeline.r()) {
                        // Splits the new timeline into its per-item timelines. The size check
                        // against o comes before the loop, which gives entry i of o the timeline
                        // i.
                        List asList = Arrays.asList(((PlaylistSnapshot) newTimeline).timelines);

                        checks.Conditions.checkState(asList.size() == playerImpl.o.size());
                        for (int i3 = 0; i3 < asList.size(); i3++) {
                            ((com.google.android.exoplayer2.k_2.d_2) playerImpl.o.get(i3)).b = (d0) asList.get(i3);
                        }
                    }
                    long startPosition = -9223372036854775807L;
                    if (playerImpl.J) {
                        // positionDiscontinuity starts true and is cleared when J is set and the
                        // update keeps both the period id and the position held in i0. Without J
                        // it is always false.
                        if (playbackUpdate.b.periodId.equals(playerImpl.i0.periodId) && playbackUpdate.b.requestedPosition == playerImpl.i0.position) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // For a discontinuity, the start position comes from n0 when r() is
                            // false and the period is not an ad; otherwise it is the requested
                            // position as is.
                            if (!newTimeline.r() && !playbackUpdate.b.periodId.isAd()) {
                                PlaybackState state = playbackUpdate.b;
                                startPosition = playerImpl.n0(newTimeline, state.periodId, state.requestedPosition);
                            } else {
                                startPosition = playbackUpdate.b.requestedPosition;
                            }
                        }
                    } else {
                        startPosition = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    playerImpl.J = false;
                    playerImpl.D0(playbackUpdate.b, 1, playerImpl.K, false, positionDiscontinuity, playerImpl.I, startPosition, -1, false);
                }
                break;
            case 12:
                com.google.android.exoplayer2.audio.b_2.a audioDispatcher = (com.google.android.exoplayer2.audio.b_2.a) arg1;
                decoder.DecoderCounters counters = (decoder.DecoderCounters) arg2;
                Objects.requireNonNull(audioDispatcher);
                // Takes the counters' lock once before reporting them.
                synchronized (counters) {
                }
                com.google.android.exoplayer2.audio.b_2 audioListener = audioDispatcher.b;
                int sdkInt = media.Platform.sdkInt;
                audioListener.s(counters);
                break;
            case 13:
                com.google.android.exoplayer2.audio.b_2.a audioDispatcher2 = (com.google.android.exoplayer2.audio.b_2.a) arg1;
                Exception exc = (Exception) arg2;

                com.google.android.exoplayer2.audio.b_2 audioListener2 = audioDispatcher2.b;
                int sdkInt2 = media.Platform.sdkInt;
                audioListener2.U(exc);
                break;
            case 14:
                com.google.android.exoplayer2.source.hls.playlist.a.b_2 playlistBundle = (com.google.android.exoplayer2.source.hls.playlist.a.b_2) arg1;
                Uri uri = (Uri) arg2;

                playlistBundle.v = false;
                playlistBundle.c(uri);
                break;
            case 15:
                media.EventSource eventSource = (media.EventSource) arg1;
                media.EventSource.Listener eventListener = (media.EventSource.Listener) arg2;

                // The listener gets a snapshot taken when this task runs, not when it was created.
                eventListener.onEvent(eventSource.snapshot());
                break;
            case 16:
                video.VideoEvents.Dispatcher dispatcher = (video.VideoEvents.Dispatcher) arg1;
                String str = (String) arg2;

                int sdkInt3 = media.Platform.sdkInt;
                dispatcher.target.dispatch(str);
                break;
            case 17:
                textures.TextureSurfaceManager manager = (textures.TextureSurfaceManager) arg1;
                SurfaceTexture surfaceTexture = (SurfaceTexture) arg2;
                SurfaceTexture oldTexture = manager.texture;
                Surface oldSurface = manager.surface;
                // The manager's texture and surface fields are replaced before any listener is
                // called, so a listener that reads the manager sees the new pair.
                Surface newSurface = new Surface(surfaceTexture);
                manager.texture = surfaceTexture;
                manager.surface = newSurface;

                for (textures.TextureSurfaceManager.Listener listener : manager.listeners) {
                    listener.onSurface(newSurface);
                }

                // The old texture and surface are released only after every listener has been
                // handed the new surface. The null checks skip release when no earlier pair was
                // set.
                if (oldTexture != null) {
                    oldTexture.release();
                }

                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            case 18:
                inject.DeferredProvider deferredProvider = (inject.DeferredProvider) arg1;
                provider.Provider newProvider = (provider.Provider) arg2;

                // Enforces provide-once: any delegate other than the EMPTY marker means a provider
                // was already set, so a second call throws.
                if (deferredProvider.delegate != inject.DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                final provider.Deferred.Handler pendingHandler;
                // The handler swap and the delegate assignment happen together under the
                // provider's lock. Clearing the handler keeps it from being reached again through
                // this object.
                synchronized (deferredProvider) {
                    pendingHandler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = newProvider;
                }
                // The pending handler is called after the lock is released, with the new provider.
                pendingHandler.handle(newProvider);
                break;
            case 19:
                // Only the entry's key is used, cast to the event handler that receives the event.
                Map.Entry handlerEntry = (Map.Entry) arg1;
                events.Event event = (events.Event) arg2;

                ((events.EventHandler) handlerEntry.getKey()).handle(event);
                break;
            case 20:
                Runnable runnable = (Runnable) arg1;
                final executors.Scheduler.TaskResult taskResult = (executors.Scheduler.TaskResult) arg2;

                try {
                    // On success, nothing is written to the task result here. On an Exception, the
                    // result must be a Completer; setException records the error, and it is then
                    // rethrown to whoever runs this task.
                    runnable.run();
                    break;
                } catch (Exception e) {
                    ((executors.Scheduler.Completer) taskResult).setException(e);
                    throw e;
                }
            case 21:
                crash.ReportQueue reportQueue = (crash.ReportQueue) arg1;
                CountDownLatch countDownLatch = (CountDownLatch) arg2;
                Objects.requireNonNull(reportQueue);
                try {
                    delivery.Transport<report.CrashReport> transport = reportQueue.transport;

                    delivery.Priority priority = delivery.Priority.HIGHEST;
                    // Forcing works only for a TransportImpl: its context at HIGHEST priority goes
                    // to the runtime uploader with 1 as the second argument. Any other transport
                    // is logged and skipped.
                    if (transport instanceof runtime.TransportImpl) {
                        runtime.TransportContext transportContext = ((runtime.TransportImpl) transport).context.withPriority(priority);
                        runtime.TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                    } else {
                        tracing.TraceLog.debug("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", transport);
                    }
                } catch (SQLException e) {
                    // Database errors while forcing the send are ignored.
                }
                // countDown() follows the try, so a thread waiting on the latch is released after
                // a normal upload, a non-TransportImpl transport or an SQLException alike.
                countDownLatch.countDown();
                break;
            case 22:
                ResultRelay.Sink sink = (ResultRelay.Sink) arg1;
                token.TokenResult tokenResult = (token.TokenResult) arg2;
                // Delivers the token string read from the result, not the result object.
                sink.deliver(tokenResult.getToken());
                break;
            case 23:
                ResultRelay.Sink sink2 = (ResultRelay.Sink) arg1;
                session.AuthResult authResult = (session.AuthResult) arg2;
                // Same relay as opcode 22, but it reads the token field of an auth result.
                sink2.deliver(authResult.token);
                break;
            case 24:
                fetch.TokenFetcher.Callback fetchCallback = (fetch.TokenFetcher.Callback) arg1;
                // Hands the fetched string to the callback as a success.
                fetchCallback.onSuccess((String) arg2);
                break;
            default:
                // Any opcode without its own case lands here. Every listener of the host is
                // called, in iteration order, with the host's instance and the new state.
                player.PlayerNotifier notifier = (player.PlayerNotifier) arg1;
                player.PlayerState playerState = (player.PlayerState) arg2;
                Intrinsics.checkNotNullParameter(notifier, "this$0");
                Intrinsics.checkNotNullParameter(playerState, "$playerState");
                Iterator<listeners.PlayerListener> listenerIterator = notifier.host.getListeners().iterator();
                while (listenerIterator.hasNext()) {
                    listenerIterator.next().onStateChange(notifier.host.getInstance(), playerState);
                }
        }

    }
}
