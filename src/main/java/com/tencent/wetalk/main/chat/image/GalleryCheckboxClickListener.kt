/*
 * Handles gallery checkbox taps. A selected item is deselected. Otherwise the item is selected,
 * unless the count has reached maxSelection, which shows a toast, or unless caseLimit returns
 * true.
 */
package com.tencent.wetalk.main.chat.image

import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter

internal class GalleryCheckboxClickListener(private val activity: GalleryActivity) : BaseRecyclerViewAdapter.OnSubItemClickListener {
    override fun onSubItemClicked(holder: RecyclerView.ViewHolder, position: Int, subView: View) {
        when (subView.id) {
            R.id.checkbox -> {
                if (activity.phonePhotoAdapter.isSelected(position)) {
                    activity.phonePhotoAdapter.deselect(position)
                } else if (activity.phonePhotoAdapter.getSelectedCount() == activity.maxSelection) {
                    AlertHelper.showToast(activity.getString(R.string.over_select_tips, activity.maxSelection))
                } else if (activity.caseLimit(position).not()) {
                    activity.phonePhotoAdapter.select(position)
                }
                // Runs after every branch, including the ones that refuse a selection, so the send
                // button follows each tap.
                activity.updateSendButton()
            }
        }
    }
}
