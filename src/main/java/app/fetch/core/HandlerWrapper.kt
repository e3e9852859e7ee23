/*
 * Wraps an Android Handler and guards posting and shutdown with one lock. When no handler is
 * passed in, it creates one on a new HandlerThread named after the namespace. Posts made through b
 * or c go through only until a() sets the shutdown flag. After that flag is set they are silently
 * dropped. Equality and hash use only the namespace string.
 */
package app.fetch.core

import android.os.Handler
import android.os.HandlerThread

class HandlerWrapper(namespace: String, handler: Handler?) {
           @JvmField val e: String = namespace
           // Lock guarding b and the handler
           @JvmField val a = Any()
           /**
            * With a null handler, the thread is started before its looper is read, and a() later
            * quits that looper.
            */
           @JvmField val d: Handler = handler ?: Handler(HandlerThread(namespace).let { it.start(); it.looper })
           // Set once the handler has been shut down; later posts are ignored
           @JvmField var b = false
           @JvmField var c = 0

           override fun equals(other: Any?): Boolean {
                   if (this === other) return true
                   if (javaClass != other?.javaClass) return false
                   other as HandlerWrapper
                   if (e != other.e) return false
                   return true
           }

           override fun hashCode(): Int {
                   return e.hashCode()
           }

           /**
            * The flag check inside the lock makes repeated calls no-ops. Any exception from
            * clearing or quitting, such as quitting a looper that refuses it, is swallowed.
            */
           fun a() {
                   synchronized(a) {
                           if (!b) {
                                   b = true
                                   try {
                                           // A null token removes every pending callback and
                                           // message.
                                           d.removeCallbacksAndMessages(null)
                                           val looper = d.looper
                                           looper.quit()
                                   } catch (e: Exception) {
                                   }
                           }
                   }
           }

           /**
            * Checking the flag and posting under the same lock means no post can slip in after a()
            * has run.
            */
           fun b(runnable: () -> Unit) {
                   synchronized(a) {
                           if (!b) {
                                   d.post(runnable)
                           }
                   }
           }

           fun c(
                   runnable: Runnable,
                   delayMillis: Long
           ) {
                   synchronized(a) {
                           if (!b) {
                                   d.postDelayed(runnable, delayMillis)
                           }
                   }
           }
}
