/*
 * Called by the picker with the view inflated from its custom layout. It attaches a
 * FinishClickListener to that view's finish TextView, and the listener reaches the picker again
 * through this object's factory field.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import com.bigkoo.pickerview.listener.CustomListener;
import kotlin.jvm.internal.Intrinsics;

final class PickerLayoutListener implements CustomListener {
    final AreaPickerFactory factory;

    @Override
    public final void customLayout(View view) {
        // Throws if the picker passes a null view, before any lookup happens.
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        ((TextView) view.findViewById(ViewIds.finish)).setOnClickListener(new FinishClickListener(this));
    }

    PickerLayoutListener(AreaPickerFactory factory) {
        this.factory = factory;
    }
}
