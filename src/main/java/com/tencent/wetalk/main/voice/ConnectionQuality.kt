/*
 * Wraps a round-trip time and sorts it into one of three levels, each carrying a big and a small
 * drawable and a text resource.
 */
package com.tencent.wetalk.main.voice

import com.tencent.wetalk.R

data class ConnectionQuality(val rtt:Int) {
    val level: Level
        get() = when {
            rtt < 50 -> Level.Excellent
            rtt < 150 -> Level.NotBad
            else -> Level.Bad
        }

    companion object {}

    enum class Level(val drawableBig:Int, val drawableSmall:Int, val text:Int) {
        Excellent(R.drawable.bg_connection_good, R.drawable.ic_connection_good, R.string.connection_good),
        NotBad(R.drawable.bg_connection_not_bad, R.drawable.ic_connection_not_bad, R.string.connection_not_bad),
        Bad(R.drawable.bg_connection_bad, R.drawable.ic_connection_bad, R.string.connection_bad)
    }
}
