package com.tencent.wetalk.minepage.modify;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import unnamed.CustomListener;
import unnamed.Intrinsics;

final class PickerLayoutListener implements CustomListener {
    final AreaPickerFactory factory;

    @Override
    public final void customLayout(View view) {
        Intrinsics.a(view, "it");
        ((TextView) view.findViewById(ViewIds.finish)).setOnClickListener(new FinishClickListener(this));
    }

    PickerLayoutListener(AreaPickerFactory factory) {
        this.factory = factory;
    }
}
