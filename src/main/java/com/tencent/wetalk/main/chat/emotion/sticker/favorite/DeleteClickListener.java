package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import android.view.View;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;

final class DeleteClickListener implements View.OnClickListener {
        final EditStickerActivity this$0;

        DeleteClickListener(EditStickerActivity editStickerActivity) {
            this.this$0 = editStickerActivity;
        }

        @Override
        public final void onClick(View view) {
            // Does nothing when nothing is selected. Otherwise it shows progress and starts the
            // order-sync coroutine, bound to the activity's lifecycle.
            if (EditStickerActivity.access$getStickerAdapter$p(this.this$0).getSelectedCount() != 0) {
                this.this$0.showProgress();
                LifecycleCoroutinesKt.launchLifecycle(this.this$0, new SyncStickerOrderCoroutine(this, null));
            }
        }
    }
