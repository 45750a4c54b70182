/*
 * Send-text button handler. It checks the tag that ChannelStateObserver keeps on the send-text
 * button and shows a tip if text is blocked. Otherwise it opens the landscape chat input and sends
 * the typed text back through SendTextLambda.
 */
package com.tencent.wetalk.main.voice.base;

import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.channel.SpeakingState;
import com.tencent.wetalk.main.chat.landscape.LandscapeChatInputFragment;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

final class SendTextClickListener implements View.OnClickListener {
    final VoiceBaseActivity owner;

    @Override
    public final void onClick(View view) {
        ImageView imageView = (ImageView) owner._$_findCachedViewById(ViewIds.sendText);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "sendText");
        // Only an explicit FALSE tag blocks; null or TRUE lets the input open. The tip uses the
        // channel's block text, with false selecting the text wording, and falls back to the
        // generic forbidden-text string.
        if (Intrinsics.areEqual(imageView.getTag(), Boolean.valueOf(false))) {
            SpeakingState value = owner.getViewModel().getChannel().getValue();
            String tip;
            if (value != null) {
                tip = value.getBlockTip(owner, owner.getChannelName(), false);
                if (tip == null) {
                    tip = owner.getString(R.string.you_are_forbidden_text);
                }
            } else {
                tip = owner.getString(R.string.you_are_forbidden_text);
            }
            CommonToast.showToast(tip);
            return;
        }
        final LandscapeChatInputFragment inputFragment = LandscapeChatInputFragment.Companion.newInstance(owner.getDraftKey());
        inputFragment.setResultCallback(new SendTextLambda(this));
        // Stored on the activity so ChannelStateObserver can dismiss this input if text becomes
        // blocked while it is open.
        owner.landscapeChat = inputFragment;
        inputFragment.show(owner.getSupportFragmentManager(), "input");
    }

    SendTextClickListener(VoiceBaseActivity activity) {
        this.owner = activity;
    }
}
