/*
 * Removes one media item from the adapter's list when its delete control is clicked, updates the
 * list display, then calls onDeleteItem on the sub-item listener if one is set.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

import com.tencent.wetalk.main.chat.video.PhoneMedia;

final class DeleteMediaClickListener implements View.OnClickListener {
    final MomentDataAdapter adapter;
    final PhoneMedia phoneMedia;

    @Override
    public final void onClick(View view) {
        // The index is taken before removal because it is lost once the item leaves the list.
        int index = this.adapter.getDataList().indexOf(this.phoneMedia);
        this.adapter.getDataList().remove(this.phoneMedia);
        // While items remain, only the removed row is animated out; when none remain the whole
        // list is redrawn.
        if (this.adapter.imageCount() > 0) {
            this.adapter.notifyItemRemoved(index);
        } else {
            this.adapter.notifyDataSetChanged();
        }
        MomentDataAdapter.MomentImageListener listener = this.adapter.getSubItemClickListener();
        if (listener != null) {
            listener.onDeleteItem();
        }
    }

    DeleteMediaClickListener(MomentDataAdapter momentDataAdapter, PhoneMedia phoneMedia) {
        this.adapter = momentDataAdapter;
        this.phoneMedia = phoneMedia;
    }
}
