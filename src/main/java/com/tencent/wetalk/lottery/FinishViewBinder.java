/*
 * Binds the custom time picker layout. When the picker inflates that layout, the finish text view
 * gets a click listener that confirms and then dismisses the create fragment's picker.
 */
package com.tencent.wetalk.lottery;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import com.bigkoo.pickerview.listener.CustomListener;

final class FinishViewBinder implements CustomListener {
    final TimePickerFactory owner;

    @Override
    public void customLayout(View view) {
        // "it" is the inflated custom layout root; a view with id finish that is a TextView must
        // exist in it, or the lookup or cast fails.
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        ((TextView) view.findViewById(ViewIds.finish)).setOnClickListener(new FinishClickListener(this));
    }

    FinishViewBinder(TimePickerFactory timePickerFactory) {
        this.owner = timePickerFactory;
    }
}
