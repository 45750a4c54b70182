/*
 * Click handler that reaches the birth picker through wrapper.picker.activity, then submits its
 * current selection before dismissing it, so the date is reported before it closes.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class ModifyPageFirstClickListener implements View.OnClickListener {
    ModifyPageFirstClickListener(BirthPickerClickListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onClick(View view) {
        wrapper.picker.activity.getBirthPickerView2().submit();
        wrapper.picker.activity.getBirthPickerView2().dismiss();
    }

    final BirthPickerClickListener wrapper;
}
