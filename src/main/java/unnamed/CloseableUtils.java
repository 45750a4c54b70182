/*
 * Closes a resource that may be null, without letting a close failure hide an earlier failure
 * passed in.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableUtils {
    public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if(closeable != null) {
            if(cause == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    // When a cause is given, a close exception is attached to it as suppressed
                    // instead of being thrown.
                    kotlin.ExceptionsKt.addSuppressed(cause, closeException);
                }
            }
        }

    }
}
