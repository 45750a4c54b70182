/*
 * Click listener bound to one LotteryCreateFragment that, on any click, calls access$refresh on
 * that fragment, ignoring the clicked view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    final LotteryCreateFragment fragment;

    @Override
    public final void onClick(View view) {
        LotteryCreateFragment.access$refresh(this.fragment);
    }

    RefreshClickListener(LotteryCreateFragment fragment) {
        this.fragment = fragment;
    }
}
