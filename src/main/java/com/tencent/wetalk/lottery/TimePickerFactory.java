/*
 * Lazy initializer for the create fragment's end-time picker. It builds a selectable range from
 * one hour after now to one month after now and styles the wheels. It attaches the picker to the
 * activity's content view and uses a custom layout whose finish button FinishViewBinder wires. The
 * chosen date goes to the fragment's time picker listener.
 */
package com.tencent.wetalk.lottery;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tencent.wetalk.R;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

final class TimePickerFactory extends Lambda<TimePickerView> implements Function0<TimePickerView> {
    final LotteryCreateFragment owner;

    @Override
    public final TimePickerView invoke() {
        // Both calendars start from the same captured millisecond, so both range bounds are
        // measured from one instant.
        long currentTimeMillis = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(currentTimeMillis);
        // For example, if built at 14:30 on 15 Dec, the range runs from 15:30 on 15 Dec to 14:30
        // on 15 Jan.
        instance.add(Calendar.HOUR_OF_DAY, 1);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(currentTimeMillis);
        instance2.add(Calendar.MONTH, 1);
        // Whether the selectable range crosses into another year
        boolean z = instance.get(Calendar.YEAR) != instance2.get(Calendar.YEAR);
        LotteryCreateFragment lotteryCreateFragment = this.owner;
        // The fragment's time picker listener receives the date when the finish button triggers
        // returnData.
        TimePickerBuilder builder = new TimePickerBuilder(lotteryCreateFragment.getContext(), lotteryCreateFragment.getTimePickerListener());
        builder.setLineSpacingMultiplier(2.5f);
        builder.setTextColorCenter(lotteryCreateFragment.getResources().getColor(R.color.C9));
        builder.setContentTextSize(15);
        builder.setTextColorOut(lotteryCreateFragment.getResources().getColor(R.color.C2));
        builder.setDividerColor(lotteryCreateFragment.getResources().getColor(R.color.C8));
        builder.setRangDate(instance, instance2);
        // Wheel flags in pickerview order: year, month, day, hour, minute, second. The year wheel
        // shows only when the range spans two years, and seconds never show.
        builder.setType(ArraysKt.toBooleanArray(new Boolean[]{Boolean.valueOf(z), Boolean.valueOf(true), Boolean.valueOf(true), Boolean.valueOf(true), Boolean.valueOf(true), Boolean.valueOf(false)}));
        Activity activity = lotteryCreateFragment.getActivity();
        ViewGroup group = null;
        // If the fragment has no activity or window, the group stays null and the builder is given
        // null.
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                group = (ViewGroup) decorView.findViewById(android.R.id.content);
            }
        }
        builder.setDecorView(group);
        builder.setContentTextSize(15);
        // Colour 0 is fully transparent, so the area outside the picker is not tinted.
        builder.setOutSideColor(0);
        // The custom layout must contain a finish TextView; FinishViewBinder attaches its click
        // handler when the picker inflates that layout.
        builder.setLayoutRes(R.layout.view_picker_time, new FinishViewBinder(this));
        return builder.build();
    }

    TimePickerFactory(LotteryCreateFragment lotteryCreateFragment) {
        super(0);
        this.owner = lotteryCreateFragment;
    }
}
