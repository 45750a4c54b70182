/*
 * Asks ModifyAreaActivity to load the picker's area data again by calling updatePickerData on each
 * click.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    final ModifyAreaActivity activity;

    @Override
    public final void onClick(View view) {
        activity.updatePickerData();
    }

    ReloadClickListener(ModifyAreaActivity activity) {
        this.activity = activity;
    }
}
