/*
 * Click handler for the action-bar mode button of EditStickerActivity; each tap switches the grid
 * between normal and arrange mode through toggleArrangeMode.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import android.view.View;

final class ArrangeClickListener implements View.OnClickListener {
        final EditStickerActivity activity;

        ArrangeClickListener(EditStickerActivity editStickerActivity) {
            this.activity = editStickerActivity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.toggleArrangeMode();
        }
    }
