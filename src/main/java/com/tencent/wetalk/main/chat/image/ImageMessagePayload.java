/*
 * Image message payload, serialized by Gson under the keys url, w, h and format. It picks where to
 * load the image from, preferring an existing local file over the download URL. The format comes
 * from the stored value or else from the URL or path extension, and it decides isGif, which with
 * useOriginal decides shouldCompress.
 */
package com.tencent.wetalk.main.chat.image;

import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.webkit.MimeTypeMap;

import com.tencent.wetalk.main.chat.MessagePayload;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;

@Keep
public final class ImageMessagePayload extends MessagePayload {

	public static final Companion Companion = new Companion();

	@Nullable
	private String localPath;

	@SerializedName(value = "url")
	@Nullable
	private String downloadUrl;

	@SerializedName(value = "w")
	private int width;

	@SerializedName(value = "h")
	private int height;

	@SerializedName(value = "format")
	private final String format;

	private final boolean useOriginal;

	@Nullable
	public final String imagePath() {
		// A stored local path whose file is gone is ignored and the download URL is returned
		// instead; both may be null.
		String path = localPath;
		if (path != null && !(new File(path)).exists()) {
			path = null;
		}

		return path != null ? path : downloadUrl;
	}

	public final boolean isGif() {
		String extension = format();
		return extension != null ? StringUtils.equals(extension, "gif", true) : false;
	}

	@Nullable
	public final String format() {
		String format = this.format;
		if (format == null) {
			// With no stored format, the extension of downloadUrl is used, or of localPath when
			// there is no URL.
			format = MimeTypeMap.getFileExtensionFromUrl(downloadUrl != null ? downloadUrl : localPath);
		}
		return format;
	}

	public final boolean shouldCompress() {
		// True only when the original was not requested and the image is not a GIF.
		return !this.useOriginal & !this.isGif();
	}

	public ImageMessagePayload(@Nullable String format, boolean useOriginal) {
		this.format = format;
		this.useOriginal = useOriginal;
		// -1 equals UNSPECIFIED until real dimensions are set.
		this.width = -1;
		this.height = -1;
	}

	public ImageMessagePayload(String format, boolean useOriginal, int mask, DefaultConstructorMarker constructor) {
		// Mask bit 1 forces format to null and bit 2 forces useOriginal to true; the no-argument
		// constructor passes 3, so it gets both.
		this((mask & 1) != 0 ? null : format, (mask & 2) != 0 ? true : useOriginal);
	}

	public ImageMessagePayload() {
		this((String) null, false, 3, (DefaultConstructorMarker) null);
	}

	@Nullable
	public final String getDownloadUrl() {
		return this.downloadUrl;
	}

	public final void setDownloadUrl(@Nullable String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	@Nullable
	public final String getLocalPath() {
		return this.localPath;
	}

	public final void setLocalPath(@Nullable String localPath) {
		this.localPath = localPath;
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

	public static final int UNSPECIFIED = -1;

	public static final String KEY_URL = "url";

	public static final String KEY_WIDTH = "w";

	public static final String KEY_HEIGHT = "h";

	public static final String KEY_FORMAT = "format";

	public static final class Companion {
		private Companion() {
		}
	}
}
