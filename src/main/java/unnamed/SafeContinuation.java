/*
 * Guards a continuation so that it is resumed at most once, whether the resume comes before or
 * after the suspending call returns. The field c moves through states by compare-and-set. It
 * starts at UNDECIDED. It then becomes either the result, when resumeWith runs first, or
 * COROUTINE_SUSPENDED, when getOrThrow runs first. It ends at RESUMED once the delegate has been
 * resumed. Whichever of resumeWith and getOrThrow wins the race decides whether the result is
 * returned directly or delivered to the delegate later.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {

    @Deprecated
    public static final SafeContinuation.Companion Companion = new SafeContinuation.Companion((DefaultConstructorMarker)null);
    private static final AtomicReferenceFieldUpdater<SafeContinuation, Object> resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "c");
    private final Continuation<T> delegate;
    // Holds the result; its name is looked up by resultUpdater.
    private volatile Object c;


    /**
     * The initial result lets the guard start in a state other than UNDECIDED.
     */
    public SafeContinuation(Continuation<? super T> delegate, Object initialResult) {
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        this.delegate = (Continuation<T>)delegate;
        this.c = initialResult;
    }

    @Override
    public void resumeWith(Object result) {
        Object current;
        // Compare-and-set loop. If c is still UNDECIDED, the result is stored for getOrThrow to
        // return. If getOrThrow already marked it suspended, the state becomes RESUMED and the
        // delegate is resumed. Any other state means a second resume and throws. A failed
        // compare-and-set rereads c and tries again.
        do {
            current = this.c;
            if(current == CoroutineSingletons.UNDECIDED) {
                if(resultUpdater.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) {
                    return;
                }
                continue;
            }

            if(current != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                throw new IllegalStateException("Already resumed");
            }

            if(resultUpdater.compareAndSet(this, IntrinsicsKt.getCOROUTINE_SUSPENDED(), CoroutineSingletons.RESUMED)) {
                this.delegate.resumeWith(result);
                return;
            }
        } while(true);
    }

    public final Object getOrThrow() {
        Object value;
        Object current = this.c;
        // The first caller to see UNDECIDED marks it suspended, so the caller suspends. Otherwise
        // the outcome is already decided: RESUMED also yields suspended, a Result.Failure rethrows
        // its exception, and any other value is the successful result, returned directly.
        if(current == CoroutineSingletons.UNDECIDED && resultUpdater.compareAndSet(this, CoroutineSingletons.UNDECIDED, IntrinsicsKt.getCOROUTINE_SUSPENDED())) {
            value = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } else {
            Object latest;
            if((latest = this.c) == CoroutineSingletons.RESUMED) {
                value = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else if(latest instanceof Result.Failure) {
                throw sneakyThrow(((Result.Failure)latest).exception);
            } else {
                value = latest;
            }
        }

        return value;
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation<T> current;
        // Yields null when the delegate is not a CoroutineStackFrame.
        CoroutineStackFrame frame = ((current = this.delegate) instanceof CoroutineStackFrame?(CoroutineStackFrame)current:null);
        return frame;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        // This frame reports no stack trace element.
        return null;
    }

    public SafeContinuation(Continuation<? super T> delegate) {
        this(delegate, CoroutineSingletons.UNDECIDED);
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    private static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
