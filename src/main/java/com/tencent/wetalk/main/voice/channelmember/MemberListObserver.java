/*
 * Passes member lists from SUCCESS resources to the fragment through setMembers. A null resource
 * and every other status are ignored.
 */
package com.tencent.wetalk.main.voice.channelmember;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;

final class MemberListObserver<T> implements Observer<Resource<? extends List<? extends GuildMemberInfo>>> {
    final VoiceChannelMemberListFragment fragment;

    MemberListObserver(VoiceChannelMemberListFragment voiceChannelMemberListFragment) {
        this.fragment = voiceChannelMemberListFragment;
    }

    @Override
    public final void onChanged(Resource<? extends List<? extends GuildMemberInfo>> it) {
        Object obj;
        ResultState resultState;
        if (it != null) {
            resultState = it.getStatus();
        } else {
            resultState = null;
        }
        // A null resource gives a null state and falls through, just like any status other than
        // SUCCESS.
        if (resultState == ResultState.SUCCESS) {
            VoiceChannelMemberListFragment voiceChannelMemberListFragment = this.fragment;
            if (it != null) {
                obj = it.getData();
            } else {
                obj = null;
            }
            // A SUCCESS resource with null data throws NullPointerException rather than clearing
            // the list, so every SUCCESS must carry data.
            if (obj != null) {
                VoiceChannelMemberListFragment.setMembers(voiceChannelMemberListFragment, (List) obj);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
