/*
 * Click handler that forwards every click, whichever view it comes from, to the fragment's
 * sendInputMessage.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
    final BaseChatFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.sendInputMessage();
    }

    ButtonClickListener(BaseChatFragment fragment) {
        this.fragment = fragment;
    }
}
