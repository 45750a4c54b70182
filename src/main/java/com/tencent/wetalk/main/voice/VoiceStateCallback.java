/*
 * Property change callback that keeps the float window's speaking indicator in step with the
 * member list. When a VoiceMemberItem reports property id 4, it finds the current float window
 * view and shows the indicator if any item in the helper's channel list is speaking, hiding it
 * otherwise.
 */
package com.tencent.wetalk.main.voice;

import android.databinding.Observable;
import android.view.View;

import java.util.List;

/**
 *
 * 语音频道用户数据变更回调
 *
 */

public final class VoiceStateCallback extends Observable.OnPropertyChangedCallback {
    VoiceStateCallback() {
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Any other sender or property id is ignored.
        if (sender instanceof VoiceMemberItem && propertyId == 4) {
            com.yhao.floatwindow.IFloatWindow floatWindow = VoiceFloatWindowHelper.INSTANCE.getFloatWindow();
            Object speakingItem = null;
            View view;
            if (floatWindow != null) {
                view = floatWindow.getView();
            } else {
                view = null;
            }

            // Nothing changes when there is no float window or its view is not a
            // VoiceBaseFloatWindow.
            VoiceBaseFloatWindow voiceWindow = (VoiceBaseFloatWindow) (!(view instanceof VoiceBaseFloatWindow) ? null : view);
            if (voiceWindow != null) {
                // The scan stops at the first speaking item; a null or empty list means no
                // speaker, so the indicator is hidden.
                Iterable value = (List) VoiceFloatWindowHelper.INSTANCE.getChannelList().getValue();
                if (value != null) {
                    for (Object itemType : value) {
                        if (((VoiceMemberItem) itemType).isSpeaking()) {
                            speakingItem = itemType;
                            break;
                        }
                    }
                }
                voiceWindow.setSpeakingVisible(speakingItem != null);
            }
        }
    }
}
