/*
 * Opens the full voice page that matches the bar's current session when the bar is tapped. The
 * session held in the fragment's view model decides the target. A guild-channel session launches
 * the guild activity with its guild and channel info, and a personal session starts the personal
 * activity with its user channel info. Any other value, null included, does nothing.
 */
package com.tencent.wetalk.main.voice;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.main.voice.base.VoiceBaseSession;
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader;
import com.tencent.wetalk.main.voice.guild.VoiceGuildActivity;
import com.tencent.wetalk.main.voice.personal.PersonalVoiceViewModel;
import com.tencent.wetalk.main.voice.personal.VoicePersonalActivity;

import kotlin.jvm.internal.Intrinsics;

final class BarClickListener implements View.OnClickListener {

    final VoiceBarFragment fragment;

    @Override
    public final void onClick(View view) {
        // Navigation is skipped when the bar is already hosted by the guild voice activity, so a
        // tap there does not relaunch the page it sits on.
        if (!(this.fragment.getActivity() instanceof VoiceGuildActivity)) {
            VoiceBaseSession voiceBaseSession = VoiceBarFragment.getViewModel(this.fragment).getSessionLiveData().getValue();
            if (voiceBaseSession instanceof GuildMemberListLoader) {
                VoiceGuildActivity.Companion companion = VoiceGuildActivity.Companion;
                Context context = this.fragment.getContext();
                // A fragment with no context throws here instead of launching, and the personal
                // branch below does the same.
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                VoiceGuildActivity.Companion.launch$default(companion, context, ((GuildMemberListLoader) voiceBaseSession).getGuildInfo(), ((GuildMemberListLoader) voiceBaseSession).getChannelInfo(), false, 8, null);
            } else if (voiceBaseSession instanceof PersonalVoiceViewModel) {
                VoicePersonalActivity.Companion companion2 = VoicePersonalActivity.Companion;
                Context context2 = this.fragment.getContext();
                if (context2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context2, "context!!");
                // The session's user channel info goes to the personal page together with a true
                // flag.
                companion2.start(context2, ((PersonalVoiceViewModel) voiceBaseSession).getUserChannelInfo(), true);
            }
        }
    }

    BarClickListener(VoiceBarFragment voiceBarFragment) {
        this.fragment = voiceBarFragment;
    }
}
