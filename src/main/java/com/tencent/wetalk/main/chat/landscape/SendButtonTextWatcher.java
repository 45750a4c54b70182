/*
 * Enables the send button only while the input text is non-empty, and checks the length again
 * after every edit.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class SendButtonTextWatcher implements TextWatcher {
    final LandscapeChatInputFragment fragment;

    SendButtonTextWatcher(LandscapeChatInputFragment landscapeChatInputFragment) {
        this.fragment = landscapeChatInputFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Looks the button up through getView() instead of the fragment's view cache, so this
        // needs the view to exist when the text changes.
        ImageView imageView = (ImageView) this.fragment.getView().findViewById(ViewIds.send_btn);
        Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "send_btn");
        // A null editable counts as length 0. For example, deleting the last character disables
        // the button and typing one character enables it again.
        imageView.setEnabled((editable != null ? editable.length() : 0) > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
