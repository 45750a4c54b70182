package unnamed;

/**
 * Unchecked wrapper for a failure of a reflective call made through {@link Reflect}.
 */
public class ReflectException extends RuntimeException {
    public ReflectException(Throwable cause) {
        super(cause);
    }
}
