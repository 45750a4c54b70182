package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

import com.tencent.wetalk.main.chat.video.PhoneMedia;

import kotlin.jvm.internal.Intrinsics;

/**
 * A click passes the captured media to MomentDataAdapter.deleteMedia. A null media fails the check
 * before the call.
 */
final class SelectMediaClickListener implements View.OnClickListener {
    final BindVideoViewHolderCoroutine holder;
    final PhoneMedia phoneMedia;

    @Override
    public final void onClick(View view) {
        MomentDataAdapter momentDataAdapter = this.holder.adapter;
        PhoneMedia phoneMedia = this.phoneMedia;
        Intrinsics.checkExpressionValueIsNotNull(phoneMedia, "media");
        MomentDataAdapter.deleteMedia(momentDataAdapter, phoneMedia);
    }

    SelectMediaClickListener(BindVideoViewHolderCoroutine bindVideoViewHolderCoroutine, PhoneMedia phoneMedia) {
        this.holder = bindVideoViewHolderCoroutine;
        this.phoneMedia = phoneMedia;
    }
}
