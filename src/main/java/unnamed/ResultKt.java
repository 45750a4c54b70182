/*
 * throwOnFailure rethrows the exception held in a Result.Failure and ignores any other value. The
 * method a wraps a non-null Throwable in such a Failure.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ResultKt {
    public static final void throwOnFailure(Object result) {
        if (result instanceof Result.Failure)
            throw rethrow(((Result.Failure) result).exception);
    }

    public static final Object a(Throwable exception) {
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        return new Result.Failure(exception);
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, including a checked one,
        // propagates unwrapped. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
