package com.tencent.wetalk.minepage.moment

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object MomentDateFormatter {

    // Maps a timestamp to the number of local days since the epoch
    private val dayIndexMapper: (Long) -> Int = { time ->
        Calendar.getInstance().apply { this.time = Date(time) }
                .let { ((time + it[Calendar.ZONE_OFFSET] + it[Calendar.DST_OFFSET]) / 86_400_000L).toInt() }
    }

    /**
     * Integer division truncates before scaling: 1234 → "1.2k", 9999 → "9.9k", 1000 → "1k", 12345
     * → "1.2w" (ten-thousands). Negatives print unchanged.
     */
    fun formatCount(count: Int) = when {
        count.toFloat() < 1_000f -> "$count"
        count.toFloat() < 10_000f -> "${DecimalFormat("#.#").format(count / 100 / 10f)}k"
        else -> "${DecimalFormat("#.#").format(count / 1000 / 10f)}w"
    }

    fun formatCountCompact(count: Int) = formatCount(count)

    fun formatCountSimple(count: Int) = formatCount(count)

    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time)

    fun formatRelativeTime(time: Long, now: Long): String {
        val diff = now - time
        return when {
            // Also covers future times, where diff is negative.
            diff < 10 * 60 * 1000 -> "刚刚"
            // Whole minutes, 10 to 59.
            diff < 60 * 60 * 1000 -> "${diff / 60 / 1000}分钟前"
            diff < 24 * 60 * 60 * 1000 -> "${diff / 60 / 60 / 1000}小时前"
            // Reached only after 24 hours. Day indices stay consecutive across a year end, so a
            // previous day in the old year is still shown as yesterday.
            dayIndexMapper(now) - dayIndexMapper(time) == 1 -> "昨天"
            dayIndexMapper(now) - dayIndexMapper(time) == 2 -> "前天"
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time)
        }
    }

    fun echo(input: String) = input
}
