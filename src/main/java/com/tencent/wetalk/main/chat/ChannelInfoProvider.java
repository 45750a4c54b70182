/*
 * Reads the ChannelInfo parcelled under "channel_info" in the chat fragment's arguments. Before
 * returning it, it points the fragment's channel LiveData at the repository entry keyed by that
 * channel's guild id and channel id.
 */
package com.tencent.wetalk.main.chat;

import android.os.Bundle;
import android.os.Parcelable;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.repository.ChannelRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelInfoProvider extends Lambda<ChannelInfo> implements Function0<ChannelInfo> {
    final ChannelChatFragment fragment;

    @Override
    public final ChannelInfo invoke() {
        Bundle arguments = this.fragment.getArguments();
        // Missing arguments or a missing "channel_info" entry throw a NullPointerException rather
        // than returning null.
        if (arguments == null) {
            Intrinsics.throwNpe();
        }

        Parcelable parcelable = arguments.getParcelable("channel_info");
        if (parcelable == null) {
            Intrinsics.throwNpe();
        }

        ChannelInfo channelInfo = (ChannelInfo) parcelable;
        ChannelChatFragment fragment = this.fragment;
        ChannelRepository repository = ChannelRepository.INSTANCE;
        String guildId = channelInfo.guildId;
        // A null guildId or channelId fails here, before any repository key is made.
        Intrinsics.checkExpressionValueIsNotNull(guildId, "guildId");
        String channelId = channelInfo.channelId;
        Intrinsics.checkExpressionValueIsNotNull(channelId, "channelId");
        // Runs on every invoke, so each call sets the fragment's channel LiveData again.
        fragment.setChannelLivaData(repository.liveDataFor(repository.makeKey(guildId, channelId)));
        return channelInfo;
    }

    ChannelInfoProvider(ChannelChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
