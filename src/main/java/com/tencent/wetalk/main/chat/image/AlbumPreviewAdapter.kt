/*
 * Binds PhoneMedia items into a fixed layout for the album preview pager, and resets each page's
 * photo zoom whenever that page is bound. A full bind also wires up the play button. A bind that
 * carries payloads only resets the zoom and skips rebinding the data.
 */
package com.tencent.wetalk.main.chat.image

import android.content.Context
import android.widget.ImageView
import com.github.chrisbanes.photoview.PhotoView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.binding.DataBindingViewHolder
import com.tencent.wetalk.binding.FixedLayoutAdapter
import com.tencent.wetalk.main.chat.video.PhoneMedia

class AlbumPreviewAdapter(internal val activity: AlbumPreviewActivity,
                          context: Context,
                          layoutId: Int): FixedLayoutAdapter<PhoneMedia>(context, layoutId) {

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Hands the play button to bindSubItemClick so that taps on it can reach the adapter's
        // sub-item click listener.
        bindSubItemClick(true, holder, holder.itemView.findViewById<ImageView>(ViewIds.playButton))
        // A recycled view can still hold the zoom of an earlier item, so the scale goes back to 1.
        holder.itemView.findViewById<PhotoView>(ViewIds.photoView).setScale(1f)
        holder.itemView.requestLayout()
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any non-empty payload counts as a request to reset the zoom, and the payload contents
        // are never read.
        if (payloads.isNotEmpty()) {
            holder.itemView.findViewById<PhotoView>(ViewIds.photoView).setScale(1f)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
