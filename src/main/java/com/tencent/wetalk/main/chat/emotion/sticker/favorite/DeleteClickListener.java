/*
 * Handles taps on the delete button of EditStickerActivity. With at least one sticker selected it
 * shows progress and launches syncStickerOrder through launchLifecycle on the activity; with
 * nothing selected a tap does nothing.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import android.view.View;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;

public final class DeleteClickListener implements View.OnClickListener {
        final EditStickerActivity activity;

        DeleteClickListener(EditStickerActivity editStickerActivity) {
            this.activity = editStickerActivity;
        }

        @Override
        public final void onClick(View view) {
            if (this.activity.getStickerAdapter().getSelectedCount() != 0) {
                this.activity.showProgress();
                LifecycleCoroutinesKt.launchLifecycle(this.activity, (scope, continuation) -> SyncStickerOrderCoroutineKt.syncStickerOrder(this, continuation));
            }
        }
    }
