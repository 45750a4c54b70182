/*
 * Opens the fragment's action menu anchored at the clicked view with the primary action list,
 * passing false where the secondary listener passes true.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class PrimaryActionClickListener implements View.OnClickListener {
    final BaseChatFragment fragment;

    @Override
    public final void onClick(View it) {
        BaseChatFragment fragment = this.fragment;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        fragment.showActionMenu(it, BaseChatFragment.getPrimaryActions(this.fragment), false);
    }

    PrimaryActionClickListener(BaseChatFragment fragment) {
        this.fragment = fragment;
    }
}
