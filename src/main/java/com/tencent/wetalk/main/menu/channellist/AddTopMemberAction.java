/*
 * Puts the sender of an incoming message at the head of a channel's top-member list, marked as
 * typing, and may raise the channel's member count. As a Kotlin no-argument function, it runs only
 * when invoked and reads the channel and message captured at construction.
 */
package com.tencent.wetalk.main.menu.channellist;

import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgHead;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.SpeakState;
import com.tencent.wetalk.httpservice.model.TopMemberInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AddTopMemberAction extends Lambda<Object> implements Function0<Object> {
    final ChannelInfo channelInfo;

    final IMMsg msg;

    @Override
    public final Object invoke() {
        ArrayList<TopMemberInfo> topMemberList = channelInfo.topMemberList;
        String senderId = msg.msg_head.sender_id;
        IMMsgHead head = msg.msg_head;
        TopMemberInfo member = new TopMemberInfo(senderId, head.sender_nick, head.head_url);
        member.setState(SpeakState.INPUT);
        // Inserting at index 0 keeps the newest sender first. The list is not trimmed here.
        topMemberList.add(0, member);
        // The count grows by one only when the list holds five or fewer entries after the insert.
        // With four before, it now holds five and the count rises; with five before, it holds six
        // and the count stays. The value returned is the count before the increment, or Unit.
        return channelInfo.topMemberList.size() <= 5 ? Integer.valueOf(channelInfo.memberCount++) : Unit.INSTANCE;
    }

    AddTopMemberAction(ChannelInfo channelInfo, IMMsg msg) {
        super(0);
        this.channelInfo = channelInfo;
        this.msg = msg;
    }
}
