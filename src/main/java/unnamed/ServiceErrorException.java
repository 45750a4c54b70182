/*
 * Builds a BaseCommand with code "1003", the error number as its only argument, and null.
 */
package unnamed;

public final class ServiceErrorException extends BaseCommand {
    public ServiceErrorException(int error) {
        super("1003", new Object[]{error}, null);
    }
}
