/*
 * Shows phone media full-screen in a horizontally snapping list, lets the user mark items into an
 * ordered id list, and returns that list with the original checkbox state as the activity result.
 * Media comes from the intent's parcelable list or, if that is absent, from a MediaRepo load
 * observed on this activity's lifecycle. Either way, setMediaList fills the adapter and jumps to
 * the start item. Snap callbacks go through selectPosition, which keeps currentPosition and
 * refreshes the action bar checkbox and the original toggle. The from value set in setupActionBar
 * picks the action bar item, the button labels and the video limits.
 */
package com.tencent.wetalk.main.chat.image

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.PagerSnapHelper
import android.view.View
import android.widget.TextView
import com.tencent.gpframework.actionbar.ActionBarItem
import com.tencent.wetalk.R
import com.tencent.wetalk.binding.DataBindingAdapter
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.ActionBarTextButton
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.main.chat.video.PhoneMedia
import com.tencent.wetalk.repository.MediaRepo
import unnamed.OnSizeChangedListener
import unnamed.SnapHelperKt
import unnamed.SnapOnScrollListener
import kotlinx.android.synthetic.main.activity_album_preview.*
import java.io.File

class AlbumPreviewActivity : ActionBarBaseActivity() {
    companion object {
        const val EXTRA_FROM = "from"
        const val EXTRA_SELECTED_ID_LIST = "selected_id_list"
        const val EXTRA_MAX_SELECTION = "max_selection"
        const val EXTRA_INIT_MEDIA_POSITION = "init_media_position"
        const val EXTRA_MEDIA_LIST = "media_list"
        const val EXTRA_MEDIA_TYPE = "media_type"
        const val EXTRA_ORIGINAL = "original"
    }

    private lateinit var previewAdapter: DataBindingAdapter<PhoneMedia>
    private var actionBar: ActionBarItem<*>? = null
    /**
     * Ids are kept in the order they were picked; selectPosition shows an item's index plus one,
     * so the second id picked reads "2".
     */
    internal val selectedList by lazy {
        intent.getIntegerArrayListExtra(EXTRA_SELECTED_ID_LIST) ?: arrayListOf<Int>()
    }
    private val snapHelper = PagerSnapHelper()
    /**
     * A value of -1 means no item is shown, and selectMedia refuses it.
     */
    internal var currentPosition = -1
    private val maxSelection by lazy {
        intent.getIntExtra(EXTRA_MAX_SELECTION, resources.getInteger(R.integer.image_max_selection))
    }
    private val initPosition by lazy {
        intent.getIntExtra(EXTRA_INIT_MEDIA_POSITION, 0)
    }
    private val mediaList by lazy {
        intent.getParcelableArrayListExtra<PhoneMedia>(EXTRA_MEDIA_LIST)
    }
    /**
     * In loadMedia, 1 loads all media, 2 loads photos, and any other value loads videos; 3 also
     * hides the original toggle.
     */
    private val mediaType by lazy {
        intent.getIntExtra(EXTRA_MEDIA_TYPE, 1)
    }
    /**
     * This is set in setupActionBar before any list is shown; 1 gives send labels, and 3 gives the
     * longer video limits.
     */
    private var from = 1

    private fun setMediaList(list: List<PhoneMedia>?) {
        previewAdapter.setItems(list)
        // A start position out of range falls back to -1; for example, initPosition 5 with 3 items
        // gives -1, so nothing becomes current and the action bar stays as it is.
        val initPosition = initPosition.let { position ->
            if (position >= 0 && (list?.size ?: 0) > position) position else -1
        }
        previewList.scrollToPosition(initPosition)
        // This makes the start item current so the checkbox and the original toggle match it
        // before any swipe.
        selectPosition(-1, initPosition)
    }

    internal fun deselectPosition(position: Int) {
        val media = previewAdapter.getItem(position)
        selectedList.remove(media.id)
        updateSendButton()
    }

    /**
     * The oldPosition argument is not read here.
     */
    internal fun selectPosition(oldPosition: Int, position: Int) {
        currentPosition = position
        if (position != -1) {
            val media = previewAdapter.getItem(position)
            // Update action bar
            (actionBar?.getView() as TextView?)?.apply {
                isSelected = selectedList.contains(media.id)
            }
            (actionBar?.getView() as TextView?)?.run {
                val index = selectedList.indexOf(media.id)
                // Unpicked items show no number.
                text = if (index >= 0) (index + 1).toString() else null
            }
            // The original toggle shows only for non-video items, and never in video-only mode 3.
            originalImage.setVisibleOrGone(mediaType != 3 && media.type != PhoneMedia.typeVideo)
            // Passes 1f as the change payload instead of rebinding the whole item.
            previewList.adapter?.notifyItemChanged(position, 1f)
        }
    }

    private fun loadMedia(type: Int) {
        when (type) {
            1 -> MediaRepo.loadAllMedia(context2)
            2 -> MediaRepo.loadPhotos(context2)
            else -> MediaRepo.loadVideos(context2)
        }.apply {
            // Each emission replaces the list and resets to initPosition, so a later update jumps
            // back to the start item.
            observe(this@AlbumPreviewActivity, Observer { setMediaList(it) })
        }
    }

    internal fun selectMedia(position: Int): Boolean {
        // -1 means no item is shown, so there is nothing to take.
        if (position == -1) return false
        // The cap is checked before the file limits; for example, with a maximum of 9 and 9
        // picked, the tip shows without touching the file.
        if (selectedList.size >= maxSelection) {
            AlertHelper.show(getString(R.string.over_select_tips, maxSelection))
            return false
        }

        // validateMedia returns true when it has refused the item and already shown its tip.
        if (validateMedia(position)) {
            return false
        }
        val media = previewAdapter.getItem(position)
        selectedList.add(media.id)
        updateSendButton()
        return true
    }

    private fun setupActionBar(from: Int) {
        this.from = from
        // Because && binds tighter than ||, this reads as from == 1 || (from == 3 && mediaType !=
        // 3), the same test as the branch below.
        bottomLayout.setVisibleOrGone(from == 1 || from == 3 && mediaType != 3)
        getActionBarView().let { view ->
            if (from == 1 || from == 3 && mediaType != 3) {
                CheckboxStyle(view, this, from).apply {
                    actionBar = this
                    view.addActionItem(this)
                }
            } else {
                // Any other source gets a single finish button, which takes the current item and
                // closes only if the item was accepted.
                ActionBarTextButton().apply {
                    setText(getString(R.string.finish))
                    setClickListener(View.OnClickListener {
                        if (selectMedia(currentPosition)) {
                            setResult(Activity.RESULT_OK, createResultIntent())
                            finish()
                        }
                    })
                    view.addActionItem(this)
                }
            }
        }
    }

    internal fun createResultIntent() = Intent().apply {
        putIntegerArrayListExtra(EXTRA_SELECTED_ID_LIST, selectedList)
        putExtra(EXTRA_ORIGINAL, originalImage.isChecked)
    }

    private fun initViews() {
        getActionBarView().run {
            // Copies the content background so the action bar blends with the black preview.
            background = contentView.background
            setBackButtonClick(ActionBarBackListener(this@AlbumPreviewActivity))
        }
        previewAdapter = AlbumPreviewAdapter(this, this, R.layout.item_preview_media).apply {
            this.setSubItemClickListener(AlbumPreviewVideoClickListener(this, this@AlbumPreviewActivity))
        }
        previewList.adapter = previewAdapter
        // selectPosition receives the old and new positions whenever the snapped page changes.
        SnapHelperKt.attachSnapHelperWithListener(previewList, snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, OnSizeChangedListener { oldPosition, position -> selectPosition(oldPosition, position) })
        originalImage.isChecked = intent.getBooleanExtra(EXTRA_ORIGINAL, false)
        sendBtn.setOnClickListener {
            // Nothing picked yet: the item shown is taken; the result is sent even if it is refused.
            if (selectedList.isEmpty()) selectMedia(currentPosition)
            setResult(Activity.RESULT_OK, createResultIntent())
            finish()
        }
    }

    private fun updateSendButton() {
        if (selectedList.size > 0) {
            sendBtn.text = getString(
                if (from == 1) R.string.send_with_count else R.string.finish_with_count, selectedList.size)
        } else {
            sendBtn.setText(if (from == 1) R.string.send else R.string.finish)
        }
    }

    override fun getDefaultBackgroundColor() = Color.BLACK

    override fun onBackPressed() {
        // Even on cancel, the current ids and original flag are returned, so the caller can read
        // changes made here.
        setResult(Activity.RESULT_CANCELED, createResultIntent())
        super.onBackPressed()
    }

    /**
     * Views must exist before setupActionBar touches bottomLayout, and the action bar item must
     * exist before setMediaList calls selectPosition.
     */
    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_album_preview)
        initViews()
        setupActionBar(
                intent.getIntExtra(EXTRA_FROM, 1)
        )
        mediaList?.run {
            setMediaList(this)
        } ?: loadMedia(mediaType)
        // Labels the button from the incoming ids, for example "send with count" for 2 preselected
        // ids when from is 1.
        updateSendButton()
    }

    /**
     * Returns true and shows a tip when the item breaks a limit. Images over 10 MiB are refused.
     * Videos are compared first on their position value (180999 for from 3, 60999 otherwise) and
     * then on size (300 MiB or 50 MiB), so only one tip shows. A file that does not exist passes
     * the size checks.
     */
    private fun validateMedia(position: Int): Boolean {
        var tips: String? = null

        val mediaWithId = previewAdapter.getItem(position)
        when (mediaWithId.type) {
            PhoneMedia.typeImage ->
                if (File(mediaWithId.mediaUri).exists() && File(mediaWithId.mediaUri).length() > 10L * 1024L * 1024L)
                    tips = getString(R.string.over_image_max_size)

            PhoneMedia.typeVideo -> {
                val isMoment: Boolean = from == 3
                val mMaxDuration = if (isMoment) 180999 else 60999
                val mMaxFileSize = if (isMoment) 300L * 1024L * 1024L else 50L * 1024L * 1024L
                if (mediaWithId.position > mMaxDuration)
                    tips = getString(if (isMoment) R.string.over_video_max_duration_moment else R.string.over_video_max_duration)
                else if (File(mediaWithId.mediaUri).exists() && File(mediaWithId.mediaUri).length() > mMaxFileSize)
                    tips = getString(if (isMoment) R.string.over_video_max_size_moment else R.string.over_video_max_size)
            }
        }

        if (null != tips) {
            AlertHelper.show(tips)
            return true
        }
        return false
    }
}
