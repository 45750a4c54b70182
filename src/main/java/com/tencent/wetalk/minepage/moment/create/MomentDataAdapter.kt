/*
 * Backs the media grid of the moment composer, which holds either up to nine images followed by an
 * add tile or, in replace mode, a single video. The adapter keeps the raw items, and the visible
 * counts are derived from them and the replaceMode flag. getItemCount and getItemViewType are both
 * built from those counts. A video cell is bound inside a coroutine on the main thread: it loads
 * media info on IO, sizes the thumbnail view, and only then loads the image. Click listeners call
 * back into the adapter (playVideo, showImagePreview) or into the MomentImageListener that was
 * set.
 */
package com.tencent.wetalk.minepage.moment.create

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.appbase.DataListAdapter
import com.tencent.wetalk.core.extension.setVisible
import com.tencent.wetalk.main.chat.image.ImageViewerDialog
import com.tencent.wetalk.main.chat.image.ViewImageInfo
import com.tencent.wetalk.main.chat.video.MediaPathChecker
import com.tencent.wetalk.main.chat.video.PhoneMedia
import com.tencent.wetalk.main.chat.video.VideoPlayActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DisplayUtils
import com.tencent.wetalk.imageloader.ImageLoader

class MomentDataAdapter(private val activity: BaseActivity) :
    DataListAdapter<PhoneMedia, SimpleViewHolder>(activity) {

    interface MomentImageListener {
        fun onAddImage()
        fun onDeleteItem()
    }

    companion object {
        const val VIEW_TYPE_VIDEO = 0
        const val VIEW_TYPE_IMAGE = 1
        const val VIEW_TYPE_ADD = 2

        /**
         * Caps the number of images shown; items past this index are not displayed.
         */
        const val MAX_IMAGE_COUNT = 9
    }

    // 是否处于替换模式
    private var replaceMode = false

    // 监听子view事件
    private var listener: MomentImageListener? = null

    /**
     * The add tile appears only outside replace mode and only with 1 to 8 images. For example, 0
     * images gives 0, 3 images give 1 and 9 images give 0.
     */
    private fun addButtonCount(): Int {
        if (replaceMode) return 0
        val count = super.getItemCount()
        return if (count in 1..MAX_IMAGE_COUNT - 1) 1 else 0
    }

    /**
     * Outside replace mode this is the item count capped at nine, so 12 stored items give 9. In
     * replace mode it is 0.
     */
    fun imageCount(): Int {
        return if (replaceMode) 0
        else if (super.getItemCount() < MAX_IMAGE_COUNT) super.getItemCount()
        else MAX_IMAGE_COUNT
    }

    fun videoCount(): Int {
        // In replace mode this is 0 for an empty list and 1 otherwise. Outside replace mode it is
        // always 0.
        return if (replaceMode) if (super.getItemCount() > 1) 1 else super.getItemCount()
        else 0
    }

    fun isReplaceMode() = replaceMode
    fun setReplaceMode(replaceMode: Boolean) {
        this.replaceMode = replaceMode
    }

    fun getSubItemClickListener() = listener

    val dataList: MutableList<PhoneMedia>
        get() = items

    val images: List<PhoneMedia>
        get() = items.take(imageCount())

    val videos: List<PhoneMedia>
        get() = items.take(videoCount())

    fun setSubItemClickListener(listener: MomentImageListener?) {
        this.listener = listener
    }

    /**
     * In replace mode, the new images replace the video and the adapter leaves replace mode.
     * Otherwise they are appended to the existing images.
     */
    fun addImages(images: List<PhoneMedia>) {
        if (replaceMode) {
            replaceMode = false
            diffUpdateItems(images)
            notifyDataSetChanged()
        } else {
            addAll(images)
        }
    }

    /**
     * A video always replaces the whole list and switches the adapter into replace mode.
     */
    fun addVideo(video: PhoneMedia) {
        if (!replaceMode) replaceMode = true
        diffUpdateItems(listOf(video))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 3 images outside replace mode give 0 + 3 + 1 = 4 cells, and one video in
        // replace mode gives 1 + 0 + 0 = 1.
        return videoCount() + imageCount() + addButtonCount()
    }

    /**
     * Only one of videoCount and imageCount is non-zero at a time. With 3 images, positions 0 to 2
     * are images and position 3 is the add tile.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < videoCount() -> VIEW_TYPE_VIDEO
            position < imageCount() -> VIEW_TYPE_IMAGE
            else -> VIEW_TYPE_ADD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return when (viewType) {
            VIEW_TYPE_VIDEO -> SimpleViewHolder(parent, R.layout.item_view_moment_video)
            VIEW_TYPE_IMAGE -> SimpleViewHolder(parent, R.layout.item_view_moment_image)
            else -> SimpleViewHolder(parent, R.layout.item_view_moment_add)
        }
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_VIDEO -> {
                bindVideoViewHolder(position, holder)
            }
            VIEW_TYPE_IMAGE -> {
                bindImageViewHolder(position, holder)
            }
            VIEW_TYPE_ADD -> {
                holder.itemView.setOnClickListener(AddImageClickListener(this))
            }
        }
    }

    private fun bindVideoViewHolder(
        position: Int,
        holder: SimpleViewHolder
    ): Job {
        // The cell is hidden while the media info and size load, and shown again only after the
        // thumbnail has been sized and its click listeners set.
        return GlobalScope.launch(Dispatchers.Main) {
            holder.itemView.setVisible(false)
            val media = getItem(position)
            val img = holder.itemView.findViewById<ImageView>(ViewIds.videoImg)

            // 视频图片宽高无法预先获得，可能需要等视频解析
            // 需要提前确认图片显示
            adjustVideoImgSize(img, media)
            val layoutParams = img.layoutParams
            var builder = ImageLoader
                .of(context)
                .load(media.mediaUri)

            when {
                media.type == PhoneMedia.typeVideo -> {
                    // 加载第一帧图片
                    builder.skipCache(true, true)
                }
                media.format.equals("gif", ignoreCase = true) -> {
                    builder = builder.asGif()
                }
            }
            // The thumbnail is requested at the size that adjustVideoImgSize just set on the view.
            builder.override(layoutParams.width, layoutParams.height)
            builder.into(img)

            // 设置删除事件
            holder.itemView.findViewById<ImageView>(ViewIds.deleteVideoBtn)
                .setOnClickListener(DeleteMediaFromHolderListener(this@MomentDataAdapter, media))
            // 设置播放事件
            holder.itemView.setOnClickListener(SelectMediaClickListener(this@MomentDataAdapter, media))

            holder.itemView.setVisible(true)
        }
    }

    fun playVideo(media: PhoneMedia) {
        VideoPlayActivity.start(
            context,
            media.mediaUri,
            media.mediaUri,
            false,
            false
        )
    }

    // 测量视频完成，调整ImageView
    suspend fun adjustVideoImgSize(img: View, media: PhoneMedia) {
        // The media info is loaded on the IO dispatcher before the dimensions below are read.
        withContext(Dispatchers.IO) {
            MediaPathChecker.loadMediaInfo(media)
        }

        // The width is fixed at 60% of the screen width, and the height is capped at 80% of the
        // screen width.
        val minWidth = (DisplayUtils.getScreenWidth(context) * 0.6f).toInt()
        val maxHeight = (DisplayUtils.getScreenWidth(context) * 0.8f).toInt()

        // 高度按照原来的比例缩放
        val targetHeight = media.height * minWidth / media.width
        val finalHeight = if (targetHeight > maxHeight) maxHeight else targetHeight

        val layoutParams = img.layoutParams
        layoutParams.width = minWidth
        layoutParams.height = finalHeight
        img.layoutParams = layoutParams
    }

    private fun bindImageViewHolder(position: Int, holder: SimpleViewHolder) {
        val img = getItem(position)

        val builder = ImageLoader.of(context)
            .load(img.mediaUri)
        builder.placeholder(R.drawable.bg_default_moment_pic)
        builder.into(holder.itemView.findViewById<ImageView>(ViewIds.img))

        // 设置删除事件
        holder.itemView.findViewById<ImageView>(ViewIds.deleteImgBtn)
            .setOnClickListener(DeleteMediaClickListener(this, img))
        // 添加预览事件，点击放大
        holder.itemView.setOnClickListener(ImagePositionClickListener(this, position))
    }

    // 传入position预览图片
    fun showImagePreview(position: Int) {
        // The preview list includes every stored item, so position indexes into the whole list.
        // The size field is always 0.
        val imageInfoList = ArrayList(this.dataList.map {
            ViewImageInfo(
                url = it.mediaUri,
                width = it.width,
                height = it.height,
                size = 0L
            )
        })

        ImageViewerDialog.Companion.create(imageInfoList, position, false).show(activity.supportFragmentManager, "imagePreview")
    }
}
