/*
 * Holds the server environment the app talks to and answers URL and environment-kind queries from
 * it. init picks the environment, and every getter reads the static currentEnv, which stays
 * PUBLISH until init runs. RetrofitManager reads these URLs when it first builds each client, so
 * init must run before then to take effect.
 */
package com.tencent.wetalk.core.httpservice;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.Logger3;

public final class EnvironmentManager {
    public static final EnvironmentManager instance = new EnvironmentManager();
    private static final Logger3.TaggedLogger logger = new Logger3.TaggedLogger("EnvironmentManager");
    private static ServerEnv currentEnv = ServerEnv.PUBLISH;

    private EnvironmentManager() {
    }

    public final void init(Context context) {
        // fromType(4) resolves to PUBLISH through the enum's default branch.
        ServerEnv env = ServerEnv.Companion.fromType(4);
        SharedPreferences sharedPreferences = context.getSharedPreferences("preference_env", Context.MODE_PRIVATE);
        // Dev and test builds may override the environment from preferences
        if (env == ServerEnv.DEV || env == ServerEnv.TEST) {
            if (!sharedPreferences.contains("env_type")) {
                sharedPreferences.edit().putInt("env_type", 4).apply();
            }
            env = ServerEnv.Companion.fromType(sharedPreferences.getInt("env_type", env.getType()));
        }
        currentEnv = env;
        // Logs the numeric type with its legend, for example 4 for publish.
        logger.info("init environment, envType = " + currentEnv.getType() + " (1 dev, 2 test, 3 pre, 4 publish)");
    }

    public final String getBaseUrl() {
        return currentEnv.getBaseUrl();
    }

    /** The host the H5 pages are served from; ends with "/". */
    public final String getServerName() {
        // Returns the same value as getBaseUrl.
        return currentEnv.getBaseUrl();
    }

    public final String getRepUrl() {
        return currentEnv.getRepUrl();
    }

    public final boolean isDev() {
        return currentEnv == ServerEnv.DEV;
    }

    public final boolean isTest() {
        return currentEnv == ServerEnv.TEST;
    }

    public final boolean isTestOrDev() {
        return isDev() || isTest();
    }
}
