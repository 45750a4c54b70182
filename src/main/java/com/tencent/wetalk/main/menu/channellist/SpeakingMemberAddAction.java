/*
 * Puts a voice member at the head of a channel's top-member list in the speaking state, then saves
 * the channel through ChannelRepository. The channel and voice member are captured when the action
 * is built and used when it is invoked.
 */
package com.tencent.wetalk.main.menu.channellist;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.SpeakState;
import com.tencent.wetalk.httpservice.model.TopMemberInfo;
import com.tencent.wetalk.main.voice.VoiceMemberItem;
import com.tencent.wetalk.repository.ChannelRepository;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SpeakingMemberAddAction extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        addSpeakingMember();
        return Unit.INSTANCE;
    }

    public final void addSpeakingMember() {
        ArrayList<TopMemberInfo> topMemberList = channelInfo.topMemberList;
        // The voice member's subtitle goes in the slot where AddTopMemberAction passes the message
        // sender's head URL.
        TopMemberInfo member = new TopMemberInfo(voiceMemberInfo.getUserId(), voiceMemberInfo.getNickname(),
                voiceMemberInfo.getSubtitle());
        member.setState(SpeakState.SPEAKING);
        topMemberList.add(0, member);
        // The save happens after the insert, so the stored list already has the new speaker at
        // index 0. Unlike AddTopMemberAction, this leaves the member count unchanged.
        ChannelRepository.INSTANCE.saveChannel(channelInfo);
    }

    final ChannelInfo channelInfo;

    final VoiceMemberItem voiceMemberInfo;

    SpeakingMemberAddAction(ChannelInfo channelInfo, VoiceMemberItem voiceMemberInfo) {
        super(0);
        this.channelInfo = channelInfo;
        this.voiceMemberInfo = voiceMemberInfo;
    }
}
