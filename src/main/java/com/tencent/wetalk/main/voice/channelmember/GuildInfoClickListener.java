/*
 * Handles the share click in the voice-channel member list. When the fragment has guild info, it
 * shares the guild together with the channel id. Otherwise, when it has user voice channel info,
 * it shares that channel; with neither, nothing happens. Both values are read through the
 * fragment's static accessors at click time.
 */
package com.tencent.wetalk.main.voice.channelmember;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.menu.ShareHelper;
import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo;

import kotlin.jvm.internal.Intrinsics;

final class GuildInfoClickListener implements View.OnClickListener {
    final VoiceChannelMemberListFragment fragment;

    GuildInfoClickListener(VoiceChannelMemberListFragment voiceChannelMemberListFragment) {
        this.fragment = voiceChannelMemberListFragment;
    }

    @Override
    public final void onClick(View view) {
        // Guild info takes priority when both are set, because the guild branch returns before the
        // channel branch.
        if (VoiceChannelMemberListFragment.getGuildInfo(this.fragment) != null) {
            ShareHelper shareHelper = ShareHelper.instance;
            FragmentActivity activity = this.fragment.getActivity();
            // A fragment with no activity throws NullPointerException through throwNpe here,
            // instead of skipping the share.
            if (activity != null) {
                Intrinsics.checkExpressionValueIsNotNull((Object) activity, "activity!!");
                GuildInfo guildInfo = VoiceChannelMemberListFragment.getGuildInfo(this.fragment);
                if (guildInfo != null) {
                    shareHelper.shareGuild(activity, guildInfo, VoiceChannelMemberListFragment.getChannelId(this.fragment));
                    return;
                }
                // Reached only if the guild info became null between the first read and this one.
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // Reached only when there is no guild info; the same null rules apply to the activity and
        // the channel info.
        if (VoiceChannelMemberListFragment.getUserVoiceChannelInfo(this.fragment) != null) {
            ShareHelper shareHelper2 = ShareHelper.instance;
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                Intrinsics.checkExpressionValueIsNotNull((Object) activity2, "activity!!");
                UserVoiceChannelInfo userVoiceChannelInfo = VoiceChannelMemberListFragment.getUserVoiceChannelInfo(this.fragment);
                if (userVoiceChannelInfo != null) {
                    shareHelper2.shareVoiceChannel(activity2, userVoiceChannelInfo);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
