/*
 * Chat message payload for a video, serialized with Gson. It carries remote video and cover URLs,
 * pixel dimensions, a field id and a duration, plus local file paths that have no serialized name.
 * thumbPath and videoPath choose the local copy when it is usable and otherwise fall back to the
 * remote URL.
 */
package com.tencent.wetalk.main.chat.video;

import android.support.annotation.Keep;

import com.tencent.wetalk.main.chat.MessagePayload;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

@Keep
public final class VideoMessagePayload extends MessagePayload {
    /**
     * Same value as the width and height defaults, meaning the dimension is not known yet.
     */
    public static final int UNSPECIFIED = -1;
    public static final String KEY_URL = "url";
    public static final String KEY_COVER_URL = "coverurl";
    public static final String KEY_WIDTH = "w";
    public static final String KEY_HEIGHT = "h";
    public static final String KEY_FIELD_ID = "fieldid";
    public static final String KEY_DURATION = "duration";

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The JSON keys here repeat the KEY_ constants above, so a key must be changed in both places.
     */
    @SerializedName("url")
    private String videoUrl;
    @SerializedName("coverurl")
    private String thumbUrl;
    @SerializedName("w")
    private int width = -1;
    @SerializedName("h")
    private int height = -1;
    @SerializedName("fieldid")
    private String fieldId;
    @SerializedName("duration")
    private int duration;
    /**
     * These two fields have no SerializedName, so no KEY_ constant covers them.
     */
    private String localThumbPath;
    private String localVideoPath;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final String getFieldId() {
        return this.fieldId;
    }

    public final void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final String getLocalThumbPath() {
        return this.localThumbPath;
    }

    public final void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    public final String getLocalVideoPath() {
        return this.localVideoPath;
    }

    /**
     * Uses the local thumbnail only when it is set and MediaPathChecker accepts it. Otherwise it
     * returns thumbUrl, which may itself be null.
     */
    public final String thumbPath() {
        String localThumbPath = this.localThumbPath;
        if (localThumbPath != null) {
            if (!MediaPathChecker.INSTANCE.isValidPath(localThumbPath)) {
                localThumbPath = null;
            }
            if (localThumbPath != null) {
                return localThumbPath;
            }
        }
        return thumbUrl;
    }

    /**
     * Uses the local video only when the file exists on disk. If the file was deleted after
     * sending, the method falls back to videoUrl.
     */
    public final String videoPath() {
        String localVideoPath = this.localVideoPath;
        if (localVideoPath != null) {
            if (!new File(localVideoPath).exists()) {
                localVideoPath = null;
            }
            if (localVideoPath != null) {
                return localVideoPath;
            }
        }
        return videoUrl;
    }

    public final void setLocalVideoPath(String localVideoPath) {
        this.localVideoPath = localVideoPath;
    }

}
