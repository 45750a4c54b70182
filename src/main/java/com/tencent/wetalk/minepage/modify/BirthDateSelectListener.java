/*
 * Receives the date chosen in the birth-date wheel and asks ModifyAgeActivity to change the
 * birthday only when the chosen day differs from the stored profile's year, month or day.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

final class BirthDateSelectListener implements OnTimeSelectListener {
    final ModifyAgeActivity activity;

    BirthDateSelectListener(ModifyAgeActivity modifyAgeActivity) {
        this.activity = modifyAgeActivity;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        // A new Calendar starts at the current time, and setTime overwrites it with the chosen
        // date when one is given.
        Calendar instance = Calendar.getInstance();
        if (date != null) {
            instance.setTime(date);
        }
        // Nothing to do when the selected date equals the current birthday
        if (instance.get(1) == ModifyAgeActivity.access$getCurrentProfile$p(this.activity).getBirthYear() && instance.get(2) == ModifyAgeActivity.access$getCurrentProfile$p(this.activity).getBirthMonth() && instance.get(5) == ModifyAgeActivity.access$getCurrentProfile$p(this.activity).getBirthDay()) {
            return;
        }
        // Reaching here means at least one of Calendar fields 1, 2 and 5 (YEAR, zero-based MONTH,
        // DAY_OF_MONTH) differs from the profile.
        ModifyAgeActivity modifyAgeActivity = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(date, "newBirth");
        ModifyAgeActivity.access$modifyBirth(modifyAgeActivity, date);
    }
}
