/*
 * Rebinds the WebVoiceView buttons on each state change reported by the room controller. The
 * selected and anonymous flags are ignored.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.Context;

import unnamed.RoomController;

public final class WebVoiceBackHelper extends RoomController {

    final WebVoiceView webVoiceView;


    WebVoiceBackHelper(WebVoiceView webVoiceView, Context context) {
        super(context);
        this.webVoiceView = webVoiceView;
    }

    @Override
    protected void onStateChanged(boolean isSelected, boolean isAnon) {
        WebVoiceView.bindButtonsOf(webVoiceView);
    }

}
