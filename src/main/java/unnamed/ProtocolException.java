package unnamed;

/**
 * Failure of the message protocol: a reason code, or the throwable that caused it.
 */
public class ProtocolException extends Exception {
    public ProtocolException(int reasonCode) {
        super("reason code " + reasonCode);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
