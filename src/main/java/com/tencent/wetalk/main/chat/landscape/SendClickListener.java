/*
 * Sends the typed message: non-empty text goes to the fragment's result callback, then the field
 * is cleared and the dialog dismissed.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.support.text.emoji.widget.EmojiAppCompatEditText;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.EditText;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Mapper;

final class SendClickListener implements View.OnClickListener {
    final LandscapeChatInputFragment fragment;

    @Override
    public final void onClick(View view) {
        AppCompatEditText appCompatEditText = (EmojiAppCompatEditText) this.fragment.findCachedView(ViewIds.input_field);
        Intrinsics.checkExpressionValueIsNotNull((Object) appCompatEditText, "input_field");
        // String.valueOf turns a null Editable into the text "null", so the emptiness check below
        // works on a non-null string.
        CharSequence valueOf = String.valueOf(appCompatEditText.getText());
        EditText editText;
        // Empty text does nothing and leaves the dialog open, which matches the disabled send
        // button.
        if ((valueOf.length() > 0 ? 1 : 0) != 0) {
            Mapper resultCallback = this.fragment.getResultCallback();
            if (resultCallback != null) {
                resultCallback.invoke(valueOf);
            }
            // The field is cleared before dismiss, so when onPause saves the draft it stores empty
            // text and overwrites the draft of the message just sent.
            editText = (EmojiAppCompatEditText) this.fragment.findCachedView(ViewIds.input_field);
            Intrinsics.checkExpressionValueIsNotNull((Object) editText, "input_field");
            editText.setText(null);
            this.fragment.dismiss();
        }
    }

    SendClickListener(LandscapeChatInputFragment landscapeChatInputFragment) {
        this.fragment = landscapeChatInputFragment;
    }
}
