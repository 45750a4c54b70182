/*
 * Handles the finish button in the area picker's layout. returnData hands the current selection to
 * the picker's select listener, and dismiss then closes the picker.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final PickerLayoutListener parent;

    @Override
    public final void onClick(View view) {
        parent.factory.activity.getCityPickerView().returnData();
        parent.factory.activity.getCityPickerView().dismiss();
    }

    FinishClickListener(PickerLayoutListener parent) {
        this.parent = parent;
    }
}
