package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final PickerLayoutListener parent;

    @Override
    public final void onClick(View view) {
        parent.factory.activity.getCityPickerView().k();
        parent.factory.activity.getCityPickerView().b();
    }

    FinishClickListener(PickerLayoutListener parent) {
        this.parent = parent;
    }
}
