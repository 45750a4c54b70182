package com.tencent.wetalk.lottery;

import android.view.View;

/**
 * Reaches the fragment through the binder and then the factory. It calls k() on the time picker
 * and then b(), in that order.
 */
final class FinishClickListener implements android.view.View.OnClickListener {
    final FinishViewBinder this$0;

    @Override
    public final void onClick(View view) {
        LotteryCreateFragment.getTimePickerViewOf(this.this$0.owner.owner).k();
        LotteryCreateFragment.getTimePickerViewOf(this.this$0.owner.owner).b();
    }

    FinishClickListener(FinishViewBinder finishViewBinder) {
        this.this$0 = finishViewBinder;
    }
}
