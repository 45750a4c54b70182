/*
 * Application-wide tracker that holds the Application and an on/off flag that the
 * BackPressCoroutine contract switches.
 */
package unnamed;

import android.app.Application;

/** The application's tracker, registered with BackPressManager at start. */
public class AppTracker implements BackPressManager.BackPressCoroutine {

    private final Application application;
    private boolean enabled;

    public AppTracker(Application application) {
        this.application = application;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
