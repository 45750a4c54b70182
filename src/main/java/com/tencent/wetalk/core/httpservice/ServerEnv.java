/*
 * Fixed set of server environments, each pairing a numeric type with an API base URL and a report
 * URL. EnvironmentManager selects one, and RetrofitManager's server types read its URLs.
 */
package com.tencent.wetalk.core.httpservice;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ServerEnv {
    DEV(1, "https://dev.api.example/", "https://stats.api.example/dev/"),
    TEST(2, "https://test.api.example/", "https://stats.api.example/test/"),
    PRE(3, "https://staging.api.example/", "https://stats.api.example/staging/"),
    PUBLISH(4, "http://127.0.0.1:48080/", "http://127.0.0.1:48080/stats/");

    public static final ServerEnvCompanion Companion = new ServerEnvCompanion(null);
    private final String baseUrl;
    private final String repUrl;
    /**
     * Numeric code used by fromType and logged by EnvironmentManager, 1 through 4 in declaration
     * order.
     */
    private final int type;

    public static final class ServerEnvCompanion {
        private ServerEnvCompanion() {
        }

        public ServerEnvCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Maps 1, 2 and 3 to DEV, TEST and PRE. Any other value, such as 0, 4 or -1, falls back to
         * PUBLISH, so the lookup never fails.
         */
        public final ServerEnv fromType(int i) {
            switch (i) {
                case 1:
                    return ServerEnv.DEV;
                case 2:
                    return ServerEnv.TEST;
                case 3:
                    return ServerEnv.PRE;
                default:
                    return ServerEnv.PUBLISH;
            }
        }
    }

    private ServerEnv(int type, String baseUrl, String repUrl) {
        this.type = type;
        this.baseUrl = baseUrl;
        this.repUrl = repUrl;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final String getRepUrl() {
        return this.repUrl;
    }

    public final int getType() {
        return this.type;
    }
}
