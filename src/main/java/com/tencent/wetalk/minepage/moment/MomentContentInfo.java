package com.tencent.wetalk.minepage.moment;

import android.support.annotation.Keep;

import java.util.List;

import unnamed.PK;
import unnamed.Qj;
import unnamed.dH;
import unnamed.eH;
import unnamed.jJ;
import unnamed.nJ;
import unnamed.sj;

/**
 * Parsed form of a moment's content string: text, optional pictures and an optional video.
 */
@Keep
public final class MomentContentInfo {
    public static final Companion Companion = new Companion(null);

    @Qj("msg")
    private String msg;

    @Qj("img_list")
    private List<? extends MomentImgInfo> imgList;

    @Qj("video_info")
    private MomentVideoInfo videoInfo;

    /**
     * The cast only narrows the wildcard type. The stored list itself is returned.
     */
    public final List<MomentImgInfo> getImgList() {
        return (List<MomentImgInfo>) imgList;
    }

    public final String getMsg() {
        return msg;
    }

    // 1: text only, 2: text with pictures, 3: text with a video
    public final int getType() {
        int type;
        boolean noVideo;
        // Pictures win: a non-empty imgList gives 2 even when a video is set. A null or empty
        // imgList falls through to the video check.
        if (imgList != null && !imgList.isEmpty()) {
            type = 2;
        } else {
            MomentVideoInfo video = videoInfo;
            if (video != null) {
                String url = video.getUrl();
                // A video counts only when its url is non-null and fails the PK.a check. Otherwise
                // the type stays 1.
                if (url != null && !PK.a((CharSequence) url)) {
                    noVideo = false;
                } else {
                    noVideo = true;
                }
            } else {
                noVideo = true;
            }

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
            nJ.b(json, "json");

            Object result;
            try {
                dH.a companion = dH.Companion;
                sj gson = new sj();
                // Any Throwable from parsing, including a failed cast, is caught below rather than
                // passed to the caller.
                result = (MomentContentInfo) gson.a(json, MomentContentInfo.class);
                dH.a(result);
            } catch (Throwable error) {
                dH.a companion = dH.Companion;
                result = eH.a(error);
                dH.a(result);
            }

            return (MomentContentInfo) (dH.d(result) ? null : result);
        }

        public Companion(jJ marker) {
            this();
        }
    }
}
