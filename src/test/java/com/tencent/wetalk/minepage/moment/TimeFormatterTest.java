/*
 * Pins down the relative-time and count labels that TimeFormatter.INSTANCE produces, comparing an
 * earlier timestamp against a current one built in the default time zone.
 */
package com.tencent.wetalk.minepage.moment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeFormatterTest {
    /**
     * Builds epoch millis for a day, hour and minute within one fixed month, so each case varies
     * only the parts it compares.
     */
    private static long at(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time's seconds and milliseconds, so two calls with the same
        // arguments give equal values.
        c.clear();
        c.set(2020, Calendar.MARCH, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void dayChangeWinsOverMinutes() {
        // five minutes apart, but across midnight: the day label comes first
        assertEquals("\u6628\u5929", TimeFormatter.INSTANCE.formatRelativeTime(at(9, 23, 58), at(10, 0, 3)));
        // Two calendar days apart at the same clock time gives a different label from the one-day
        // case above.
        assertEquals("\u524d\u5929", TimeFormatter.INSTANCE.formatRelativeTime(at(8, 12, 0), at(10, 12, 0)));
    }

    @Test
    public void sameDayCountsMinutesAndHours() {
        assertEquals("\u521a\u521a", TimeFormatter.INSTANCE.formatRelativeTime(at(10, 12, 0), at(10, 12, 9)));
        assertEquals("25\u5206\u949f\u524d", TimeFormatter.INSTANCE.formatRelativeTime(at(10, 12, 0), at(10, 12, 25)));
        // From 9:00 to 12:30 is 210 minutes, which shows as 3 hours, so partial hours are dropped
        // rather than rounded.
        assertEquals("3\u5c0f\u65f6\u524d", TimeFormatter.INSTANCE.formatRelativeTime(at(10, 9, 0), at(10, 12, 30)));
        // Five days back is past every relative label, so the earlier time's full date is printed.
        assertEquals("2020-03-05", TimeFormatter.INSTANCE.formatRelativeTime(at(5, 9, 0), at(10, 12, 30)));
    }

    @Test
    public void countsAbbreviate() {
        assertEquals("999", TimeFormatter.INSTANCE.formatCount(999));
        // 1234 gives 1.2k with one decimal, while 2000 gives 2k, so a zero decimal is left off.
        assertEquals("1.2k", TimeFormatter.INSTANCE.formatCount(1234));
        assertEquals("2k", TimeFormatter.INSTANCE.formatCount(2000));
    }
}
