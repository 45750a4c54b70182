/*
 * Removes one media item from the adapter's list on click, redraws the whole list rather than one
 * row, and then calls onDeleteItem on the sub-item listener if one is set.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

import com.tencent.wetalk.main.chat.video.PhoneMedia;

final class DeleteMediaFromHolderListener implements View.OnClickListener {
    final MomentDataAdapter holder;
    final PhoneMedia phoneMedia;

    @Override
    public final void onClick(View view) {
        this.holder.getDataList().remove(this.phoneMedia);
        this.holder.notifyDataSetChanged();
        // The listener is called after the removal, so it sees the shorter list.
        MomentDataAdapter.MomentImageListener listener = this.holder.getSubItemClickListener();
        if (listener != null) {
            listener.onDeleteItem();
        }
    }

    DeleteMediaFromHolderListener(MomentDataAdapter adapter, PhoneMedia phoneMedia) {
        this.holder = adapter;
        this.phoneMedia = phoneMedia;
    }
}
