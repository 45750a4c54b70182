package com.tencent.wetalk;

import com.tencent.wetalk.minepage.moment.MomentImgInfo;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes TypeToken's type argument to ArrayList<MomentImgInfo> in this class's generic superclass.
 */
public final class MomentImgListToken extends TypeToken<ArrayList<MomentImgInfo>> {
    MomentImgListToken() {
    }
}
