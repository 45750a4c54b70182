/*
 * Captures the generic type ArrayList<MomentImgInfo> so Gson can deserialize a JSON array into
 * that list type.
 */
package com.tencent.wetalk;

import com.tencent.wetalk.minepage.moment.MomentImgInfo;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class MomentImgListType extends TypeToken<ArrayList<MomentImgInfo>> {
    MomentImgListType() {
    }
}
