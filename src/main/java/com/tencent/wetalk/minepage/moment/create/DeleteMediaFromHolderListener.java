package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

import com.tencent.wetalk.main.chat.video.PhoneMedia;

/**
 * Removes the media and rebinds the whole list instead of animating one row, then tells the
 * listener if one is set.
 */
final class DeleteMediaFromHolderListener implements View.OnClickListener {
    final BindVideoViewHolderCoroutine holder;
    final PhoneMedia phoneMedia;

    @Override
    public final void onClick(View view) {
        MomentDataAdapter.dataListOf(this.holder.adapter).remove(this.phoneMedia);
        this.holder.adapter.notifyDataSetChanged();
        MomentDataAdapter.MomentImageListener listener = this.holder.adapter.getListener();
        if (listener != null) {
            listener.onDeleteItem();
        }
    }

    DeleteMediaFromHolderListener(BindVideoViewHolderCoroutine bindVideoViewHolderCoroutine, PhoneMedia phoneMedia) {
        this.holder = bindVideoViewHolderCoroutine;
        this.phoneMedia = phoneMedia;
    }
}
