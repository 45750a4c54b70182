/*
 * Builds the birth-date TimePickerView for ModifyAgeActivity each time invoke is called. The
 * reference date is the activity's networkNowDate or the device time, and the wheels are limited
 * to dates between 100 and 3 years before it. The picker is styled and attached under the host
 * window's decor. The activity's dateCallback receives the confirmed date, and
 * TimePickerViewBinder wires the custom layout's finish button.
 */
package com.tencent.wetalk.minepage.modify;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tencent.wetalk.R;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

final class BirthPickerFactory extends Lambda<TimePickerView> implements Function0<TimePickerView> {
    final ModifyAgeActivity activity;

    BirthPickerFactory(ModifyAgeActivity modifyAgeActivity) {
        // The 0 passed to Lambda is the arity of Function0, since invoke takes no arguments.
        super(0);
        this.activity = modifyAgeActivity;
    }

    @Override
    public final TimePickerView invoke() {
        // Prefer the server's clock, read off the main thread by the activity; keep the device
        // time while it is not read yet or when the request failed.
        Date networkNowDate = this.activity.networkNowDate;
        Date date = networkNowDate != null ? networkNowDate : new Date();
        // Selectable range: from 100 years ago up to 3 years ago
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // A reference year Y gives a range from Y-100 to Y-3.
        instance.add(Calendar.YEAR, -3);
        // Day and month stay those of the reference date, so both bounds fall on the same calendar
        // day and only the year differs.
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(date);
        instance2.add(Calendar.YEAR, -100);
        Context context = this.activity.getContext2();
        OnTimeSelectListener dateCallback = this.activity.dateCallback;
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, dateCallback);
        timePickerBuilder.setLineSpacingMultiplier(2.5f);
        timePickerBuilder.setCancelColor(this.activity.getResources().getColor(R.color.C9));
        timePickerBuilder.setContentTextSize(15);
        timePickerBuilder.setSubmitColor(this.activity.getResources().getColor(R.color.C2));
        timePickerBuilder.setTextColorCenter(this.activity.getResources().getColor(R.color.C8));
        // The flags follow year, month, day, hour, minute, second, so only the three date wheels
        // are shown.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        ViewGroup viewGroup = null;
        Activity hostActivity = this.activity.getActivity2();
        Window window;
        View decorView;
        // If the host activity, its window or its decor view is missing, viewGroup stays null, and
        // that null is passed to setDecorView.
        if (!(hostActivity == null || (window = hostActivity.getWindow()) == null || (decorView = window.getDecorView()) == null)) {
            viewGroup = (ViewGroup) decorView.findViewById(16908290);
        }
        timePickerBuilder.setDecorView(viewGroup);
        // The start bound is instance2 (100 years back) and the end bound is instance (3 years
        // back).
        timePickerBuilder.setRangDate(instance2, instance);
        timePickerBuilder.setGravity(Gravity.NO_GRAVITY);
        timePickerBuilder.setLayoutRes(R.layout.view_picker_time, new TimePickerViewBinder(this));
        return timePickerBuilder.build();
    }
}
