/*
 * Click handler for the close button of EditStickerActivity; going through the activity's own
 * finish also plays its slide-down exit animation.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
        final EditStickerActivity activity;

        CloseClickListener(EditStickerActivity editStickerActivity) {
            this.activity = editStickerActivity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.finish();
        }
    }
