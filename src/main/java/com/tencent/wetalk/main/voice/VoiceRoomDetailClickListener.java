/*
 * Opens ChannelDetailActivity from the voice room with the activity's guild and channel info, both
 * read through the activity's access methods at click time, so the current values are used.
 */
package com.tencent.wetalk.main.voice;

import android.view.View;

import com.tencent.wetalk.channel.ChannelDetailActivity;

final class VoiceRoomDetailClickListener implements View.OnClickListener {

    final VoiceRoomActivity activity;

    VoiceRoomDetailClickListener(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChannelDetailActivity.Companion.start(activity, VoiceRoomActivity.access$getGuildInfo$p(activity), VoiceRoomActivity.access$getChannelInfo$p(activity));
    }

}
