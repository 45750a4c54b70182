/*
 * Opens the landscape chat input dialog when the chat button is clicked, keyed by the guild and
 * channel. It wires the dialog's result to ContentSubmitHandler so the entered text is sent into
 * the chat.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.chat.landscape.LandscapeChatInputFragment;

import kotlin.jvm.internal.Intrinsics;

final class ShareDialogClickListener implements View.OnClickListener {
    final VoiceFullScrActivity activity;

    ShareDialogClickListener(VoiceFullScrActivity voiceFullScrActivity) {
        this.activity = voiceFullScrActivity;
    }

    @Override
    public final void onClick(View view) {
        LandscapeChatInputFragment.Companion companion = LandscapeChatInputFragment.Companion;
        GuildInfo guildInfo = this.activity.getGuildInfo();
        Intrinsics.checkExpressionValueIsNotNull(guildInfo, "guildInfo");
        // The key joins the guild and channel ids with a slash, e.g. guildId "g1" and channelId
        // "c2" give "g1/c2".
        LandscapeChatInputFragment newInstance = companion.newInstance(guildInfo, this.activity.getChannelInfo().guildId + "/" + this.activity.getChannelInfo().channelId);
        newInstance.setResultCallback(new ContentSubmitHandler(this));
        newInstance.show(this.activity.getSupportFragmentManager(), null);
    }
}
