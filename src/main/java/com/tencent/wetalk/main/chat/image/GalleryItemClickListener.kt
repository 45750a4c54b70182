/*
 * Tapping a gallery item opens the preview at that item's position, with null as the first
 * argument to startPreview.
 */
package com.tencent.wetalk.main.chat.image

import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter

internal class GalleryItemClickListener(private val activity: GalleryActivity): BaseRecyclerViewAdapter.OnItemClickListener {
    override fun onItemClicked(position: Int, recyclerView: RecyclerView, subView: View) {
        activity.startPreview(null, position)
    }
}
