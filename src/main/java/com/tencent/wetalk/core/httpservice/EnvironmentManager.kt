/*
 * Holds the process-wide server environment and derives the API and web hosts from it. init starts
 * from the publish type, 4. Only in dev or test does it replace that with a type stored in
 * preferences.
 */
package com.tencent.wetalk.core.httpservice

import android.content.Context
import unnamed.AppLog

object EnvironmentManager {
    private val LOG = AppLog.Logger("EnvironmentManager")

    private var environment: Environment = Environment.PUBLISH

    fun init(context: Context) {
        // 4 is the publish environment type
        var env = Environment.fromType(4)
        context.getSharedPreferences("preference_env", Context.MODE_PRIVATE).apply {
            // Stored overrides are read only when the starting environment is dev or test.
            if (env == Environment.DEV || env == Environment.TEST) {
                // On first run this seeds env_type with 4. apply writes it asynchronously.
                if (!contains("env_type")) {
                    edit().also {
                        it.putInt("env_type", 4)
                    }.apply()
                }
                // If the key is absent, this falls back to the current type.
                env = Environment.fromType(getInt("env_type", env.type))
            }
        }
        environment = env
        LOG.info("init environment, envType = ${environment.type} (1 dev, 2 test, 3 pre, 4 publish)")
    }


    val apiHost: String
        get() = environment.baseUrl

    val webHost: String
        get() = environment.repUrl

    /**
     * True for dev or test only. Pre and publish count as production.
     */
    val isNonProduction: Boolean
        get() = isDev || isTest

    val isDev: Boolean
        get() = environment == Environment.DEV

    val isTest: Boolean
        get() = environment == Environment.TEST
}
