/*
 * Creates a StacksAdapter for a bot message view holder, installs it on the holder's stack
 * TagViewGroup, routes its clicks to the holder's listener and returns the adapter.
 */
package com.tencent.wetalk.main.chat.bot;

import android.content.Context;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.TagViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StackAdapterInitializer extends Lambda<StacksAdapter> implements Function0<StacksAdapter> {
    final CommonBotMsgViewHolder holder;
    final Context context;

    @Override
    public final StacksAdapter invoke() {
        StacksAdapter stackAdapter = new StacksAdapter(context);
        // The holder's content must contain a TagViewGroup with this id, or the cast or the
        // setAdapter call fails.
        TagViewGroup stackGroup = (TagViewGroup) holder.getCommonContent().findViewById(ViewIds.tvg_stack_group);
        stackGroup.setAdapter(stackAdapter);
        stackAdapter.setListener(holder.onClickListener);
        return stackAdapter;
    }

    StackAdapterInitializer(CommonBotMsgViewHolder commonBotMsgViewHolder, Context context) {
        super(0);
        this.holder = commonBotMsgViewHolder;
        this.context = context;
    }
}
