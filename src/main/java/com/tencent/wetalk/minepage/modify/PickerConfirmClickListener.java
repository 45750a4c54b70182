/*
 * Confirm button for an options picker dialog: it reports the three wheel positions to the
 * dialog's listener, then closes the dialog.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class PickerConfirmClickListener implements View.OnClickListener {
    PickerConfirmClickListener(OptionsPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        OptionsPickerDialog.OnOptionsSelectedListener listener = picker.getListener();
        // Without a listener nothing is reported, but the dialog is still dismissed below.
        if (listener != null)
            listener.onOptionsSelected(picker.getPickerView().getOpt1SelectedPosition(), picker.getPickerView().getOpt2SelectedPosition(), picker.getPickerView().getOpt3SelectedPosition());
        picker.dismiss();
    }

    final OptionsPickerDialog picker;
}
