/*
 * Share message payload decoded from JSON by Gson, exposing read-only getters. Every field starts
 * with a default, so an object missing a key keeps it: type falls back to the MOMENT share type
 * name and the text fields to empty strings. ext has no getter here.
 */
package com.tencent.wetalk.main.chat.share;

import com.tencent.wetalk.main.chat.MessagePayload;
import com.tencent.wetalk.share.ShareBody;

import com.google.gson.annotations.SerializedName;

public final class ShareContent extends MessagePayload {

    @SerializedName("type")
    private String type = ShareBody.ShareType.MOMENT.getTypeName();

    @SerializedName("title")
    private String title = "";

    @SerializedName("content")
    private String content = "";

    @SerializedName("pic")
    private String pic = "";

    @SerializedName("url")
    private String url = "";

    @SerializedName("ext")
    private String ext = "";

    public final String getUrl() {
        return this.url;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getPic() {
        return this.pic;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }
}
