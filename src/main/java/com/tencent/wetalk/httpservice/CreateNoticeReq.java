/*
 * Request body serialized with the keys guild_id, img, is_top, show_to_newbie and content. It is
 * not a BaseResp subclass, and every value comes from the constructor or the setters.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Keep
public final class CreateNoticeReq {

    @SerializedName("guild_id")
    private String guildId;
    @SerializedName("img")
    private String imgInfo;
    /**
     * is_top and show_to_newbie are sent as plain ints; the class places no range on them.
     */
    @SerializedName("is_top")
    private int topping;
    @SerializedName("show_to_newbie")
    private int showToNew;
    @SerializedName("content")
    private String content;

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        // The content and guildId setters throw on null, matching the constructor checks.
        Intrinsics.checkParameterIsNotNull(content, "<set-?>");
        this.content = content;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    public final void setGuildId(String guildId) {
        Intrinsics.checkParameterIsNotNull(guildId, "<set-?>");
        this.guildId = guildId;
    }

    public final String getImgInfo() {
        return this.imgInfo;
    }

    /**
     * Unlike content and guildId, the image value may be null.
     */
    public final void setImgInfo(String imgInfo) {
        this.imgInfo = imgInfo;
    }

    public final int getShowToNew() {
        return this.showToNew;
    }

    public final void setShowToNew(int showToNew) {
        this.showToNew = showToNew;
    }

    public final int getTopping() {
        return this.topping;
    }

    public final void setTopping(int topping) {
        this.topping = topping;
    }

    /**
     * The imgUrl parameter fills imgInfo, which is serialized under the key img.
     */
    public CreateNoticeReq(String guildId, String imgUrl, int topping, int showToNew, String content) {
        super();
        // A null guildId or content throws before any field is assigned.
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.guildId = guildId;
        this.imgInfo = imgUrl;
        this.topping = topping;
        this.showToNew = showToNew;
        this.content = content;
    }
}
