/*
 * Screen for writing and publishing a moment made of text plus either images or one video. Text is
 * typed into momentMsg, and picked media are kept in momentDataAdapter. Camera, gallery and
 * recorder screens are opened from two action sheets and report back through onActivityResult.
 * Publishing runs startUploadJob: it uploads the media on the IO dispatcher, then publishMoment
 * posts the JSON content with guildId. The emotion panel is a fragment stacked over the layout,
 * and popBackStackIfNeeded closes it at once or defers the pop to onResume while the screen is
 * paused.
 */
package com.tencent.wetalk.minepage.moment.create

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.io.File
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.TextActionButton
import com.tencent.wetalk.core.coroutines.asyncLifecycle
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.httpservice.CreateMomentReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.PicInfo
import com.tencent.wetalk.main.chat.emotion.EmotionCategory
import com.tencent.wetalk.main.chat.emotion.EmotionFragment
import com.tencent.wetalk.main.chat.image.GalleryActivity
import com.tencent.wetalk.main.chat.video.MediaFileUtils
import com.tencent.wetalk.main.chat.video.PhoneMedia
import com.tencent.wetalk.main.chat.video.VideoUploader
import com.tencent.wetalk.minepage.moment.MomentContentInfo
import com.tencent.wetalk.minepage.moment.MomentGridItemDecoration
import com.tencent.wetalk.minepage.moment.MomentImgInfo
import com.tencent.wetalk.minepage.moment.MomentVideoInfo
import com.tencent.wetalk.minepage.moment.video.VideoRecordActivity
import com.tencent.wetalk.settings.ImageChooseActivity
import com.tencent.wetalk.settings.PicUploadHelper
import kotlinx.android.synthetic.main.activity_create_moment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.inputMethodManager
import com.tencent.wetalk.core.alert.ActionSheetDialog
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import unnamed.CommonToast
import unnamed.DialogBuilder
import unnamed.DisplayUtils
import com.tencent.wetalk.main.chat.emotion.emoji.EmojiItem
import unnamed.JsonSerializer
import unnamed.LogUtil

/**
 * Acts as the adapter's listener for deleting and adding media, and as the emoji panel's item
 * click listener.
 */
class CreateMomentActivity : ActionBarBaseActivity(), MomentDataAdapter.MomentImageListener, EmotionCategory.OnItemClickListener {

    companion object {
        /**
         * The four codes let onActivityResult tell which screen returned; each branch reads
         * different extras.
         */
        const val REQUEST_CODE_TAKE_PICTURE = 101
        const val REQUEST_CODE_IMAGE_PICKER = 102
        const val REQUEST_CODE_TAKE_VIDEO = 103
        const val REQUEST_CODE_VIDEO_PICKER = 104

        private val TAG = LogUtil.Logger("CreateMomentActivityTag")

        /**
         * guildId may be null; it travels as the "guild_id" extra and is read back by the guildId
         * property below.
         */
        fun launch(activity: Activity, guildId: String? = null) {
            activity.startActivity<CreateMomentActivity>("guild_id" to guildId)
        }
    }

    /**
     * Null when the screen was opened without a guild; it is passed unchanged into
     * CreateMomentReq.
     */
    private val guildId: String? by lazy { intent.getStringExtra("guild_id") }

    /**
     * Within this class it only feeds the counter label, as the second number in the moment_length
     * format.
     */
    val maxMomentLength by lazy { CommentMaxLengthProvider(this@CreateMomentActivity).commentMaxLength }
    /**
     * Bounds the gallery request: with a limit of 9 and 3 images already added, the picker is
     * asked for at most 6 more.
     */
    private val maxImageSelection by lazy { ImageMaxSelectionProvider(this@CreateMomentActivity).imageMaxSelection }
    private val maxVideoSelection by lazy { MaxVideoSelectionProvider(this@CreateMomentActivity).invoke() }

    private val cancelActionBarItem: TextActionButton by lazy {
        CancelButtonProvider(this@CreateMomentActivity).invoke()
    }

    private val publishActionBarItem: TextActionButton by lazy {
        PublishLoadingDialogFactory(this@CreateMomentActivity).invoke()
    }

    private val momentDataAdapter: MomentDataAdapter by lazy {
        MomentPublisherFactory(this@CreateMomentActivity).invoke()
    }

    /**
     * Non-null while that sheet exists, so a second tap does not stack another sheet; its
     * ON_DESTROY observer clears it.
     */
    private var imageActionSheet: ActionSheetDialog? = null
    private var videoActionSheet: ActionSheetDialog? = null
    // 0 when the video was recorded, 1 when it was picked from the gallery
    private var pickSource: Int = 0
    private val emotionFragment: EmotionFragment by lazy {
        EmotionFragmentProvider(this@CreateMomentActivity).invoke()
    }
    /**
     * Records a pop requested while paused, so onResume can perform it later.
     */
    private var pendingPopBack = false
    /**
     * The current publish coroutine; it blocks a second publish while active and is cancelled in
     * onDestroy.
     */
    private var uploadJob: Job? = null

    /**
     * After the adapter removes an item, publish and media buttons are re-evaluated against the
     * new counts.
     */
    override fun onDeleteItem() {
        updateActionButtons()
    }

    override fun onAddImage() {
        popBackStackIfNeeded()
        hideKeyboard()
        showImageActionSheet()
    }

    /**
     * Returning true consumes the back key, so the screen only closes through confirmExit's
     * decision.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_create_moment)
        initViews()
    }

    /**
     * Hands the request code and grant results on to the two-argument overload with the same name.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * A tap outside the focused EditText hides the keyboard and drops focus; the event still goes
     * to super, so the tapped view gets it too.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focused = currentFocus
            if (focused != null && focused is EditText && !isTouchInside(focused, ev)) {
                val inputMgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMgr.hideSoftInputFromWindow(focused.windowToken, 0)
                focused.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled or failed pick leaves the current media untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_TAKE_PICTURE -> {
                // Missing width or height extras become -1; the photo is wrapped as a single png
                // PhoneMedia and added like a gallery pick.
                val imagePath = intent?.getStringExtra("CHOOSE_IMAGE")
                val width = intent?.getIntExtra("CHOOSE_IMAGE_WIDTH", -1) ?: -1
                val height = intent?.getIntExtra("CHOOSE_IMAGE_HEIGHT", -1) ?: -1
                imagePath?.let {
                    addPickedMediaList(listOf(PhoneMedia(PhoneMedia.typeImage, 0, "", it, width, height, "png")))
                }
            }

            REQUEST_CODE_IMAGE_PICKER -> {
                // When the flag is true, every returned PhotoMedia gets selected = true before it
                // is added.
                val original = intent?.getBooleanExtra("original_image", false) ?: false
                intent?.getParcelableArrayListExtra<PhoneMedia>("selected_photos")?.let { photos ->
                    if (original) {
                        photos.forEach { it.selected = true }
                    }
                    addPickedMediaList(photos)
                }
            }

            REQUEST_CODE_TAKE_VIDEO -> {
                // A recorded video is stored with source 0.
                intent?.getParcelableExtra<PhoneMedia>("video_path")?.let {
                    setPickedMedia(it, 0)
                }
            }

            REQUEST_CODE_VIDEO_PICKER -> {
                // The video picker gets no selection limit, so only the first returned item is
                // used, with source 1.
                intent?.getParcelableArrayListExtra<PhoneMedia>("selected_photos")?.let { photos ->
                    photos.takeIf { it.isNotEmpty() }?.firstOrNull()?.let {
                        setPickedMedia(it, 1)
                    }
                }
            }
        }
    }

    /**
     * Selection ends can be -1 or reversed, so they are clamped and ordered: a selection from 5
     * back to 2 replaces characters 2..5 with the emoji text.
     */
    override fun onItemClick(category: EmotionCategory, item: Any) {
        if (item is EmojiItem) {
            val emojiString = item.emoji
            if (emojiString != null) {
                val start = momentMsg.selectionStart.coerceAtLeast(0)
                val end = momentMsg.selectionEnd.coerceAtLeast(0)
                val insertSeq = emojiString.text
                momentMsg.text?.replace(Math.min(start, end), Math.max(start, end), insertSeq, 0, insertSeq.length)
            } else if (item == EmojiItem.getDelete()) {
                // The delete item sends a synthetic DEL key down event, so the EditText erases
                // exactly as a soft-keyboard backspace would.
                val event = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE)
                momentMsg.dispatchKeyEvent(event)
            }
        }
    }

    private fun initViews() {
        actionBarView.setBackButtonVisible(false)
        // The custom cancel item replaces the hidden back arrow and goes through the same exit
        // check as the back key.
        cancelActionBarItem.let { item ->
            item.setClickListener {
                confirmExit()
            }
            actionBarView.addLeftItem(item)
        }

        // Publish starts disabled; updateActionButtons enables it once there is text or media.
        publishActionBarItem.let { item ->
            item.setEnabledFlag(false)
            item.setClickListener {
                popBackStackIfNeeded()
                // The `!= true` check covers both a null job and a finished one, so repeated taps
                // during an upload start nothing new.
                if (uploadJob?.isActive != true) {
                    uploadJob = startUploadJob()
                }
            }
            actionBarView.addRightItem(item)
        }

        imageAction.run {
            setOnClickListener {
                popBackStackIfNeeded()
                hideKeyboard()
                showImageActionSheet()
            }
        }
        videoAction.run {
            setOnClickListener {
                popBackStackIfNeeded()
                hideKeyboard()
                showVideoActionSheet()
            }
        }
        emojiBtn.setOnClickListener { view ->
            toggleEmotion(view, true)
        }
        // Seeds the counter with 0 before any typing; the watcher below then refreshes it with the
        // real length.
        inputCount.text = String.format(getString(R.string.moment_length), 0, maxMomentLength)

        momentMsg.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                inputCount.text = String.format(getString(R.string.moment_length), s?.length ?: 0, maxMomentLength)
                updateActionButtons()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Returning false lets the EditText still handle the touch for cursor placement and the
        // keyboard, after any open panel is popped.
        momentMsg.setOnTouchListener { _, _ ->
            popBackStackIfNeeded()
            false
        }

        // The adapter starts in replace mode; addPickedMediaList and setPickedMedia check this
        // flag when choosing a layout manager.
        momentDataAdapter.setReplaceMode(true)

        // A linear layout is the starting state; picks may later swap it for a three-column grid.
        momentDataList.run {
            layoutManager = LinearLayoutManager(this@CreateMomentActivity)
            adapter = momentDataAdapter
            addItemDecoration(MomentGridItemDecoration(DisplayUtils.dpToPxSystem(4.0f), false))
        }
    }

    /**
     * The fragment is added 40 ms after the pop and keyboard-hide requests made just before it,
     * inside findSeekFragmentLayer.
     */
    private fun showFragmentDelayed(fragment: Fragment) {
        popBackStackIfNeeded()
        hideKeyboard()
        contentView.postDelayed({
            supportFragmentManager.inTransaction { add(R.id.findSeekFragmentLayer, fragment) }
        }, 40L)
    }

    // Uploads the picked media, then publishes the moment
    fun startUploadJob() = GlobalScope.launch(Dispatchers.Main) {
        // A null Editable becomes an empty message, so a media-only moment is sent with "".
        val msg = momentMsg.text?.toString().orEmpty()
        // Images win over video, and text alone is published only when the adapter has neither.
        when {
            momentDataAdapter.imageCount() > 0 -> {
                // map runs each upload in turn. The first null result returns from the whole
                // coroutine, so nothing is published and any images already uploaded are not used.
                val images = momentDataAdapter.images.map { media ->
                    withContext(Dispatchers.IO) { uploadImage(media.mediaUri, media) }?.let { MomentImgInfo(it.url, media.width, media.height, 0L) } ?: return@launch
                }
                publishMoment(msg, images, null)
            }
            momentDataAdapter.videoCount() > 0 -> {
                val media = momentDataAdapter.videos.first()
                // A failed video upload also abandons the publish. uploadVideo logs the error and
                // shows a toast.
                val result = withContext(Dispatchers.IO) { uploadVideo(media) } ?: return@launch
                // Null sign, URL or fileId become empty strings. The size comes from File.length,
                // which is 0 when the local file no longer exists.
                publishMoment(msg, null, MomentVideoInfo(result.sign.orEmpty(), result.uploadUrl.orEmpty(), media.width, media.height, media.position, result.fileId.orEmpty(), File(media.mediaUri).length()))
            }
            else -> publishMoment(msg, null, null)
        }
    }

    /**
     * The type code follows which content is present: 2 for images, 3 for video, 1 for text only.
     * images is checked first if both are given.
     */
    internal fun publishMoment(msg: String, images: List<MomentImgInfo>?, video: MomentVideoInfo?) {
        val type = when {
            images != null -> 2
            video != null -> 3
            else -> 1
        }

        val contentMap = MomentContentInfo(msg, images, video)
        // A fresh serializer is configured on each call and turns text, images and video into the
        // JSON content string.
        val json = JsonSerializer().apply { setup() }.mapper.writeValueAsString(contentMap)
        asyncLifecycle {
            val resp = HttpServices.getWeTalkService().addMoment(CreateMomentReq(type, json, guildId)).awaitWrapped()
            // On success the screen is left through onBackPressed, which does not go through the
            // confirmExit dialog tied to onKeyDown; any other response only shows a generic
            // failure toast.
            if (resp is ApiSuccessResponse) {
                onBackPressed()
            } else {
                CommonToast.showToast(getString(R.string.text_operate_failed))
            }
        }
    }

    /**
     * The give-up dialog appears only when there is something to lose; otherwise the screen
     * finishes at once.
     */
    fun confirmExit() {
        if (hasUnsavedContent()) {
            DialogBuilder.create(context2).run {
                setMessage(getString(R.string.give_up_modify_moment_title))
                setPositiveClickListener(DialogInterface.OnClickListener { _, _ ->
                    finish()
                })
                setNegativeClickListener(DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
                show()
            }
        } else {
            finish()
        }
    }

    /**
     * Whitespace-only text does not count: "   " with no media returns false, which disables
     * publish and skips the exit dialog.
     */
    private fun hasUnsavedContent(): Boolean {
        return (momentMsg.text != null && !momentMsg.text!!.isBlank()) || momentDataAdapter.itemCount > 0
    }

    /**
     * While isPaused() is true the pop is only recorded; onResume calls back here to perform it.
     */
    fun popBackStackIfNeeded() {
        if (isPaused()) {
            pendingPopBack = true
        }else {
            supportFragmentManager.popBackStack()
            pendingPopBack = false
        }
    }

    /**
     * The button's selected flag tracks whether the panel is shown. When the panel opens, a
     * callback is registered that deselects the button when the emotion fragment is destroyed and
     * then unregisters itself; the final line flips the flag for both branches.
     */
    fun toggleEmotion(view: View, showKeyboard: Boolean) {
        val emotionFragment = emotionFragment

        if (view.isSelected) {
            popBackStackIfNeeded()
            if (showKeyboard) {
                contentView.postDelayed({
                    this@CreateMomentActivity.showKeyboard()
                }, 40L)
            }
        } else {
            showFragmentDelayed(emotionFragment)
            supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    if (f == emotionFragment) {
                        view.isSelected = false
                        fm.unregisterFragmentLifecycleCallbacks(this)
                    }
                }
            }, false)
            if (showKeyboard) {
                // Focus moves to the message field so emoji picks and synthetic deletes act on it.
                momentMsg.requestFocus()
            }
        }

        view.isSelected = !view.isSelected
    }

    fun showKeyboard() {
        val inputMgr = inputMethodManager
        // SHOW_FORCED asks for the keyboard even though the request comes from code, not a tap.
        inputMgr.showSoftInput(momentMsg, InputMethodManager.SHOW_FORCED)
        momentMsg.requestFocus()
    }

    fun hideKeyboard() {
        val inputMgr = inputMethodManager
        inputMgr.hideSoftInputFromWindow(momentMsg.windowToken, 0)
        momentMsg.clearFocus()
    }

    /**
     * Publish is enabled exactly when hasUnsavedContent is true; the media buttons depend on
     * replace mode and the adapter's image and video counts.
     */
    fun updateActionButtons() {
        publishActionBarItem.setEnabledFlag(hasUnsavedContent())
        imageAction.isEnabled = momentDataAdapter.isReplaceMode() || momentDataAdapter.imageCount() < maxImageSelection
        videoAction.isEnabled = !momentDataAdapter.isReplaceMode() || momentDataAdapter.videoCount() < maxVideoSelection
    }

    /**
     * In replace mode the list switches to a vertical three-column grid before the images are
     * added.
     */
    private fun addPickedMediaList(mediaList: List<PhoneMedia>) {
        if (momentDataAdapter.isReplaceMode()) {
            momentDataList.layoutManager = GridLayoutManager(context2, 3, LinearLayoutManager.VERTICAL, false)
        }
        momentDataAdapter.addImages(mediaList)
        updateActionButtons()
    }

    /**
     * Outside replace mode the list uses a linear layout for the video; the source is stored first
     * so it is set before the adapter changes.
     */
    private fun setPickedMedia(media: PhoneMedia, source: Int) {
        pickSource = source
        if (!momentDataAdapter.isReplaceMode()) {
            momentDataList.layoutManager = LinearLayoutManager(context2)
        }
        momentDataAdapter.addVideo(media)
        updateActionButtons()
    }

    fun showImageActionSheet() {
        if (imageActionSheet != null) {
            return
        }

        // Two entries: camera or gallery. Each goes through its permission-checking wrapper before
        // the real launch.
        val mainItems = listOf(
                ActionSheetDialog.TextItem(R.string.moment_take_picture, action = { takePictureWithPermissionCheck() }),
                ActionSheetDialog.TextItem(R.string.moment_select_picture, action = { showImagePickerWithPermissionCheck() })
        )

        val actionSheet = ActionSheetDialog.build(mainItems)
        // When the sheet is destroyed, the observer removes itself and clears the field, so the
        // next tap can build a new sheet.
        actionSheet.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                actionSheet.lifecycle.removeObserver(this)
                imageActionSheet = null
            }
        })
        actionSheet.show(supportFragmentManager, "imageActionSheet")
        imageActionSheet = actionSheet
    }

    fun showVideoActionSheet() {
        if (videoActionSheet != null) {
            return
        }

        val mainItems = listOf(
                ActionSheetDialog.TextItem(R.string.moment_take_video, action = { takeVideoWithPermissionCheck() }),
                ActionSheetDialog.TextItem(R.string.moment_select_video, action = { showVideoPickerWithPermissionCheck() })
        )

        val actionSheet = ActionSheetDialog.build(mainItems)
        // Same cleanup as the image sheet, so videoActionSheet is reset when this sheet goes away.
        actionSheet.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                actionSheet.lifecycle.removeObserver(this)
                videoActionSheet = null
            }
        })
        actionSheet.show(supportFragmentManager, "videoActionSheet")
        videoActionSheet = actionSheet
    }

    fun takePicture() {
        // The result returns through REQUEST_CODE_TAKE_PICTURE with the CHOOSE_IMAGE path and size
        // extras.
        ImageChooseActivity.launchForTakeImageWithoutCrop(this, REQUEST_CODE_TAKE_PICTURE)
    }

    fun takeVideo() {
        // The recorder returns a PhoneMedia under "video_path", handled in the
        // REQUEST_CODE_TAKE_VIDEO branch.
        startActivityForResult<VideoRecordActivity>(REQUEST_CODE_TAKE_VIDEO)
    }

    fun showImagePicker() {
        // max_selection is the room left under the image limit, computed when the picker opens.
        startActivityForResult<GalleryActivity>(REQUEST_CODE_IMAGE_PICKER,
                "from" to 3,
                "media_type" to 2,
                "max_selection" to (maxImageSelection - momentDataAdapter.imageCount())
        )
    }

    fun showVideoPicker() {
        // No max_selection is passed; the result branch keeps only the first item.
        startActivityForResult<GalleryActivity>(REQUEST_CODE_VIDEO_PICKER,
                "from" to 3,
                "media_type" to 3
        )
    }

    /**
     * Denial handlers only show a toast; the current picks stay as they are.
     */
    fun onTakePicturePermissionDenied() {
        CommonToast.showToast(getString(R.string.no_permission_take_picture))
    }

    fun onTakeVideoPermissionDenied() {
        CommonToast.showToast(getString(R.string.no_permission_take_video))
    }

    fun onStoragePermissionDenied() {
        CommonToast.showToast(getString(R.string.no_permission_storage))
    }

    /**
     * Compares the tap with the view's position in the window. The bounds are strict, so a view at
     * left 100 with width 200 counts only x values between 101 and 299 as inside.
     */
    private fun isTouchInside(view: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN) {
            return false
        }

        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + view.height
        val right = left + view.width
        return event.x > left && event.x < right && event.y > top && event.y < bottom
    }

    override fun onResume() {
        super.onResume()
        // Replays a pop that was deferred while the screen was paused.
        if (pendingPopBack) {
            popBackStackIfNeeded()
        }
    }

    override fun onDestroy() {
        // The upload runs in GlobalScope, which is not tied to this activity, so it is cancelled
        // here explicitly.
        uploadJob?.cancel()
        super.onDestroy()
    }

    suspend fun uploadImage(path: String, media: PhoneMedia): PicInfo? {
        // checkImagePath runs on the Default dispatcher before the upload, which runs on the
        // caller's dispatcher (IO in startUploadJob).
        withContext(Dispatchers.Default) { checkImagePath(media) }
        return try {
            TAG.info("upload image path = $path")
            // The file name is generated for the MomentImage type; the upload call blocks until it
            // returns the PicInfo whose url becomes MomentImgInfo.url.
            PicUploadHelper.uploadImageSync(
                path,
                PicUploadHelper.generateImageName(PicUploadHelper.ImageType.MomentImage)
            )
        } catch (e: Throwable) {
            // Any throwable is logged and shown as a toast on the UI thread (its message, or a
            // generic text), then turned into null, which makes startUploadJob abandon the
            // publish.
            TAG.error("upload fail = $e")
            runOnUiThread {
                CommonToast.showToast(e.message ?: getString(R.string.text_operate_failed))
            }
            null
        }
    }

    suspend fun uploadVideo(media: PhoneMedia): VideoUploader.UploadResult? {
        return try {
            // The cover is saved before the upload starts, and progress is ignored because an
            // empty callback is passed.
            val uploadResult = VideoUploader.upload(
                sourceUrl = media.mediaUri,
                // the cover: the video's first frame
                localPath = MediaFileUtils.saveVideoCover(media.mediaUri),
                progressCallback = {}
            )
            uploadResult
        } catch (e: Throwable) {
            // Any failure returns null after a log and a toast on the UI thread.
            TAG.error("upload video fail = $e")
            runOnUiThread {
                CommonToast.showToast(e.message ?: getString(R.string.text_operate_failed))
            }
            null
        }
    }
}
