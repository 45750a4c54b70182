/*
 * Shows a grid of phone media (all, images only or videos only, picked by an intent extra) loaded
 * from MediaRepo as LiveData, and lets the user pick items to hand back to the caller. onCreate
 * wires the adapter and the listener objects, then updateFromMode decides for each entry point
 * whether selection, the bottom bar and the cancel action exist. updateSendButton must be called
 * after every change to the adapter's selection to keep the send, preview and cancel buttons in
 * step. Previewing round-trips through AlbumPreviewActivity under REQUEST_PREVIEW, and
 * finishWithSelection packs the chosen media and the original-image flag into the result.
 */
package com.tencent.wetalk.main.chat.image

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.ActionBarTextButton
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.main.chat.video.PhoneMedia
import com.tencent.wetalk.repository.MediaRepo
import com.tencent.wetalk.widget.AutoFitGridRecyclerView
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textResource
import java.io.File

/**
 * [媒体选择器] Activity
 */
class GalleryActivity : ActionBarBaseActivity() {

    companion object {

        const val DATA_SELECTED_PHOTOS = "selected_photos"

        const val DATA_ORIGINAL_IMAGE = "original_image"

        const val EXTRA_FROM = "from"

        const val EXTRA_MEDIA_TYPE = "media_type"

        const val EXTRA_MAX_SELECTION = "max_selection"

        const val REQUEST_PREVIEW = 1

        const val MEDIA_TYPE_ALL = 1

        const val MEDIA_TYPE_IMAGE = 2

        const val MEDIA_TYPE_VIDEO = 3

        /**
         * Byte limits: 10 MiB for any image and 50 MiB for a video outside moments, checked
         * against File.length() in caseLimit.
         */
        const val IMAGE_MAX_SIZE = 10 * 1024 * 1024

        const val VIDEO_MAX_SIZE = 50 * 1024 * 1024

        /**
         * Milliseconds, compared with the item's position field in caseLimit; adding 999 makes the
         * limit 60,999 ms, so a clip reported as 60.5 s still passes.
         */
        const val VIDEO_MAX_DURATION = 60 * 1000 + 999

        /**
         * Moment limits are looser: 300 MiB and 180,999 ms.
         */
        const val VIDEO_MAX_SIZE_MOMENT = 300 * 1024 * 1024

        const val VIDEO_MAX_DURATION_MOMENT = 180 * 1000 + 999

        /**
         * Entry points read from EXTRA_FROM; they choose the layout in updateFromMode, the button
         * label in updateSendButton and the video limits in caseLimit.
         */
        const val FROM_CHAT = 1
        const val FROM_STICKER = 2
        const val FROM_MOMENT = 3
    }

    /**
     * Stays -1 until onCreate reads EXTRA_MAX_SELECTION, falling back to the image_max_selection
     * integer resource; it is only forwarded to the preview screen here.
     */
    internal var maxSelection = -1

    // gallery items adapter
    lateinit var phonePhotoAdapter: PhoneMediaAdapter

    /**
     * Read with !! in onActivityResult to turn returned ids into indexes, so it must be set before
     * a preview result arrives.
     */
    var mediaListData: List<PhoneMedia>? = null

    /**
     * Holds FROM_CHAT until updateFromMode stores the intent's value.
     */
    private var from = FROM_CHAT

    /**
     * Lazy because the intent is only read on first access, which happens in onCreate when the
     * title is set.
     */
    private val mediaType by lazy {
        intent.getIntExtra(EXTRA_MEDIA_TYPE, MEDIA_TYPE_ALL)
    }

    private var actionSheet: ActionBarTextButton? = null

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_gallery)
        setTitle(getString(
                if (mediaType == MEDIA_TYPE_VIDEO) R.string.all_videos
                else R.string.all_pictures))

        maxSelection = intent.getIntExtra(EXTRA_MAX_SELECTION,
                resources.getInteger(R.integer.image_max_selection))

        val rvContent = findViewById<AutoFitGridRecyclerView>(ViewIds.gallery)
        phonePhotoAdapter = PhoneMediaAdapter(this).apply {
            setItemClickListener(GalleryItemClickListener(this@GalleryActivity))
            setSubItemClickListener(GalleryCheckboxClickListener(this@GalleryActivity))
        }
        rvContent.adapter = phonePhotoAdapter
        // Setting the animator to null turns off item change animations, so selection changes
        // redraw in place.
        rvContent.itemAnimator = null

        findViewById<CheckBox>(ViewIds.original_image).run {
            isChecked = false
            // Videos have no original-size option, so the checkbox is hidden in video-only mode.
            setVisibleOrGone(mediaType != MEDIA_TYPE_VIDEO)
        }
        findViewById<TextView>(ViewIds.send_btn).run {
            isEnabled = false
            setOnClickListener(GalleryButtonClickListener(this@GalleryActivity))
        }
        findViewById<TextView>(ViewIds.preview_btn).run {
            setOnClickListener(PreviewAllClickListener(this@GalleryActivity))
        }
        // Runs before updateFromMode, so at this point it sees from as FROM_CHAT and actionSheet
        // as null.
        updateSendButton()

        // This local shadows the field; updateFromMode copies it into the field.
        val from = intent.getIntExtra(EXTRA_FROM, FROM_CHAT)
        updateFromMode(from)

        // Observation starts only after the adapter and updateFromMode are set up.
        observeMedia(mediaType)
    }

    /**
     * 读取系统媒体内容
     */
    private fun observeMedia(mediaType: Int) {
        getMediaLiveData(mediaType).observe(this, PhoneMediaObserver(this))
    }

    private fun getMediaLiveData(mediaType: Int): LiveData<List<PhoneMedia>> {
        // Any unrecognised type falls back to videos, so a value of 0 loads videos.
        return when (mediaType) {
            MEDIA_TYPE_ALL -> MediaRepo.loadAllMedia(context2)
            MEDIA_TYPE_IMAGE -> MediaRepo.loadPhotos(context2)
            MEDIA_TYPE_VIDEO -> MediaRepo.loadVideos(context2)
            else -> MediaRepo.loadVideos(context2)
        }
    }

    /**
     * Chat always allows selection with a cancel action; moment allows it only for image-only
     * mode; sticker and any other value show a browse-only grid without a bottom bar.
     */
    private fun updateFromMode(from: Int) {
        this.from = from
        when (from) {
            FROM_CHAT -> {
                findViewById<View>(ViewIds.bottomLayout).setVisibleOrGone(true)
                actionSheet = ActionBarTextButton().apply {
                    setText(getString(R.string.cancel))
                    setOnClickListener(ClearSelectionClickListener(this@GalleryActivity))
                    setButtonEnabled(false)
                }
                titleBar.addActionItem(actionSheet!!)
                phonePhotoAdapter.isSelectionEnabled = true
            }

            FROM_MOMENT -> {
                if (mediaType == MEDIA_TYPE_IMAGE) {
                    findViewById<View>(ViewIds.bottomLayout).setVisibleOrGone(true)
                    actionSheet = ActionBarTextButton().apply {
                        setText(getString(R.string.cancel))
                        setOnClickListener(ClearSelectionClickListener(this@GalleryActivity))
                        setButtonEnabled(false)
                    }
                    titleBar.addActionItem(actionSheet!!)
                    phonePhotoAdapter.isSelectionEnabled = true
                } else {
                    findViewById<View>(ViewIds.bottomLayout).setVisibleOrGone(false)
                    phonePhotoAdapter.isSelectionEnabled = false
                }
            }

            else -> {
                findViewById<View>(ViewIds.bottomLayout).setVisibleOrGone(false)
                phonePhotoAdapter.isSelectionEnabled = false
            }
        }
    }

    fun updateSendButton() {
        // With 3 items selected in chat, the label becomes send_with_count formatted with 3; other
        // entry points use finish_with_count.
        if (phonePhotoAdapter.getSelectedCount() > 0) {
            findViewById<TextView>(ViewIds.send_btn).run {
                isEnabled = true
                text = getString(if (from == FROM_CHAT) R.string.send_with_count
                else R.string.finish_with_count, phonePhotoAdapter.getSelectedCount())
            }
            findViewById<TextView>(ViewIds.preview_btn).run {
                isEnabled = true
            }

            actionSheet?.setButtonEnabled(true)

        } else {
            findViewById<TextView>(ViewIds.send_btn).run {
                isEnabled = false
                textResource = if (from == FROM_CHAT) R.string.send else R.string.finish
            }
            findViewById<TextView>(ViewIds.preview_btn).run {
                isEnabled = false
            }
            actionSheet?.setButtonEnabled(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PREVIEW) {
            data?.run {
                // The preview's id list replaces the current selection; each id is found by a
                // linear search of mediaListData and selected at that index, in list order.
                getIntegerArrayListExtra("selected_id_list")?.let {
                    phonePhotoAdapter.run {
                        clearSelection()
                        it.map { m -> mediaListData!!.indexOfFirst {it.id == m} }
                                .forEach {
                                    select(it)
                                }
                    }
                    updateSendButton()
                }
            }
            data?.run {
                findViewById<CheckBox>(ViewIds.original_image).run {
                    // When the preview sends no "original" extra, the checkbox keeps its current
                    // state.
                    isChecked = getBooleanExtra("original", isChecked)
                }
            }
            // This comes after the selection is restored, so finishing returns whatever the
            // preview left selected.
            if (resultCode == Activity.RESULT_OK) {
                // Finish self
                finishWithSelection()
            }
        }
    }

    fun finishWithSelection() {
        with(Intent()) {
            // With nothing selected, the result is still RESULT_OK but carries neither extra.
            if (phonePhotoAdapter.getSelectedCount() > 0) {
                findViewById<CheckBox>(ViewIds.original_image).run {
                    putExtra(DATA_ORIGINAL_IMAGE, isChecked)
                }
                putParcelableArrayListExtra(DATA_SELECTED_PHOTOS,
                        ArrayList(phonePhotoAdapter.getSelectedMedia()))
            }
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    /**
     * 启动预览界面
     */
    fun startPreview(mediaList: List<PhoneMedia>?, position: Int) {
        val checkBox = findViewById<CheckBox>(ViewIds.original_image)

        // "selected_id_list" and "original" are the same keys read back in onActivityResult.
        startActivityForResult<AlbumPreviewActivity>(REQUEST_PREVIEW,
                "from" to from,
                "media_type" to mediaType,
                "media_list" to mediaList,
                "init_media_position" to position,
                "original" to checkBox.isChecked,
                "selected_id_list" to phonePhotoAdapter.getSelectedMedia().map { it.id },
                "max_selection" to maxSelection)
    }

    /**
     * Returns true, after showing an alert, when the item is over its limit. For example, a 70,000
     * ms chat video exceeds 60,999 and shows over_video_max_duration, while a 200 MiB moment video
     * passes the 300 MiB size check. The duration check runs first. The size check is skipped when
     * the file does not exist at mediaUri.
     */
    internal fun caseLimit(position: Int): Boolean {
        val item = phonePhotoAdapter.getMedia(position)
        if (item.type == PhoneMedia.typeVideo) {
            val isMoment = from == FROM_MOMENT
            val videoMaxDuration = if (isMoment) VIDEO_MAX_DURATION_MOMENT
                else VIDEO_MAX_DURATION
            val videoMaxSize = if (isMoment) VIDEO_MAX_SIZE_MOMENT
                else VIDEO_MAX_SIZE
            if (item.position > videoMaxDuration) {
                AlertHelper.show(getString(
                        if (isMoment) R.string.over_video_max_duration_moment
                        else R.string.over_video_max_duration))
                return true
            } else if (File(item.mediaUri).exists()
                    && File(item.mediaUri).length() > videoMaxSize) {
                AlertHelper.show(getString(
                        if (isMoment) R.string.over_video_max_size_moment
                        else R.string.over_video_max_size))
                return true
            }
        } else if (item.type == PhoneMedia.typeImage) {
            // Images have one size limit whatever the entry point.
            if (File(item.mediaUri).exists()
                    && File(item.mediaUri).length() > IMAGE_MAX_SIZE) {
                AlertHelper.show(getString(R.string.over_image_max_size))
                return true
            }
        }
        return false
    }
}
