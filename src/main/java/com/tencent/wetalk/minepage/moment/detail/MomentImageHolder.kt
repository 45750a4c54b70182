/*
 * Base for a moment's image views: subclasses inflate a layout in createView, then fill it in
 * bindImages, so createView comes first.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tencent.wetalk.minepage.moment.MomentImgInfo

abstract class MomentImageHolder(val context: Context) {

    var owner: ImagePreviewCallback? = null

    abstract fun createView(parent: ViewGroup): View
    abstract fun bindImages(images: List<MomentImgInfo>)
}
