/*
 * Customizes the time picker's inflated layout: the finish TextView gets a
 * TimePickerCancelClickListener, which closes the birth picker and returns its chosen date.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import com.bigkoo.pickerview.listener.CustomListener;

final class TimePickerViewBinder implements CustomListener {
    final BirthPickerFactory parent;

    TimePickerViewBinder(BirthPickerFactory birthPickerFactory) {
        this.parent = birthPickerFactory;
    }

    @Override
    public final void customLayout(View view) {
        // The view is the root inflated from R.layout.view_picker_time, so the finish view must
        // exist there as a TextView.
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "it");
        ((TextView) view.findViewById(ViewIds.finish)).setOnClickListener(new TimePickerCancelClickListener(this));
    }
}
