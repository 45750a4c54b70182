/*
 * Callback that receives a moment's full image list and the index of the tapped image.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.minepage.moment.MomentImgInfo;

import java.util.List;

public interface ImageClickListener {
    void onImageClick(List<? extends MomentImgInfo> list, int i);
}
