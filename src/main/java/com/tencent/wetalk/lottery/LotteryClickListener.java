/*
 * Click handler that forwards any tap to the create fragment's static submitFromOuter helper,
 * passing in the fragment it was built with.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class LotteryClickListener implements android.view.View.OnClickListener {
    final LotteryCreateFragment this$0;

    @Override
    public final void onClick(View view) {
        LotteryCreateFragment.submitFromOuter(this.this$0);
    }

    LotteryClickListener(LotteryCreateFragment lotteryCreateFragment) {
        this.this$0 = lotteryCreateFragment;
    }
}
