/*
 * On each click, hides the chat fragment's keyboard, then asks ChatPermissionHelper to take a
 * picture for that fragment.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

final class ChatRefreshClickListener implements View.OnClickListener {
    final BaseChatFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.hideKeyboard();
        ChatPermissionHelper.takePicture(this.fragment);
    }

    ChatRefreshClickListener(BaseChatFragment fragment) {
        this.fragment = fragment;
    }
}
