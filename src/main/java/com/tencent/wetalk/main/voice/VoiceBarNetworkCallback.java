/*
 * Forwards the two flags from RoomController's state-change callback, in the same order, to
 * setQualityEnabled on the session provider of the bar's view model.
 */
package com.tencent.wetalk.main.voice;

import android.app.Application;
import android.content.Context;

import unnamed.RoomController;

public final class VoiceBarNetworkCallback extends RoomController {

    final VoiceBarViewModel viewModel;
    final Application application;

    @Override
    protected void onStateChanged(boolean z, boolean z2) {
        this.viewModel.getSessionProvider().setQualityEnabled(z, z2);
    }

    VoiceBarNetworkCallback(VoiceBarViewModel voiceBarViewModel, Application application, Context context) {
        super(context);
        this.viewModel = voiceBarViewModel;
        this.application = application;
    }
}
