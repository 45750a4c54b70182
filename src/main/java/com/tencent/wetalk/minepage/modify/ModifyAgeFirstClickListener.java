/*
 * Click handler that reaches the picker through wrapper.picker.activity and calls initViews() for
 * each step; submit runs before dismiss, so the selection is reported before the picker closes.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class ModifyAgeFirstClickListener implements View.OnClickListener {
    ModifyAgeFirstClickListener(CityPickerClickListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onClick(View view) {
        wrapper.picker.activity.initViews().submit();
        wrapper.picker.activity.initViews().dismiss();
    }

    final CityPickerClickListener wrapper;
}
