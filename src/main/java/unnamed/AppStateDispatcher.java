package unnamed;

/** Hands the app's background/foreground changes to its one listener, if set. */
public class AppStateDispatcher {
    AppStateMonitor.Listener listener;
}
