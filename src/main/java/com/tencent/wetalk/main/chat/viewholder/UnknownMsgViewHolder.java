/*
 * Renders a message whose type has no registered holder. It reuses the text row layout, replaces
 * the text with a fixed unsupported-message string, and chooses the bubble background by whether
 * the current account sent the message.
 */
package com.tencent.wetalk.main.chat.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.main.chat.MessagePayload;

import com.tencent.latte.im.message.LMMessage;

public final class UnknownMsgViewHolder extends TextMsgViewHolder {

    public UnknownMsgViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public void configureMsgContent(LMMessage msg, MessagePayload payload) {
        // The superclass runs first so the background set below replaces whatever the text holder
        // applied.
        super.configureMsgContent(msg, payload);
        if (AppCore.getAccountStore().isCurrentUser(msg.senderId)) {
            this.getTextView().setBackground(this.getContext().getDrawable(R.drawable.bg_msg_item_me));
        } else {
            this.getTextView().setBackground(this.getContext().getDrawable(R.drawable.bg_msg_item));
        }
    }

    @Override
    public String generateText(LMMessage msg) {
        // The message content is ignored; every unknown message shows the same localized string.
        return this.getContext().getString(R.string.unsupported_message);
    }

}
