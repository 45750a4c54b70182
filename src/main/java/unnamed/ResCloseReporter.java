package unnamed;

import android.app.Application;

import com.tencent.qt.apm.util.StackReporter;

/**
 * Default handler of resources collected without being closed: keeps each leak's stack with the
 * APM stack reports, once init has been given the app.
 */
public class ResCloseReporter {
    private static volatile ResCloseReporter instance;
    private Application application;

    private ResCloseReporter() {
    }

    public static ResCloseReporter getInstance() {
        if (instance == null) {
            synchronized (ResCloseReporter.class) {
                if (instance == null) {
                    instance = new ResCloseReporter();
                }
            }
        }
        return instance;
    }

    public void init(Application app) {
        application = app;
    }

    public void report(String stackInfo) {
        if (application == null || stackInfo == null || stackInfo.isEmpty()) {
            return;
        }
        StackReporter.save(stackInfo);
    }
}
