/*
 * Receives the date picked in the end-time picker and stores it on the owning create fragment as
 * whole Unix seconds with the seconds field zeroed. It then shows the picked date, formatted by
 * the fragment, in the end-time text view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import kotlin.jvm.internal.Intrinsics;

final class EndTimeSelectListener implements OnTimeSelectListener {
    final LotteryCreateFragment owner;

    @Override
    public final void onTimeSelect(Date date, View view) {
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "calendar");
        instance.setTime(date);
        // Field 13 is Calendar.SECOND, so a pick of 18:45:37 is stored as 18:45:00; leftover
        // milliseconds are dropped by the division below.
        instance.set(13, 0);
        LotteryCreateFragment lotteryCreateFragment = this.owner;
        Date time = instance.getTime();
        Intrinsics.checkExpressionValueIsNotNull(time, "calendar.time");
        // Milliseconds become seconds by dividing by 1000, then are narrowed to int. The value
        // stays exact only while epoch seconds fit in a signed 32-bit int.
        lotteryCreateFragment.setEndTimeSeconds((int) (time.getTime() / 1000));
        TextView textView = (TextView) this.owner.getContentView().findViewById(ViewIds.lotteryEndTime);
        Intrinsics.checkExpressionValueIsNotNull(textView, "contentView.lotteryEndTime");
        LotteryCreateFragment lotteryCreateFragment2 = this.owner;
        Intrinsics.checkExpressionValueIsNotNull(date, "date");
        // The label is formatted from the picker's original date, not from the calendar copy whose
        // seconds were cleared.
        textView.setText(lotteryCreateFragment2.formatEndTime(date));
    }

    EndTimeSelectListener(LotteryCreateFragment lotteryCreateFragment) {
        this.owner = lotteryCreateFragment;
    }
}
