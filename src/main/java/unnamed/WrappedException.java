/*
 * Protocol exception built either from an integer status code or from a wrapped Throwable, each
 * passed to the superclass.
 */
package unnamed;

public class WrappedException extends ProtocolException {

    private final static long serialVersionUID = 300L;

    public WrappedException(final int statusCode) {
        super(statusCode);
    }

    public WrappedException(Throwable throwable) {
        super(throwable);
    }

}
