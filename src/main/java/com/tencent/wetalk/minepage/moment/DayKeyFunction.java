package com.tencent.wetalk.minepage.moment;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;

final class DayKeyFunction extends Lambda implements Mapper {
    public static final DayKeyFunction INSTANCE = new DayKeyFunction();

    DayKeyFunction() {
        super(1);
    }

    /**
     * Calendar field 1 is YEAR and 6 is DAY_OF_YEAR, so day 45 of year Y gives Y*1000 + 45. Uses
     * the default time zone.
     */
    public final int getDayKey(long time) {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "cal");
        calendar.setTime(new Date(time));
        return calendar.get(1) * 1000 + calendar.get(6);
    }

    @Override
    public Object invoke(Object t) {
        return getDayKey(((Number) t).longValue());
    }

}
