/*
 * Click listener that removes one media item from the adapter's list, redraws the views, then
 * tells the adapter's listener that an item was deleted.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

import com.tencent.wetalk.main.chat.video.PhoneMedia;

final class DeleteMediaFromPagerListener implements View.OnClickListener {
    final MediaDeleteHelper helper;
    final PhoneMedia media;

    @Override
    public final void onClick(View view) {
        MomentDataAdapter.getMedias(this.helper.this$0).remove(this.media);
        this.helper.this$0.updateViews();
        MomentDataAdapter.MomentAdapterListener listener = this.helper.this$0.getListener();
        // With no listener set, only the notice is skipped. The removal and redraw have already
        // happened.
        if (listener != null) {
            listener.onDeleteItem();
        }
    }

    DeleteMediaFromPagerListener(MediaDeleteHelper mediaDeleteHelper, PhoneMedia phoneMedia) {
        this.helper = mediaDeleteHelper;
        this.media = phoneMedia;
    }
}
