package com.tencent.wetalk.lottery;

import android.view.View;

/**
 * Reaches the fragment through the binder and then the factory. It hands the picked time on and
 * then dismisses the picker, in that order.
 */
final class FinishClickListener implements android.view.View.OnClickListener {
    final FinishViewBinder binder;

    @Override
    public final void onClick(View view) {
        this.binder.owner.owner.getTimePickerView().returnData();
        this.binder.owner.owner.getTimePickerView().dismiss();
    }

    FinishClickListener(FinishViewBinder finishViewBinder) {
        this.binder = finishViewBinder;
    }
}
