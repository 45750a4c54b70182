/*
 * Final runtime exception, with or without a message, that need not be declared.
 */
package unnamed;

public final class UncheckedException extends RuntimeException {
    public UncheckedException() {
    }

    public UncheckedException(String message) {
        super(message);
    }
}
