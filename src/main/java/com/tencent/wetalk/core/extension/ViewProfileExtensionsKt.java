/*
 * Extension helpers for View visibility and for values derived from a user's profile: the KOL
 * flag, age and constellation, plus a boolean-to-int conversion. getAge reads the current time
 * from a network Date header before falling back to the device clock. getAge and getConstellation
 * both read their birth fields from BaseUser.
 */
package com.tencent.wetalk.core.extension;

import android.view.View;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;

import unnamed.BaseUser;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;
import unnamed.UserProfile;

public final class ViewProfileExtensionsKt {
    public static final boolean isVisible(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$isVisible");
        return view.getVisibility() == View.VISIBLE;
    }

    public static final boolean isVisibleOrGone(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$isVisibleOrGone");
        return view.getVisibility() == View.VISIBLE;
    }

    public static final boolean isKOL(UserProfile baseUser) {
        Intrinsics.checkParameterIsNotNull(baseUser, "$this$isKOL");
        // Any non-zero kol value counts.
        return baseUser.getKolValue() != 0;
    }

    public static final void setVisible(View view, boolean z) {
        Intrinsics.checkParameterIsNotNull(view, "$this$isVisible");
        // false uses INVISIBLE, which keeps the view's layout space; setVisibleOrGone uses
        // GONE.
        view.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
    }

    public static final void setVisibleOrGone(View view, boolean z) {
        Intrinsics.checkParameterIsNotNull(view, "$this$isVisibleOrGone");
        view.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * Blocks the calling thread while it makes a network connection; any exception there is logged
     * and the device time is used instead.
     */
    public static final int getAge(BaseUser baseUser) {
        Intrinsics.checkParameterIsNotNull(baseUser, "$this$age");
        Date date = new Date();
        // Prefer the server's Date header as the current time; fall back to the device clock.
        URLConnection openConnection = null;
        try {
            openConnection = new URL("https://www.time.example/").openConnection();
            openConnection.connect();
            Intrinsics.checkExpressionValueIsNotNull(openConnection, "uc");
            long time = openConnection.getDate();
            date = new Date(time);
        } catch (Exception unused) {
            Logger3.info("UserProfile", "get network time fail");
        } finally {
            // Runs whether or not the request succeeded, and disconnects only HTTP connections.
            if (openConnection instanceof HttpURLConnection) {
                ((HttpURLConnection) openConnection).disconnect();
            }
        }
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // A birth year equal to or later than the current year returns 0 rather than a negative
        // age.
        if (year <= baseUser.getBirthYear()) {
            return 0;
        }
        int age = year - baseUser.getBirthYear();
        // If the current year is 30 after the birth year, the result is 30. It is 29 when the
        // current month is before the birth month, or when the month is the same and the day is
        // earlier.
        return (month < baseUser.getBirthMonth() || (month == baseUser.getBirthMonth() && day < baseUser.getBirthDay())) ? age - 1 : age;
    }

    public static final String getConstellation(BaseUser baseUser) {
        Intrinsics.checkParameterIsNotNull(baseUser, "$this$constellation");
        String[] strArr = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int birthDay = baseUser.getBirthDay();
        int birthMonth = baseUser.getBirthMonth();
        // birthMonth indexes the cutoff table directly, so it must be 0 to 11. With birthMonth 0,
        // a day below 20 gives strArr[0], and day 20 or later gives strArr[1]. The thirteenth name
        // lets birthMonth 11 use index 12.
        return birthDay < new int[]{20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22}[birthMonth] ? strArr[baseUser.getBirthMonth()] : strArr[baseUser.getBirthMonth() + 1];
    }

    public static final int toInt(boolean z) {
        return z ? 1 : 0;
    }
}
