/*
 * Gson model for one color entry, with color_id, color_name and color_value strings.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Keep
public final class GetChannelColorResultInfo {

    @SerializedName("color_id")
    private String colorId;

    /**
     * 获取用于标识颜色的id。
     */
    public final String getColorId() {
        return this.colorId;
    }

    public final void setColorId(String id) {
        this.colorId = id;
    }

    @SerializedName("color_name")
    private String colorName;

    /**
     * 获取颜色名称。
     */
    public final String getColorName() {
        return this.colorName;
    }

    public final void setColorName(String name) {
        this.colorName = name;
    }

    @SerializedName("color_value")
    private String colorValue;

    /**
     * 获取颜色的值
     */
    public final String getColorValue() {
        return this.colorValue;
    }

    public final void setColorValue(String value) {
        // Throws on null, so colorValue stays non-null through the setter.
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.colorValue = value;
    }

    /**
     * Only colorValue gets an empty-string default. Gson uses this no-argument constructor, so
     * colorValue reads "" when color_value is absent, while colorId and colorName stay null.
     */
    public GetChannelColorResultInfo() {this.colorValue = "";}
}
