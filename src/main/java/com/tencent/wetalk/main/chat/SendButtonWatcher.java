/*
 * Text watcher that enables the send button only while the input holds at least one character.
 */
package com.tencent.wetalk.main.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.tencent.wetalk.R;

public final class SendButtonWatcher implements TextWatcher {
    final BaseChatFragment fragment;

    SendButtonWatcher(BaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button is looked up through the fragment's view cache on every change, so the
        // fragment's view must exist whenever the text changes.
        ImageView sendButton = (ImageView) fragment.findCachedViewById(R.id.send_btn);
        sendButton.setEnabled(s != null && s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
