/*
 * Toggles selection when the checkbox inside a gallery item is tapped, keeping the selected count
 * within the activity's maxSelection, then refreshes the send button.
 */
package com.tencent.wetalk.main.chat.image;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

final class GallerySubItemClickListener implements BaseRecyclerViewAdapter.OnSubItemClickListener {

    final GalleryActivity activity;

    @Override
    public final void onSubItemClicked(RecyclerView.ViewHolder viewHolder, int i, View view) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Taps on any other child view are ignored entirely, including the send-button refresh.
        if (view.getId() == R.id.checkbox) {
            if (GalleryActivity.access$getPhonePhotoAdapter$p(this.activity).isSelected(i)) {
                GalleryActivity.access$getPhonePhotoAdapter$p(this.activity).unselect(i);
            } else if (GalleryActivity.access$getPhonePhotoAdapter$p(this.activity).getSelectedCount() == this.activity.maxSelection) {
                CommonToast.showToast(this.activity.getString(R.string.over_select_tips, new Object[]{Integer.valueOf(this.activity.maxSelection)}));
            } else if (!GalleryActivity.access$caseLimit(this.activity, i)) {
                GalleryActivity.access$getPhonePhotoAdapter$p(this.activity).select(i);
            }
            this.activity.updateSendButton();
        }
    }

    GallerySubItemClickListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }
}
