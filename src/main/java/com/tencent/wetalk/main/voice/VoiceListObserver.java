/*
 * Shared observer that binds every member item in each new list to the float window helper's voice
 * lifecycle; a null list is ignored.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import java.util.List;

final class VoiceListObserver<T> implements Observer<List<? extends VoiceMemberItem>> {
    public static final VoiceListObserver instance = new VoiceListObserver();

    public final void onChanged(List<? extends VoiceMemberItem> list) {
        if (list != null) {
            for (VoiceMemberItem item : list) {
                item.bindLifecycle(VoiceFloatWindowHelper.getVoiceLifecycle(VoiceFloatWindowHelper.INSTANCE));
            }
        }
    }
}
