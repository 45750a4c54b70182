/*
 * A holder that lays out a moment's images as a spaced grid in a RecyclerView, showing at most
 * nine. createView inflates the layout, keeps the parent and adds a 6 dp spacing decoration.
 * bindImages, which must run after createView because parentView is lateinit, then attaches a new
 * NineImageAdapter wired to the owner.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.wetalk.R
import com.tencent.wetalk.minepage.moment.GridSpacingItemDecoration
import com.tencent.wetalk.minepage.moment.MomentImgInfo

import unnamed.DensityUtil

class NineImageLayout(context: Context) : MomentImageHolder(context) {
    private lateinit var parentView: View
    override fun createView(parent: ViewGroup): View {
        parentView = parent
        // With attachToRoot set to true, inflate returns the parent itself, which is why the
        // RecyclerView is found on the parent.
        val result = LayoutInflater.from(context).inflate(R.layout.layout_moment_detail_img_nine, parent, true)
        val space = DensityUtil.dpToPx(6f)
        parent.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(GridSpacingItemDecoration(space,false))
        return result
    }

    override fun bindImages(images: List<MomentImgInfo>) {
        // Extra images are dropped: with 12 images, only indices 0 to 8 are shown.
        val imgs = if (images.size > 9) images.subList(0, 9) else images
        val recyclerView = parentView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = NineImageAdapter(context, imgs).also {
            it.setListener(owner)
        }
    }
}
