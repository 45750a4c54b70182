package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

/**
 * Thrown when a stream is reset; carries the reset's error code.
 */
public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    /**
     * The error code goes into the message and is also kept for callers to read.
     */
    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
