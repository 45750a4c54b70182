/*
 * Shows an image list fragment for a moment's images, opened at the clicked position.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.httpservice.GetMomentInfoResp
import com.tencent.wetalk.main.chat.image.ImageListFragment
import com.tencent.wetalk.main.chat.image.ViewImageInfo
import com.tencent.wetalk.minepage.moment.MomentImgInfo

class ImageListCallback(private val owner: MomentDetailController, private val response: GetMomentInfoResp) : ImagePreviewCallback {

    override fun onImageClick(images: List<MomentImgInfo>, position: Int) {
        val viewImages = arrayListOf<ViewImageInfo>()
        // Each image keeps its url, width, height and size. The order is unchanged, so position
        // still points at the clicked image.
        val viewImages1 = images.map { ViewImageInfo(it.url, it.w, it.h, it.size) }
        viewImages.addAll(viewImages1)
        val imageFragment = ImageListFragment.newInstance(viewImages, position)
        // The controller's context must be a BaseActivity. Its support fragment manager hosts the
        // fragment under the tag "image".
        imageFragment.show((owner.context as BaseActivity).supportFragmentManager, "image")
    }

}
