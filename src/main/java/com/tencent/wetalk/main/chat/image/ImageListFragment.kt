/*
 * Shows a list of images as a full-screen dialog, one image per page. The list, the start index
 * and the network flag come from the arguments Bundle that newInstance builds, and they are read
 * lazily. An adapter fills a HandleScrollViewPager, and a single strategy object is kept in step
 * with the image on screen; it decides whether the show-original and save buttons appear. Loading
 * the original runs on the IO dispatcher and then reports back through updateImageState, while
 * saving first passes the permission check that PermissionsDispatcher generates. Views are looked
 * up through view!! each time, so these methods only work while the fragment's view exists.
 */
package com.tencent.wetalk.main.chat.image

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.app.MediaSaver
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.extension.isVisible
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.view.PageIndicatorView
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.widget.HandleScrollViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.RuntimePermissions
import java.io.File

@RuntimePermissions
class ImageListFragment : DialogFragment() {

    /**
     * Keys must match the ones newInstance writes; a missing index falls back to 0 and a missing
     * network flag to true.
     */
    private val imgList: ArrayList<ViewImageInfo> by lazy { arguments!!.getParcelableArrayList<ViewImageInfo>("extra.url.list") }
    private val startIndex: Int by lazy { arguments!!.getInt("extra.index.list", 0) }
    private val isNetPic: Boolean by lazy { arguments!!.getBoolean("extra.is.net", true) }

    private val imageAdapter: ImageListAdapter by lazy {
        // Tapping a page closes the whole dialog.
        ImageListAdapter(context!!, this, imgList, isNetPic).apply {
            setOnViewClickListener { dismiss() }
        }
    }

    /**
     * Network images use OriginalImageLoader and local ones ThumbnailImageLoader. The one instance
     * is reused and pointed at each image with copyFrom.
     */
    private val strategyImage: BaseImagePriorityStrategy by lazy {
        if (isNetPic) {
            OriginalImageLoader()
        } else {
            ThumbnailImageLoader()
        }
    }

    companion object {

        fun newInstance(urlList: ArrayList<ViewImageInfo>, index: Int, isNet: Boolean = true): ImageListFragment {
            return ImageListFragment().withArguments(
                "extra.url.list" to urlList,
                "extra.index.list" to index,
                "extra.is.net" to isNet
            )
        }

        fun newInstance(url: String): ImageListFragment {
            // Wraps one URL in a one-element list, opened at index 0 in network mode.
            return newInstance(arrayListOf(ViewImageInfo(url, 0, 0, 0L)), 0)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogSmooth)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_image_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding waits until now so that onCreateView has already produced the view that view!!
        // dereferences.
        bindViews()
    }

    private fun bindViews() {
        view!!.findViewById<ImageView>(ViewIds.closeBtn).setOnClickListener {
            dismiss()
        }

        // The save button starts visible only when strategyImage.isVideo is true.
        view!!.findViewById<ImageView>(ViewIds.saveBtn).setVisibleOrGone(strategyImage.isVideo)
        view!!.findViewById<ImageView>(ViewIds.saveBtn).setOnClickListener {
            // Hidden on tap so it can't start a second save; the save callback may show it again.
            view!!.findViewById<ImageView>(ViewIds.saveBtn).setVisibleOrGone(false)
            saveCurrentImageWithPermissionCheck()
        }

        view!!.findViewById<TextView>(ViewIds.showOriginalBtn).setOnClickListener {
            it.setVisibleOrGone(false)

            requestOriginImage()
        }

        // Page dots are pointless for a single image, so they show only when there are two or
        // more.
        view!!.findViewById<PageIndicatorView>(ViewIds.pageIndicator).setVisibleOrGone(imgList.size > 1)
        view!!.findViewById<PageIndicatorView>(ViewIds.pageIndicator).setPages(imgList.size, startIndex)

        view!!.findViewById<HandleScrollViewPager>(ViewIds.viewPager).adapter = imageAdapter
        imageAdapter.viewPager = view!!.findViewById<HandleScrollViewPager>(ViewIds.viewPager)
        // Passing false jumps straight to the start page without a scroll animation.
        view!!.findViewById<HandleScrollViewPager>(ViewIds.viewPager).setCurrentItem(
            Math.min(startIndex, imgList.size),
            false
        )

        // Must run after the adapter and current item are set, so the strategy describes the page
        // actually shown before the button label is computed.
        strategyImage.copyFrom(imgList[view!!.findViewById<HandleScrollViewPager>(ViewIds.viewPager).currentItem])
        updateShowOriginalButton()

        // 监听PageChange
        view!!.findViewById<HandleScrollViewPager>(ViewIds.viewPager).addOnPageChangeListener(PreviewPageChangeListener(this))
    }

    override fun onStart() {
        super.onStart()

        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.BLACK))

            // Cutout mode and fullscreen flags only apply on P and later; onStart is used because
            // the dialog's window exists by then.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes?.apply { layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }

                decorView.systemUiVisibility = decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    private fun updateShowOriginalButton() {
        // The button stays visible only while the original isn't shown, and its label carries the
        // size from formatSize.
        view!!.findViewById<TextView>(ViewIds.showOriginalBtn).setVisibleOrGone(!strategyImage.isShowingOriginal)
        if (view!!.findViewById<TextView>(ViewIds.showOriginalBtn).isVisible) {
            view!!.findViewById<TextView>(ViewIds.showOriginalBtn).text = context?.getString(R.string.image_show_original_format, strategyImage.formatSize())
        }
    }

    private fun requestOriginImage() {
        // The URL is captured before launching, so the result is matched to this image even if the
        // user pages away in the meantime.
        val imageUrl = strategyImage.imageUrl
        CoroutineUtils.launch(this) {
            // Any load failure yields null, which leaves the image not cached.
            val file: File? = withContext(Dispatchers.IO) {
                try {
                    // get() blocks until the file is ready, which is why it runs on
                    // Dispatchers.IO.
                    ImageLoader.of(this@ImageListFragment).loadUrl(imageUrl).asFile().get()
                } catch (t: Throwable) {
                    // ignored
                    null
                }
            }
            updateImageState(imageUrl, file != null)
        }
    }

    /**
     * Reached only through the generated saveCurrentImageWithPermissionCheck once the storage
     * permission is granted.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun saveCurrentImage() {
        view!!.findViewById<TextView>(ViewIds.showOriginalBtn).setVisibleOrGone(false)
        view!!.findViewById<ImageView>(ViewIds.saveBtn).setVisibleOrGone(false)
        // Saves whichever page is current at the moment of the call.
        val imageUrl = imgList[view!!.findViewById<HandleScrollViewPager>(ViewIds.viewPager).currentItem].url
        MediaSaver.savePicture(this, url = imageUrl, callback = {
            updateImageState(imageUrl = imageUrl, cached = it)

            if (imageUrl == strategyImage.imageUrl) {
                // The save button returns only after a failed save, and only if that image is
                // still the one shown.
                view!!.findViewById<ImageView>(ViewIds.saveBtn).setVisibleOrGone(!it)
            }
        })
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showSavePermissionDenied() {
        AlertHelper.showMessage(getString(R.string.save_picture_failed_permission_denied))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated dispatcher, which then calls saveCurrentImage or the
        // denial handler.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun updateImageState(imageUrl: String?, cached: Boolean) {
        // If the URL matches the image on screen, the cached flag is updated and the button
        // refreshed. The adapter is redrawn only when the image wasn't cached before, so a repeat
        // success causes no redraw.
        if (imageUrl == strategyImage.imageUrl) {
            val oldCache = strategyImage.isCached
            strategyImage.isCached = cached
            updateShowOriginalButton()
            if (!oldCache) {
                imageAdapter.notifyDataSetChanged()
            }
        } else if (cached) {
            imgList.firstOrNull { it.url == imageUrl }?.let {
                OriginalImageLoader().apply {
                    copyFrom(it)
                    isCached = true
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
