package com.tencent.wetalk.minepage.modify;

import android.view.View;

/**
 * Closes the birth picker from its finish button and resets it for the next showing.
 */
final class TimePickerCancelClickListener implements View.OnClickListener {
    final TimePickerViewBinder parent;

    TimePickerCancelClickListener(TimePickerViewBinder timePickerViewBinder) {
        this.parent = timePickerViewBinder;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses first, then hands the picked date to the select listener.
        this.parent.parent.activity.getBirthPickerView().dismiss();
        this.parent.parent.activity.getBirthPickerView().returnData();
    }
}
