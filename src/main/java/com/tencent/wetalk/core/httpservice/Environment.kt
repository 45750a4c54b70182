/*
 * Backend environments, each with a numeric type, an API base URL and a report URL; fromType maps
 * types 1 to 3 to their environment.
 */
package com.tencent.wetalk.core.httpservice

enum class Environment(val type: Int, val baseUrl: String , val repUrl: String) {

    DEV(1, "https://dev.service.example/", "https://stats.service.example/dev/"),
    TEST(2, "https://open.test.service.example/", "https://stats.service.example/test/"),
    PRE(3, "https://pre.service.example/", "https://stats.service.example/pre/"),
    PUBLISH(4 ,"https://service.example/", "https://stats.service.example/");

    companion object {

        fun fromType(type: Int): Environment {
            // Any other type, including 0 or negatives, falls back to PUBLISH.
            return when (type) {
                1 -> DEV
                2 -> TEST
                3 -> PRE
                else -> PUBLISH
            }
        }
    }

}
