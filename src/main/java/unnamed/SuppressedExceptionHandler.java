/*
 * Attaches one throwable to another as suppressed through Throwable.addSuppressed, after null
 * checks that name the arguments "cause" and "exception".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class SuppressedExceptionHandler extends kotlin.internal.PlatformImplementations {
    @Override
    public void addSuppressed(Throwable fromThrowable, Throwable suppressedThrowable) {
        Intrinsics.checkParameterIsNotNull(fromThrowable, "cause");
        Intrinsics.checkParameterIsNotNull(suppressedThrowable, "exception");
        fromThrowable.addSuppressed(suppressedThrowable);
    }
}
