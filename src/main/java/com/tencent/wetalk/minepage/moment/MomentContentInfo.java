/*
 * Parsed form of a moment's JSON content: message text, an optional image list and an optional
 * video. getType classifies the content by what it carries. The companion's fromJson builds an
 * instance from a JSON string and returns null instead of throwing on bad input. MomentInfo and
 * MomentMsgInfo parse their content strings through it.
 */
package com.tencent.wetalk.minepage.moment;

import android.support.annotation.Keep;

import java.util.List;

import kotlin.text.StringsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

@Keep
public final class MomentContentInfo {
    public static final Companion Companion = new Companion(null);

    @SerializedName("msg")
    private String msg;

    @SerializedName("img_list")
    private List<? extends MomentImgInfo> imgList;

    @SerializedName("video_info")
    private MomentVideoInfo videoInfo;

    public final List<MomentImgInfo> getImgList() {
        // The cast only narrows the wildcard type; the same list object is returned.
        return (List<MomentImgInfo>) imgList;
    }

    public final String getMsg() {
        return msg;
    }

    // 1: text only, 2: text with pictures, 3: text with a video
    public final int getType() {
        int type;
        boolean noVideo;
        // Images win. A non-empty list gives 2 even when a video with a url is present too.
        if (imgList != null && !imgList.isEmpty()) {
            type = 2;
        } else {
            MomentVideoInfo video = videoInfo;
            if (video != null) {
                // isBlank is true for empty or whitespace-only text, so a url of " " still leaves
                // the type at 1.
                String url = video.getUrl();
                // A video counts only when its url is non-null and fails the StringsKt.a check. Otherwise
                // the type stays 1.
                if (url != null && !StringsKt.isBlank((CharSequence) url)) {
                    noVideo = false;
                } else {
                    noVideo = true;
                }
            } else {
                noVideo = true;
            }

            // Example: with imgList null and a video url of "v.mp4", noVideo is false and the type
            // is 3. An empty list and no video gives 1.
            type = 1;
            if (!noVideo) {
                type = 3;
            }
        }

        return type;
    }

    public final MomentVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public final void setImgList(List<? extends MomentImgInfo> value) {
        imgList = value;
    }

    public final void setMsg(String value) {
        msg = value;
    }

    public final void setVideoInfo(MomentVideoInfo value) {
        videoInfo = value;
    }

    public MomentContentInfo(String msg, List<? extends MomentImgInfo> imgList, MomentVideoInfo videoInfo) {
        this.msg = msg;
        this.imgList = imgList;
        this.videoInfo = videoInfo;
    }

    public static final class Companion {
        private Companion() {
        }

        // Returns null when the json cannot be parsed
        public final MomentContentInfo fromJson(String json) {
            Intrinsics.checkParameterIsNotNull(json, "json");

            Object result;
            // Works like Kotlin's runCatching. Any Throwable, not only a syntax error, becomes a
            // Result.Failure, and the return line maps that to null.
            try {
                Gson gson = new Gson();
                result = (MomentContentInfo) gson.fromJson(json, MomentContentInfo.class);
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }

            return (MomentContentInfo) (result instanceof Result.Failure ? null : result);
        }

        /**
         * The marker parameter only gives outside code a way to reach the private constructor; the
         * single instance is the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
