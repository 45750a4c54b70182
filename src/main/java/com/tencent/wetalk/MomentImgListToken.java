package com.tencent.wetalk;

import com.tencent.wetalk.minepage.moment.MomentImgInfo;

import java.util.ArrayList;

import unnamed.Gh;

/**
 * Fixes Gh's type argument to ArrayList<MomentImgInfo> in this class's generic superclass.
 */
public final class MomentImgListToken extends Gh<ArrayList<MomentImgInfo>> {
    MomentImgListToken() {
    }
}
