/*
 * Opens the fragment's action menu anchored at the clicked view with the secondary action list,
 * passing true where the primary listener passes false.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class SecondaryActionClickListener implements View.OnClickListener {
    final BaseChatFragment fragment;

    @Override
    public final void onClick(View it) {
        BaseChatFragment fragment = this.fragment;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        fragment.showActionMenu(it, BaseChatFragment.getSecondaryActions(this.fragment), true);
    }

    SecondaryActionClickListener(BaseChatFragment fragment) {
        this.fragment = fragment;
    }
}
