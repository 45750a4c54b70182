package unnamed;

/** Watches whether the app is in the foreground. */
public class AppStateMonitor {
    /** Told when the app goes to the background or comes back. */
    public interface Listener {
        void onBecameBackground();

        void onBecameForeground();
    }
}
