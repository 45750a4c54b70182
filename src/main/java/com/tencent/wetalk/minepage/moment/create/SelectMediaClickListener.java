package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

import com.tencent.wetalk.main.chat.video.PhoneMedia;

import kotlin.jvm.internal.Intrinsics;

/**
 * A click plays the captured media through MomentDataAdapter.playVideo. A null media fails the check
 * before the call.
 */
final class SelectMediaClickListener implements View.OnClickListener {
    final MomentDataAdapter holder;
    final PhoneMedia phoneMedia;

    @Override
    public final void onClick(View view) {
        MomentDataAdapter momentDataAdapter = this.holder;
        PhoneMedia phoneMedia = this.phoneMedia;
        Intrinsics.checkExpressionValueIsNotNull(phoneMedia, "media");
        momentDataAdapter.playVideo(phoneMedia);
    }

    SelectMediaClickListener(MomentDataAdapter adapter, PhoneMedia phoneMedia) {
        this.holder = adapter;
        this.phoneMedia = phoneMedia;
    }
}
