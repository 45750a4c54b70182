/*
 * Starts coroutines in GlobalScope that are tied to a LifecycleOwner. Every builder here adds the
 * shared logging exception handler to the context, creates the job with CoroutineStart.LAZY and
 * passes it to attachToLifecycleOwner. That method registers an ON_DESTROY observer first and only
 * then starts the job, so the cancel hook exists before the block can run. The UI-thread variants
 * differ only in passing Dispatchers.getMain() as the context, and launch$default supplies
 * EmptyCoroutineContext when the context argument is omitted.
 */
package com.tencent.wetalk.core.coroutines;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LifecycleCoroutinesKt {
    /**
     * One handler is shared by all builders. It is keyed by CoroutineExceptionHandler.Key and
     * added on the right of plus, so it replaces any exception handler already present in the
     * caller's context.
     */
    private static final CoroutineExceptionHandler exceptionHandler = new LoggingExceptionHandler(CoroutineExceptionHandler.Key);

    public static final <T> Deferred<T> async(LifecycleOwner lifecycleOwner, CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "$this$async");
        Intrinsics.checkParameterIsNotNull(coroutineContext, "context");
        Intrinsics.checkParameterIsNotNull(block, "block");
        // LAZY keeps the Deferred idle until attachToLifecycleOwner starts it; if the owner is
        // already destroyed, it is returned unstarted.
        Deferred<T> deferred = BuildersKt.async(GlobalScope.INSTANCE, coroutineContext.plus(exceptionHandler), CoroutineStart.LAZY, block);
        attachToLifecycleOwner(deferred, lifecycleOwner);
        return deferred;
    }

    public static Job launch$default(LifecycleOwner lifecycleOwner, CoroutineContext coroutineContext, Function2 block, int mask, Object obj) {
        // Bit 0 of the mask means the context argument was omitted.
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        return launch(lifecycleOwner, coroutineContext, block);
    }

    public static final Job launch(LifecycleOwner lifecycleOwner, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return launch(lifecycleOwner, EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Bound to the owner like launch, on the main thread.
     */
    public static final Job launchLifecycle(LifecycleOwner lifecycleOwner, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return launchOnUIThread(lifecycleOwner, block);
    }

    /**
     * Main launch path: the two-argument launch, launchOnUIThread and launch$default all end here.
     */
    public static final Job launch(LifecycleOwner lifecycleOwner, CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "$this$launch");
        Intrinsics.checkParameterIsNotNull(coroutineContext, "context");
        Intrinsics.checkParameterIsNotNull(block, "block");
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, coroutineContext.plus(exceptionHandler), CoroutineStart.LAZY, block);
        attachToLifecycleOwner(job, lifecycleOwner);
        return job;
    }

    /**
     * Passing Dispatchers.getMain() as the whole context makes the block run on the main
     * dispatcher; launch still adds the exception handler.
     */
    public static final Job launchOnUIThread(LifecycleOwner lifecycleOwner, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "$this$launchOnUIThread");
        Intrinsics.checkParameterIsNotNull(block, "block");
        return launch(lifecycleOwner, Dispatchers.getMain(), block);
    }

    public static final <T> Deferred<T> asyncOnUIThread(LifecycleOwner lifecycleOwner, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "$this$asyncOnUIThread");
        Intrinsics.checkParameterIsNotNull(block, "block");
        return async(lifecycleOwner, Dispatchers.getMain(), block);
    }

    /**
     * Returns t itself so calls can be chained. If the lifecycle is already DESTROYED, no observer
     * is added and t is returned unstarted, so a lazy job's block does not run unless the caller
     * starts, joins or awaits it.
     */
    public static final <T extends Job> T attachToLifecycleOwner(T t, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(t, "$this$attachToLifecycleOwner");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycleOwner.lifecycle");
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return t;
        }
        try {
            // If addObserver throws, the stack trace is printed and t is still started below, but
            // nothing will cancel it at ON_DESTROY.
            lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public final void onDestroy() {
                    // The observer removes itself first, so it fires only once. A null cause makes
                    // cancel use the default CancellationException, and cancelling a job that has
                    // already finished does nothing.
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    t.cancel((java.util.concurrent.CancellationException) null);
                }
            });
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        t.start();
        return t;
    }
}
