/*
 * RoomController built on a context that reports its loading-state changes to the voice bar view
 * model's room actions; it also keeps the application it was given.
 */
package com.tencent.wetalk.main.voice;

import android.app.Application;
import android.content.Context;

import unnamed.RoomController;

public final class VoiceBarLoader extends RoomController {
    final VoiceBarViewModel model;
    final Application application;

    VoiceBarLoader(VoiceBarViewModel viewModel, Application application, Context context) {
        super(context);
        this.model = viewModel;
        this.application = application;
    }

    @Override
    protected void onStateChanged(boolean loading, boolean recreate) {
        model.getRoomActions().onLoadStateChanged(loading, recreate);
    }}
