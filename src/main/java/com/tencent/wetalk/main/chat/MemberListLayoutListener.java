/*
 * On every global layout of the member fragment's view, sets the chat message list's bottom
 * padding to the bottom coordinate of the member list container.
 */
package com.tencent.wetalk.main.chat;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class MemberListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChannelMemberLifecycleObserver<?> memberObserver;

    @Override
    public final void onGlobalLayout() {
        RecyclerView messageList = (RecyclerView)this.memberObserver.chatFragment.getCachedView(ViewIds.msg_list);
        Intrinsics.checkExpressionValueIsNotNull(messageList, "this@ChannelChatFragment.msg_list");
        FrameLayout memberListLayout = (FrameLayout)this.memberObserver.chatFragment.getCachedView(ViewIds.member_list_layout);
        Intrinsics.checkExpressionValueIsNotNull(memberListLayout, "this@ChannelChatFragment.member_list_layout");
        // getBottom is measured in the container's parent. For example, a container laid out from
        // 0 to 480 gives the message list 480 pixels of bottom padding.
        org.jetbrains.anko.CustomViewPropertiesKt.setBottomPadding(messageList, memberListLayout.getBottom());
    }

    MemberListLayoutListener(ChannelMemberLifecycleObserver<?> memberObserver) {
        this.memberObserver = memberObserver;
    }
}
