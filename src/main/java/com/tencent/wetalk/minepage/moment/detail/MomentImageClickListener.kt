/*
 * Opens an image viewer dialog for a moment's images. Each MomentImgInfo is mapped to a
 * ViewImageInfo with its url, width, height and size, and the viewer starts at the tapped index.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.httpservice.GetMomentInfoResp
import com.tencent.wetalk.main.chat.image.ImageViewerDialog
import com.tencent.wetalk.main.chat.image.ViewImageInfo
import com.tencent.wetalk.minepage.moment.MomentImgInfo

class MomentImageClickListener(private val controller: MomentDetailController, private val resp: GetMomentInfoResp) : ImageClickListener {
    override fun onImageClick(images: List<MomentImgInfo>, current: Int) {
        val imageInfos = ArrayList<ViewImageInfo>()
        imageInfos.addAll(images.map { ViewImageInfo(it.url, it.w, it.h, it.size) })
        val dialog = ImageViewerDialog.Companion.create(imageInfos, current, true)
        // The controller's context must be a BaseActivity for its fragment manager; the dialog is
        // shown under the tag "image".
        dialog.show((controller.context as BaseActivity).supportFragmentManager, "image")
    }
}
