/*
 * On each click, hides the chat fragment's keyboard, then asks ChatPermissionHelper to show the
 * image picker for that fragment.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

final class ChatResetClickListener implements View.OnClickListener {
    final BaseChatFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.hideKeyboard();
        ChatPermissionHelper.showImagePicker(this.fragment);
    }

    ChatResetClickListener(BaseChatFragment fragment) {
        this.fragment = fragment;
    }
}
