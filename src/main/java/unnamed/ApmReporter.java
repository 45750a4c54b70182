/*
 * Lazily created singleton that gates stat reporting on a flag shared through ApmManager. init
 * stores the config there and turns betaEnabled on when the config is non-null. reportFloat and
 * reportString forward to ApmBetaConfig only while that flag is set.
 */
package unnamed;

import com.tencent.qt.apm.strategy.ApmBetaConfig;

public class ApmReporter extends ApmManager {
    private volatile static ApmReporter instance;

    private ApmReporter() {
    }

    public static ApmReporter init(AppConfig config) {
        ApmReporter.getInstance();
        ApmManager.config = config;
        // A null config leaves betaEnabled as it was, so a later init(null) does not switch
        // reporting off.
        if (config != null) {
            ApmManager.betaEnabled = true;
        }
        return ApmReporter.getInstance();
    }

    public static ApmReporter getInstance() {
        // Double-checked locking: the volatile field lets other threads see a fully built instance
        // without taking the lock again.
        if (instance == null) {
            synchronized (ApmReporter.class) {
                if (instance == null) {
                    instance = new ApmReporter();
                }
            }
        }
        return instance;
    }

    public static void reportFloat(String name, float value1, float value2) {
        if (betaEnabled) {
            ApmBetaConfig.getInstance().reportFloatStat(name, value1, value2);
        }
    }

    public static void reportString(String name, String value) {
        if (betaEnabled) {
            ApmBetaConfig.getInstance().reportStat(name, value);
        }
    }
}
