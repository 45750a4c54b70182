/*
 * Receives an image tap as the full image list plus the index of the tapped image.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.minepage.moment.MomentImgInfo;

import java.util.List;

public interface ImagePreviewCallback {
    void onImageClick(List<MomentImgInfo> list, int i);
}
