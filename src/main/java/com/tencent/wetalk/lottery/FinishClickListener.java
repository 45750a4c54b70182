package com.tencent.wetalk.lottery;

import android.view.View;

/**
 * Reaches the fragment through the binder and then the factory. It hands the picked time on and
 * then dismisses the picker, in that order.
 */
final class FinishClickListener implements android.view.View.OnClickListener {
    final FinishViewBinder this$0;

    @Override
    public final void onClick(View view) {
        this.this$0.owner.owner.getTimePickerView().returnData();
        this.this$0.owner.owner.getTimePickerView().dismiss();
    }

    FinishClickListener(FinishViewBinder finishViewBinder) {
        this.this$0 = finishViewBinder;
    }
}
