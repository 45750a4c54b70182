/*
 * Holds one shared LogImpl named root. The two static blocks run in order, first creating it and
 * then adding the default appender.
 */
package unnamed;

public class RootHolder {
    private static LogImpl root;

    static {
        RootHolder.root = new LogImpl("root");
    }

    static {
        RootHolder.root.addAppender(LogAppender.DEFAULT);
    }

    public static LogImpl getRoot() {
        return root;
    }
}
