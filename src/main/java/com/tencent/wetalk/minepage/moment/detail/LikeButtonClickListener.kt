/*
 * Forwards a click from any view to the like button inside a row's item view, so that button's own
 * listener handles it.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.tencent.wetalk.ViewIds

private class LikeButtonClickListener(private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.itemView.findViewById<ImageView>(ViewIds.likeButton).callOnClick()
    }
}
