/*
 * Shows the picture at the url passed in the launch intent on a black screen, and lets the user
 * replace or save it. The action bar's menu button leads to an action sheet. A camera or gallery
 * pick comes back through onActivityResult, which shows the local file at once and uploads it in
 * the background. A successful upload hands the new url to the subclass's onCommit, and
 * setResultPicUrl can return it to the caller. Subclasses supply the image type, the title and the
 * failure text.
 */
package com.tencent.wetalk.minepage

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.tencent.gpframework.actionbar.ActionIconItem
import com.tencent.wetalk.R
import com.tencent.wetalk.app.MediaSaver
import com.tencent.wetalk.core.alert.ActionSheetDialog
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.settings.ImageChooseActivity
import com.tencent.wetalk.settings.PicUploadHelper
import kotlinx.android.synthetic.main.activity_preview.*
import org.jetbrains.anko.backgroundColor
import unnamed.AppLog
import unnamed.DensityUtil

abstract class PreviewActivity : ActionBarBaseActivity() {
    companion object {
        const val KEY_SRC_PIC_URL = "src_pic_url"
         const val KEY_NEW_PIC_URL = "new_pic_url"

         const val KEY_GUILD_MANAGE_PERMISSION = "has_guild_manage_permission"
         const val REQUEST_CODE_PREVIEW_ACTIVITY = 200
        val logger = AppLog.TaggedLogger("PreviewActivityTag")
    }

    private var optionMenu: ActionIconItem? = null
    private var optionBtnView: View? = null

    /**
     * Set from the chooser result before modifyPic runs. modifyPic dereferences it with !!, so a
     * null here fails the upload.
     */
    private var localPicFilePath: String? = null

    private val srcPicUrl by lazy { intent.getStringExtra(KEY_SRC_PIC_URL) }
    /**
     * Defaults to true when the launcher passes no flag, so the replace options appear unless the
     * caller explicitly sends false.
     */
    private val hasGuildManagePermission by lazy { intent.getBooleanExtra(KEY_GUILD_MANAGE_PERMISSION, true) }

    abstract fun getImageType(): PicUploadHelper.ImageType
    abstract fun getTitleRes(): Int
    abstract fun getUploadFailTipRes(): Int
    abstract fun onCommit(newPicUrl: String)

    override fun getDefaultBackgroundColor(): Int {
        return Color.BLACK
    }

    private fun initActionBar() {
        val actionBar = actionBarView
        actionBar.backgroundColor = Color.BLACK
        setActionBarTitle(getString(getTitleRes()))
        val rightMenu = ActionIconItem()
        rightMenu.setIconRes(R.drawable.ic_more_white)
        rightMenu.setBackgroundResId(R.drawable.action_bar_button_background)
        // A 48dp square touch target, converted to pixels for the current screen density.
        rightMenu.setLayoutParams(ViewGroup.LayoutParams(DensityUtil.dp2px(48f), DensityUtil.dp2px(48f)))
        rightMenu.setOnClickListener(PreviewActivityClickListener(this))
        // The view returned by addActionItem is kept so showOptionBtn can toggle it later.
        optionBtnView = actionBarView.addActionItem(rightMenu)
        optionMenu = rightMenu
        showOptionBtn(true)
    }

    /**
     * Uploads localPicFilePath off the main thread under a name generated for the subclass's image
     * type, then switches to the main thread for any UI work. Any throwable, including a null path
     * or a null upload result caught by the !! operators, ends in a tip built from the error, with
     * the subclass's fail text as fallback.
     */
    private fun modifyPic() {
        showProgress()
        CoroutineUtils.launchBackground(this) {
            var picUrl: String? = null
            try {
                picUrl = PicUploadHelper.uploadImageSync(localPicFilePath!!,
                        PicUploadHelper.generateImageName(getImageType()))!!.url
            } catch (throwable: Throwable) {
                PreviewActivity.logger.error("upload pic fail, error = $throwable")
                CoroutineUtils.launchMain(this@PreviewActivity) {
                    hideProgress()
                    AlertHelper.showTip(ErrorViewHelper.resolveMessage(this@PreviewActivity, throwable, getString(getUploadFailTipRes())))
                }
                // Leaves the background block, so the success path below never runs after a
                // failure.
                return@launchBackground
            }

            PreviewActivity.logger.info("upload pic success, url = $picUrl")

            // onCommit hides the progress when done; without a url it is hidden here.
            CoroutineUtils.launchMain(this@PreviewActivity) {
                if (picUrl != null) {
                    onCommit(picUrl!!)
                } else {  //一般不可能出现,兜一下
                    hideProgress()
                    AlertHelper.showTip(getString(getUploadFailTipRes()))
                }
            }
        }
    }

    /**
     * Camera and gallery entries appear only with the manage permission. Save is always added, so
     * without permission the sheet has a single item.
     */
    fun showPicSelectDialog() {
        val items = ArrayList<ActionSheetDialog.TextItem>()
        if (hasGuildManagePermission) {
            val takePictureItem = ActionSheetDialog.TextItem(R.string.take_picture) {
                // Request code 2 is for the camera and 1 is for the gallery. onActivityResult
                // accepts both codes.
                ImageChooseActivity.launchForTakePicture(activity2, 2)
            }
            val selectFromGalleryItem = ActionSheetDialog.TextItem(R.string.select_from_gallery) {
                ImageChooseActivity.launchForChoosePicture(activity2, 1)
            }
            items.add(takePictureItem)
            items.add(selectFromGalleryItem)
        }

        items.add(ActionSheetDialog.TextItem(R.string.save_picture) {
            savePictureWithPermissionCheck()
        })
        ActionSheetDialog.build(items).show(supportFragmentManager, "showPicSelectDialog")
    }

    /**
     * Only sets the result. The activity is not finished here.
     */
    protected fun setResultPicUrl(newPicUrl: String) {
        val result = Intent()
        result.putExtra(KEY_NEW_PIC_URL, newPicUrl)
        setResult(RESULT_OK, result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes or missing data leave the shown picture and
        // localPicFilePath unchanged.
        if ((requestCode == 1 || requestCode == 2) && resultCode == RESULT_OK && data != null) {
            data.also { data ->
                localPicFilePath = data.getStringExtra("CHOOSE_IMAGE")
                // The local file is displayed before the upload starts, so the preview changes
                // even if the upload later fails.
                with(localPicFilePath) {
                    if (this != null) {
                        ImageLoader.of(this@PreviewActivity).load(this).into(previewView)
                        modifyPic()
                    }else {
                        logger.warn("local pic path is null")
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_preview)

        initActionBar()

        // The progress stays up while the source picture loads.
        showProgress()
        with(ImageLoader.of(this).load(srcPicUrl)) {
            skipCache(true, false)
            addThumbnailListener(PreviewImageLoadListener(this@PreviewActivity))
            into(previewView)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes only the request code and grant results on to the two-argument overload.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun onStoragePermissionDenied() {
        AlertHelper.showTipOn(this, getString(R.string.save_picture_failed_permission_denied))
    }

    fun savePicture() {
        // Saves the picture at the source url, not a newly chosen local file.
        MediaSaver.savePicture(this, srcPicUrl)
    }

    /**
     * Does nothing until initActionBar has stored the button view.
     */
    fun showOptionBtn(visible: Boolean) {
        optionBtnView?.let {
            it.setVisibleOrGone(visible)
        }
    }


}
