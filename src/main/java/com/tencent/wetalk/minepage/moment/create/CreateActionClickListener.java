/*
 * Click listener that asks CreateMomentActivity to confirm leaving. The clicked view is ignored,
 * so every bound view gives the same prompt.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

final class CreateActionClickListener implements View.OnClickListener {
    final CreateMomentActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.confirmExit();
    }

    CreateActionClickListener(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }
}
