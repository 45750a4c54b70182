/*
 * Chat adapter for voice screens that keeps the base adapter's view holder creation but replaces
 * any markdown message holder with a VoiceTextChatMsgViewHolder.
 */
package com.tencent.wetalk.main.voice;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.wetalk.main.chat.ChatMessageAdapter;
import com.tencent.wetalk.main.chat.markdown.MarkdownMsgViewHolder;
import com.tencent.wetalk.main.chat.viewholder.MsgViewHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class VoiceChatAdapter extends ChatMessageAdapter {
    public VoiceChatAdapter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    protected MsgViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The base holder is built first only to learn its type; a markdown holder is discarded
        // and a fresh voice text holder is created from this adapter's context and the parent,
        // while any other holder type is returned as is.
        MsgViewHolder createItemViewHolder = super.createItemViewHolder(parent, viewType);
        if (createItemViewHolder instanceof MarkdownMsgViewHolder) {
            Context context = this.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            return new VoiceTextChatMsgViewHolder(context, parent);
        }
        return createItemViewHolder;
    }
}
