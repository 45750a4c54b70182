/*
 * Formats timestamps and counts for display. formatRelativeTime first compares local day numbers
 * from DayKeyFunction for the two fixed day labels. Only after that does it fall back to
 * elapsed-millisecond thresholds, ending in a yyyy-MM-dd date. formatCount abbreviates large
 * numbers with a k or w suffix. Each call builds its own SimpleDateFormat or DecimalFormat, and
 * the only shared state is the field-free day-key function, so the methods can be called in any
 * order.
 */
package com.tencent.wetalk.minepage.moment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TimeFormatter {
    private TimeFormatter() {
    }

    /**
     * Maps epoch milliseconds to a local day number in the default time zone, so a difference of 1
     * means the previous calendar day whatever the hour.
     */
    private static final Function1<Long, Integer> dayKeyFunction = DayKeyFunction.INSTANCE;
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    public final String formatDate(long time) {
        // Formats in the default time zone with a new formatter on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String format = simpleDateFormat.format(time);
        Intrinsics.checkExpressionValueIsNotNull(format, "SimpleDateFormat(\"yyyy-M\u2026ocale.CHINA).format(time)");
        return format;
    }

    /**
     * time and now are epoch milliseconds. The day-number checks run before the elapsed-time
     * checks: with time at 23:58 and now at 00:03 the next day, the day difference is 1, so the
     * first day label wins even though only 5 minutes have passed.
     */
    public final String formatRelativeTime(long time, long now) {
        String simpleDateFormat;
        if (((Number) this.dayKeyFunction.invoke(Long.valueOf(now))).intValue() - ((Number) this.dayKeyFunction.invoke(Long.valueOf(time))).intValue() == 1) {
            simpleDateFormat = "\u6628\u5929";
        } else if (((Number) this.dayKeyFunction.invoke(Long.valueOf(now))).intValue() - ((Number) this.dayKeyFunction.invoke(Long.valueOf(time))).intValue() == 2) {
            simpleDateFormat = "\u524d\u5929";
        } else {
            // Reached when the day difference is 0, 3 or more, or negative. A time later than now
            // gives a negative diff, which lands in the first branch below.
            long diff = now - time;
            if (diff < 600000) {
                simpleDateFormat = "\u521a\u521a";
            } else if (diff < 3600000) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(String.valueOf((long) ((int) (diff / 60000))));
                stringBuilder.append("\u5206\u949f\u524d");
                simpleDateFormat = stringBuilder.toString();
            } else if (diff < 86400000) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(String.valueOf((long) ((int) (diff / 3600000))));
                stringBuilder2.append("\u5c0f\u65f6\u524d");
                simpleDateFormat = stringBuilder2.toString();
            } else {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
                Intrinsics.checkExpressionValueIsNotNull(simpleDateFormat, "SimpleDateFormat(\"yyyy-M\u2026ocale.CHINA).format(time)");
            }
        }
        return simpleDateFormat;
    }

    /**
     * Below 1000 the number is printed as is, and this covers negatives too. From 1000 to 9999 it
     * is truncated to one decimal of thousands: 1299 gives 12/10 = 1.2, so "1.2k", and 1000 gives
     * "1k" because #.# drops a zero decimal. From 10000 up the unit is ten thousand: 12345 gives
     * 12/10, so "1.2w".
     */
    public final String formatCount(int count) {
        float f = (float) count;
        StringBuilder stringBuilder;
        if (f < 1000.0f) {
            return String.valueOf(count);
        }
        if (f < 10000.0f) {
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            stringBuilder = new StringBuilder();
            stringBuilder.append(decimalFormat.format((double) ((count / 100) / 10.0f)));
            stringBuilder.append("k");
            return stringBuilder.toString();
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        stringBuilder = new StringBuilder();
        stringBuilder.append(decimalFormat.format((double) ((count / 1000) / 10.0f)));
        stringBuilder.append("w");
        return stringBuilder.toString();
    }

    /**
     * Returns its argument unchanged after the null check, which throws for null.
     */
    public final String identity(String input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        return input;
    }

    /**
     * Gives the same output as formatCount.
     */
    public final String formatCountText(int count) {
        return formatCount(count);
    }

    /**
     * Gives the same output as formatCount.
     */
    public final String formatCountDisplay(int count) {
        return formatCount(count);
    }
}
