/*
 * Confirm handler for OptionsPickerDialog: it reports the three wheels' selected positions to the
 * dialog's listener, if one was set, and then always dismisses the dialog.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class OptionsPickerConfirmClickListener implements View.OnClickListener {
    final OptionsPickerDialog owner;

    OptionsPickerConfirmClickListener(OptionsPickerDialog optionsPickerDialog) {
        this.owner = optionsPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        OptionsPickerDialog.OptionsSelectListener listener = OptionsPickerDialog.access$getListener$p(this.owner);
        if (listener != null) {
            // A click can only arrive after onCreateView has assigned pickerView, so the accessor
            // finds it set.
            listener.onOptionsSelected(OptionsPickerDialog.access$getPickerView$p(this.owner).getOpt1SelectedPosition(), OptionsPickerDialog.access$getPickerView$p(this.owner).getOpt2SelectedPosition(), OptionsPickerDialog.access$getPickerView$p(this.owner).getOpt3SelectedPosition());
        }
        this.owner.dismiss();
    }
}
