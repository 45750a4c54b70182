/*
 * Markdown message view holder for voice channel text chat. After the base class fills the
 * content, it picks a background by whether the sender is the current account and sets the text
 * color to the C10 color resource.
 */
package com.tencent.wetalk.main.voice;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.main.chat.MessagePayload;
import com.tencent.wetalk.main.chat.markdown.MarkdownMsgViewHolder;

import com.tencent.latte.im.message.LMMessage;

/**
 *
 * <p>语音频道文本聊天消息渲染
 *
 */
public final class VoiceTextChatMsgViewHolder extends MarkdownMsgViewHolder {
    public VoiceTextChatMsgViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public void configureMsgContent(LMMessage record, MessagePayload payload) {
        super.configureMsgContent(record, payload);
        // Each branch sets a background, so no background from an earlier bind survives.
        if (AppCore.getAccountStore().isCurrentUser(record.senderId)) {
            getTextView().setBackground(getContext().getDrawable(R.drawable.bg_voice_channel_msg_item_me));
        } else {
            getTextView().setBackground(getContext().getDrawable(R.drawable.bg_voice_channel_msg_item));
        }
        // Applied after the base call, so this color replaces any text color set there.
        org.jetbrains.anko.Sdk25PropertiesKt.setTextColor(getTextView(), ContextCompat.getColor(getContext(), R.color.C10));
    }
}
