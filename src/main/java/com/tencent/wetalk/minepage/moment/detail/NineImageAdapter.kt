/*
 * Binds a moment's images into grid cells. Each cell loads its image and shows a long-picture
 * flag, and a tap on an image goes to ImageClickListener with this adapter and the position. The
 * preview callback set through setListener can be read back through getListener. One ImageState is
 * reused for every cell.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.chat.image.ImageState
import com.tencent.wetalk.minepage.moment.MomentImgInfo
import com.tencent.wetalk.minepage.moment.toViewImageInfo

class NineImageAdapter(private var context: Context, private var images: List<MomentImgInfo>) : RecyclerView.Adapter<SimpleViewHolder>() {

    /**
     * Shared across all binds. It holds the current position's info only during onBindViewHolder.
     */
    private val imageState = ImageState()

    private var listener: ImagePreviewCallback? = null

    fun setListener(listener: ImagePreviewCallback?) {
        this.listener = listener
    }

    fun getListener(): ImagePreviewCallback? {
        return this.listener
    }

    fun getImages(): List<MomentImgInfo> = images

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder = SimpleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_moment_detail_img_nine, parent, false))

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val img = holder.itemView.findViewById<ImageView>(R.id.img)
        val flagLongPic = holder.itemView.findViewById<View>(R.id.flagLongPic)

        // This must come before isLongPic is read below, because the shared state still holds the
        // previous bind's image until it is replaced.
        imageState.info = images[position].toViewImageInfo()

        ImageLoader.of(context)
                .load(imageState.info)
                .dontTransform()
                .skipCache(true,false)
                .mode(3)
                .into(img)

        // The listener gets the adapter and the bound position. It can reach the images and the
        // preview callback through the getters.
        img.setOnClickListener(ImageClickListener(this, position))

        flagLongPic.setVisibleOrGone(imageState.isLongPic)
    }
}
