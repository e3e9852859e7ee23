/*
 * Keeps a registration state in the volatile state field and changes it only by compare-and-set
 * through STATE_UPDATER, so several threads can offer values or cancel at the same time. tryResume
 * collects offered values into a list while the state is the registered marker or a list, and
 * otherwise reports cancellation or completion. invoke moves any state other than stateCompleted
 * to stateCancelled, after which tryResume returns 2. tryComplete and the single-argument invoke
 * only forward to these two methods.
 */
package app.continuation;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.CancelHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Waiter;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.Symbol;

import kotlinx.coroutines.internal.Segment;

public final class AtomicContinuation<R> extends CancelHandler implements ResumableContinuation<R>, Waiter {
    /**
     * The name given to newUpdater must match the volatile field below; the updater is built by
     * reflection when the class loads, so renaming state breaks class initialisation.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicContinuation.class, Object.class, "state");
    private volatile Object state;
    public Object result;


    /**
     * Empty marker type; an instance stored as the state makes tryResume return 3.
     */
    public final class CancelHandle{
    }

    @Override
    public final void invoke(Throwable th) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = STATE_UPDATER;
        while (true) {
            Object obj = atomicReferenceFieldUpdater.get(this);
            if (obj == CoroutineStates.stateCompleted) {
                return;
            }
            Symbol state = CoroutineStates.stateCancelled;
            // The compare-and-set is retried only while the state is still obj; if another thread
            // changed it, the outer loop re-reads it, so a stateCompleted written meanwhile is
            // kept.
            while (true) {
                boolean z;
                if (atomicReferenceFieldUpdater.compareAndSet(this, obj, state)) {
                    z = true;
                } else {
                    if (atomicReferenceFieldUpdater.get(this) == obj) {
                        continue;
                    }
                    z = false;
                }
                if (z) {
                    return;
                }
                break;
            }
        }
    }

    @Override
    public final void invokeOnCancellation(Segment<?> segment, int index) {
    }

    // Returns 1 once the value is recorded, 2 if cancelled and 3 if completed or closed.
    public final int tryResume(Object obj) {
        while (true) {
            Object obj2 = STATE_UPDATER.get(this);
            // While a CancellableContinuation is stored, the loop keeps re-reading until that
            // state is replaced.
            if (obj2 instanceof CancellableContinuation) {
                continue;
            }
            if (Intrinsics.areEqual(obj2, CoroutineStates.stateCompleted) || obj2 instanceof AtomicContinuation.CancelHandle) {
                return 3;
            }
            if (Intrinsics.areEqual(obj2, CoroutineStates.stateCancelled)) {
                return 2;
            }
            boolean z2 = false;
            if (Intrinsics.areEqual(obj2, CoroutineStates.stateReg)) {
                // The first value turns the registered marker into the List that CollectionsKt.listOf returns
                // for obj.
                List list = CollectionsKt.listOf(obj);
                do {
                    if (STATE_UPDATER.compareAndSet(this, obj2, list)) {
                        z2 = true;
                        break;
                    }
                } while (STATE_UPDATER.get(this) == obj2);
                if (z2) {
                    return 1;
                }
                continue;
            }
            // Any other state is rejected, including null, which the field holds until it is first
            // written.
            if (!(obj2 instanceof List)) {
                throw new IllegalStateException("Unexpected state: " + obj2);
            }
            // plus returns a new list and leaves the shared one untouched, so a lost
            // compare-and-set changes nothing; values a then b on a registered state give [a],
            // then [a, b].
            List list = CollectionsKt.plus((Collection) obj2, obj);
            do {
                if (STATE_UPDATER.compareAndSet(this, obj2, list)) {
                    z2 = true;
                    break;
                }
            } while (STATE_UPDATER.get(this) == obj2);
            if (z2) {
                return 1;
            }
        }
    }

    @Override
    public final void completeUnit() {
        this.result = Unit.INSTANCE;
    }

    @Override
    public final boolean tryComplete(Object obj, Object obj2) {
        // The second argument is ignored; the result is true only when the value was added, so a
        // cancelled or completed state gives false.
        return tryResume(obj) == 1;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContext getContext() {
        return null;
    }
}
