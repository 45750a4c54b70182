/*
 * Runs a screen for writing a notice for a guild. The notice can have text, one optional image
 * from the camera or the gallery, and two switches, and it is published over HTTP. A picked image
 * goes through onActivityResult, then onSelectedImage, then processSelectedMedia. Only after that
 * is it stored in selectedMedia, and onMediaChanged shows the image group and refreshes the
 * publish button. Publishing uploads the shown image on the IO dispatcher and then calls
 * submitNotice, which sends a CreateNoticeReq and hands the result to the success or failure
 * handler. The back key and the cancel item both go through confirmExit.
 */
package com.tencent.wetalk.notice

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.support.constraint.Group
import android.support.text.emoji.widget.EmojiAppCompatEditText
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.isVisible
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.extension.toInt
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.CreateNoticeReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.NoticeInfo
import com.tencent.wetalk.httpservice.model.PicInfo
import com.tencent.wetalk.main.chat.image.GalleryActivity
import com.tencent.wetalk.main.chat.image.ImageViewerDialog
import com.tencent.wetalk.main.chat.image.ViewImageInfo
import com.tencent.wetalk.main.chat.video.PhoneMedia
import com.tencent.wetalk.settings.ImageChooseActivity
import com.tencent.wetalk.settings.SettingsUrls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.jetbrains.anko.inputMethodManager
import com.tencent.wetalk.core.alert.ActionSheetDialog
import org.jetbrains.anko.startActivityForResult
import unnamed.CommonToast
import unnamed.DialogBuilder
import unnamed.DisplayUtils
import unnamed.JsonSerializer
import unnamed.Logging

open class CreateNoticeActivity : ActionBarBaseActivity() {

  /**
   * Read once from resources. In this class it only feeds the counter text and does not cut the
   * input.
   */
  val maxNoticeLength by lazy {
    resources.getInteger(R.integer.max_notice_length)
  }

  private val maxImageSelection by lazy {
    resources.getInteger(R.integer.max_image_selection)
  }

  private val cancelActionBarItem by lazy {
    CommonTextActionBarItem(getString(R.string.cancel)).apply { setEnabledFlag(true) }
  }

  /**
   * Starts disabled. updatePublishState enables it only while the text is not blank.
   */
  private val publishActionBarItem by lazy {
    CommonTextActionBarItem(getString(R.string.create_channel_publish)).apply { setEnabledFlag(false) }
  }

  /**
   * Taken from the extra that launch puts under KEY_GUILD_ID. It is null if the activity is
   * started without that extra.
   */
  protected val guildId by lazy {
    intent.getStringExtra(KEY_GUILD_ID)
  }

  /**
   * Non-null while an image is picked. The publish click uses it with !! whenever the image group
   * is visible, so deleting the image must also hide that group.
   */
  var selectedMedia: PhoneMedia? = null

  /**
   * Holds the open sheet so that a second tap does not stack another one. It is cleared when the
   * sheet is destroyed.
   */
  private var imageActionSheet: ActionSheetDialog? = null

  /**
   * Blocks a second publish while one is running. It is reset when the publish coroutine
   * completes, whether it succeeded, failed or returned early.
   */
  private var publishing = false

  fun onStoragePermissionDenied() {
    CommonToast.showToast(getString(R.string.no_permission_storage))
  }

  fun onTakePicturePermissionDenied() {
    CommonToast.showToast(getString(R.string.no_permission_take_picture))
  }

  /**
   * A touch that starts outside the focused EditText hides the keyboard and clears focus. The
   * event is still passed on, so the tapped view reacts as usual.
   */
  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    if (ev.action == MotionEvent.ACTION_DOWN) {
      val view = currentFocus
      if (view != null && view is EditText && !isTouchInside(view, ev)) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
      }
    }
    return super.dispatchTouchEvent(ev)
  }

  override fun onCreate() {
    super.onCreate()
    setContentView(R.layout.activity_create_notice)
    setupViews()
  }

  /**
   * Returning true consumes the back key, so the activity only closes through confirmExit.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    when (keyCode) {
      KeyEvent.KEYCODE_BACK -> {
        confirmExit()
        return true
      }
      else -> {
        return super.onKeyDown(keyCode, event)
      }
    }
  }

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Permission results are passed on to CreateNoticePermissionsKt with this activity and the
    // grant array.
    CreateNoticePermissionsKt.onRequestPermissionsResult(this, requestCode, grantResults)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled pickers leave the current image unchanged.
    if (resultCode != RESULT_OK) {
      return
    }
    when (requestCode) {
      REQUEST_CODE_CHOOSE_IMAGE -> {
        val imgPath: String?
        val width: Int
        val height: Int
        imgPath = data?.getStringExtra("CHOOSE_IMAGE")
        // A missing width or height extra becomes -1.
        width = data?.getIntExtra("CHOOSE_IMAGE_WIDTH", -1) ?: -1
        height = data?.getIntExtra("CHOOSE_IMAGE_HEIGHT", -1) ?: -1

        imgPath?.also {
          // The format is always set to "png" for camera results, whatever the file is.
          PhoneMedia(PhoneMedia.typeImage, 0, "", it, width, height, "png").also {
            onSelectedImage(it)
          }
        }
      }
      REQUEST_CODE_SELECT_IMAGE -> {
        val isOriginal = data?.getBooleanExtra("original_image", false) ?: false
        // The gallery returns a list, but only its first item is used. When "original_image" is
        // set, each item is marked selected first.
        data?.getParcelableArrayListExtra<PhoneMedia>("selected_photos")?.let {
          if (isOriginal) {
            it.forEach { media -> media.selected = true }
          }
          onSelectedImage(it[0])
        }
      }
    }
  }

  fun confirmExit() {
    // Only non-blank text triggers the discard prompt. An image with empty text closes at once.
    if (hasNoticeText()) {
      DialogBuilder.create(context2).apply {
        setMessage(getString(R.string.give_up_modify_moment_title))
        setPositiveClickListener(DialogInterface.OnClickListener { _, _ -> finish() })
        setNegativeClickListener(DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
      }.show()
    } else {
      finish()
    }
  }

  protected open fun setupViews() {
    actionBarView.setBackButtonVisible(false)
    actionBarView.addLeftItem(cancelActionBarItem.also { item ->
      item.setClickListener { _ ->
        confirmExit()
      }
    })
    actionBarView.addActionItem(publishActionBarItem.also { item ->
      item.setEnabledFlag(false)
      item.setClickListener { _ ->
        if (publishing) return@setClickListener
        publishing = true
        // The IO upload runs before submitNotice, so the notice carries the uploaded URL. If the
        // upload returns null, the coroutine ends without submitting.
        this@CreateNoticeActivity.launchLifecycle {
          // The selected image is uploaded first; its upload result goes along with the notice
          val noticeImgInfo = if (isImageGroupShown()) {
            val media = selectedMedia!!
            val picInfo = withContext(Dispatchers.IO) { uploadImage(media.mediaUri) } ?: return@launchLifecycle
            // The image's size comes from the picked media, not from the upload result.
            NoticeImgInfo(picInfo.url, media.width, media.height, 0)
          } else {
            null
          }
          // The text is read when the upload finishes, not when the button was tapped.
          submitNotice(findViewById<EmojiAppCompatEditText>(R.id.noticeMsg).text.toString(), noticeImgInfo)
        }.invokeOnCompletion { publishing = false }
      }
    })

    findViewById<ImageView>(R.id.imageAction).setOnClickListener { view ->
      hideKeyboard()
      showImageActionSheet()
    }

    with(findViewById<TextView>(R.id.inputCount)) {
      text = String.format(getString(R.string.moment_length), 0, maxNoticeLength)
    }

    with(findViewById<EmojiAppCompatEditText>(R.id.noticeMsg)) {
      addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
          this@CreateNoticeActivity.findViewById<TextView>(R.id.inputCount).text =
              String.format(getString(R.string.moment_length), s.length, maxNoticeLength)
          updatePublishState()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
      })
      // While a finger is down, the parent is told not to intercept touches, so the text field can
      // scroll inside a scrolling parent. ACTION_UP releases this. Returning false lets the
      // EditText still handle the touch.
      setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
          v!!.parent.requestDisallowInterceptTouchEvent(true)
          if (event!!.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
            v.parent.requestDisallowInterceptTouchEvent(false)
          }
          return false
        }
      })
    }

    // Both switch rows use the same row layout. The checkbox is not clickable, so only the row
    // click changes it.
    with(findViewById<View>(R.id.topPreference)) {
      this.setBackgroundColor(Color.TRANSPARENT)
      findViewById<TextView>(R.id.title).text = getString(R.string.top_channel_title)

      findViewById<CheckBox>(R.id.switchValue).isVisible = true
      findViewById<CheckBox>(R.id.switchValue).isClickable = false
      findViewById<CheckBox>(R.id.switchValue).isChecked = false
      setOnClickListener {
        // 每次点击时进行值的反转
        findViewById<CheckBox>(R.id.switchValue).isChecked = !findViewById<CheckBox>(R.id.switchValue).isChecked
      }
    }

    with(findViewById<View>(R.id.showToNewPreference)) {
      this.setBackgroundColor(Color.TRANSPARENT)
      findViewById<TextView>(R.id.title).text = getString(R.string.show_to_new)

      findViewById<CheckBox>(R.id.switchValue).isVisible = true
      findViewById<CheckBox>(R.id.switchValue).isClickable = false
      findViewById<CheckBox>(R.id.switchValue).isChecked = false
      setOnClickListener {
        // 每次点击时进行值的反转
        findViewById<CheckBox>(R.id.switchValue).isChecked = !findViewById<CheckBox>(R.id.switchValue).isChecked
      }
    }

    findViewById<ImageView>(R.id.image).setOnClickListener {
      hideKeyboard()
      showImagePreview()
    }

    // Clearing selectedMedia and calling onMediaChanged hides the group, which keeps the !! in the
    // publish click from failing.
    findViewById<ImageView>(R.id.deleteImgBtn).setOnClickListener {
      selectedMedia = null
      onMediaChanged()
    }
  }

  /**
   * Text that is only whitespace counts as no text.
   */
  protected open fun hasNoticeText(): Boolean {
    return findViewById<EmojiAppCompatEditText>(R.id.noticeMsg).text != null &&
        findViewById<EmojiAppCompatEditText>(R.id.noticeMsg).text!!.isNotBlank()
  }

  fun updatePublishState() {
    publishActionBarItem.setEnabledFlag(hasNoticeText())
    // The image button stays disabled while an image is shown, which limits the notice to one
    // image.
    findViewById<ImageView>(R.id.imageAction).isEnabled = !isImageGroupShown()
  }

  private fun isImageGroupShown(): Boolean {
    return findViewById<Group>(R.id.imageGroup).isVisible
  }

  fun hideKeyboard() {
    findViewById<EmojiAppCompatEditText>(R.id.noticeMsg).apply {
      inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
    findViewById<EmojiAppCompatEditText>(R.id.noticeMsg).clearFocus()
  }

  /**
   * The image group is shown only while selectedMedia is non-null. The button states are then
   * recomputed from the new visibility.
   */
  fun onMediaChanged() {
    launchLifecycle {
      val imageSelected = selectedMedia != null
      findViewById<Group>(R.id.imageGroup).setVisibleOrGone(imageSelected)

      updatePublishState()
    }
  }

  /**
   * Compares the event's x and y with the view's bounds in window coordinates, using strict
   * bounds. For a view at left 100 with width 200, x must lie strictly between 100 and 300, so a
   * touch on the edge counts as outside.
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

  fun showImageActionSheet() {
    // If a sheet is already showing, nothing happens.
    imageActionSheet?.run {
      return
    }

    val actions = listOf(
        ActionSheetDialog.TextItem(R.string.moment_take_picture, false) { which -> TakePictureAction(this@CreateNoticeActivity).invoke(this, which) },
        ActionSheetDialog.TextItem(R.string.moment_select_picture, false) { which -> ShowImagePickerAction(this@CreateNoticeActivity).invoke(this, which) }
    )
    ActionSheetDialog.build(actions).also { actionSheet ->
      actionSheet.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
          actionSheet.lifecycle.removeObserver(this)
          imageActionSheet = null
        }
      })
    }.run {
      show(supportFragmentManager, "imageActionSheet")
      imageActionSheet = this
    }
  }

  fun takePicture() {
    ImageChooseActivity.launchForTakeImageWithoutCrop(activity2, REQUEST_CODE_CHOOSE_IMAGE)
  }

  fun showImagePicker() {
    // The gallery limit comes from resources, but onActivityResult keeps only the first pick.
    startActivityForResult<GalleryActivity>(REQUEST_CODE_SELECT_IMAGE,
        "from" to 4,
        "media_type" to 2,
        "max_selection" to maxImageSelection)
  }

  protected open fun showImagePreview() {
    selectedMedia?.run {
      arrayListOf(ViewImageInfo(this.mediaUri, this.width, this.height, 0L)).run {
        ImageViewerDialog.Companion.create(this, 0, false).show(supportFragmentManager, "imagePreview")
      }
    }
  }

  /**
   * The width is set to 60% of the screen width, and the height follows the image's aspect ratio,
   * capped at 80% of the screen width. With a 1080 screen, nw is 648. A 1000x2000 image gives nh =
   * 1296, which is capped to 864. Integer division truncates the height.
   */
  protected fun resizeImageView(width: Int, height: Int) {
    val nw = (DisplayUtils.getScreenWidth(context2) * 0.60F).toInt()
    val maxHeight = (DisplayUtils.getScreenWidth(context2) * 0.80F).toInt()
    var nh = height * nw / width
    nh = if (nh > maxHeight) maxHeight  else nh
    val image = findViewById<ImageView>(R.id.image)
    val imageLayoutParam = image.layoutParams
    imageLayoutParam.width = nw
    imageLayoutParam.height = nh
    findViewById<ImageView>(R.id.image).layoutParams = imageLayoutParam
  }

  /**
   * selectedMedia is set only if the coroutine is still active after processing, so a cancelled
   * job does not show an image.
   */
  private fun onSelectedImage(media: PhoneMedia) {
    logger.info("onSelectedImage")
    launchLifecycle {
      processSelectedMedia(media)
      if (isActive) {
        selectedMedia = media
        onMediaChanged()
      }
    }
  }

  /**
   * Blocking call, run on the IO dispatcher by the publish click. It returns the PicInfo on
   * success. On failure it posts an error toast to the UI thread and returns null, which stops
   * publishing.
   */
  internal fun uploadImage(imagePath: String): PicInfo? {
    runCatching {
      logger.info("upload image path = $imagePath")

      SettingsUrls.INSTANCE.uploadImageSync(imagePath, SettingsUrls.INSTANCE.buildImageName(SettingsUrls.ImageType.NoticeImage, null))
    }.onSuccess {
      return it
    }.onFailure { exception ->
      logger.error("upload fail = $exception")
      runOnUiThread(
          ErrorToastRunnable(
              exception,
              this
          )
      )
    }
    return null
  }

  /**
   * Size adjustment runs off the main thread. The view is resized afterwards on the calling
   * context, using whatever width and height the media then holds.
   */
  internal suspend fun processSelectedMedia(media: PhoneMedia) {
    withContext(Dispatchers.IO) {
      adjustImageSizeCoroutine(media)
    }

    resizeImageView(media.width, media.height)
  }

  open suspend fun submitNotice(content: String, info: NoticeImgInfo?) {
    // The image info is sent as a JSON string in the request's URL field. It is null when there is
    // no image.
    val infoUrl = info
        ?.let {
          JsonSerializer()
              .apply {
                configure()
              }
              .build()
              .toJson(it)
        }

    val guildId = this.guildId
    // Each checkbox state is sent as an Int through toInt.
    val topNotice = findViewById<View>(R.id.topPreference).findViewById<CheckBox>(R.id.switchValue).isChecked.toInt()
    val allowHistory = findViewById<View>(R.id.showToNewPreference).findViewById<CheckBox>(R.id.switchValue).isChecked.toInt()
    val request = CreateNoticeReq(
        guildId,
        infoUrl,
        topNotice,
        allowHistory,
        content)

    // The response is awaited, then passed to PublishNoticeSuccessHandler on success or
    // PublishNoticeFailHandler on failure.
    HttpServices.weTalkService.createNotice(request).awaitWrapped().apply {
      this.onSuccess { PublishNoticeSuccessHandler(this@CreateNoticeActivity).invoke(it) }
      this.onFailure { PublishNoticeFailHandler(this@CreateNoticeActivity).invoke(it) }
    }
  }

  /**
   * Returns the created notice to the caller under "result_notify_info" with RESULT_OK, then
   * closes.
   */
  protected fun finishWithResult(noticeInfo: NoticeInfo) {
    val intent = Intent().apply {
      putExtra("result_notify_info", noticeInfo)
    }
    setResult(Activity.RESULT_OK, intent)

    finish()
  }

  companion object {
    @JvmField
    val logger = Logging.Logger("CreateNoticeActivityTag")

    const val KEY_GUILD_ID = "guild_id"

    /**
     * Starts the screen for a result, passing guildId under KEY_GUILD_ID, which the lazy guildId
     * property reads.
     */
    fun launch(activity: Activity, requestCode: Int, guildId: String) {
      activity.startActivityForResult<CreateNoticeActivity>(requestCode,
          KEY_GUILD_ID to guildId
      )
    }

    /**
     * These codes tell camera results apart from gallery results in onActivityResult.
     */
    private const val REQUEST_CODE_CHOOSE_IMAGE = 101
    private const val REQUEST_CODE_SELECT_IMAGE = 102
  }
}
