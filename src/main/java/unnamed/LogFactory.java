package unnamed;

/** Hands out the app's root logger. */
public final class LogFactory {
    private LogFactory() {
    }

    public static LogImpl getLogger() {
        return RootHolder.getRoot();
    }
}
