package com.tencent.wetalk.minepage.moment;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class DayKeyFunction extends Lambda implements Function1 {
    public static final DayKeyFunction INSTANCE = new DayKeyFunction();

    DayKeyFunction() {
        super(1);
    }

    /**
     * With ZONE_OFFSET and DST_OFFSET added, this is the number of local days
     * since the epoch and stays consecutive across a year end. Uses the default time zone.
     */
    public final int getDayKey(long time) {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "cal");
        calendar.setTime(new Date(time));
        return (int) ((time + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86400000L);
    }

    @Override
    public Object invoke(Object t) {
        return getDayKey(((Number) t).longValue());
    }

}
