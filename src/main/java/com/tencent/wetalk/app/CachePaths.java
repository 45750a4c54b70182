/*
 * Builds file system paths for images, upgrade packages and videos under three roots computed once
 * when the class loads. The roots are the app's internal cache, its external cache (or the
 * internal one if that is absent), and a fixed folder under external storage. Each nested
 * singleton derives its directories from these roots in its own static initializer, and reading
 * CachePaths.INSTANCE there runs the outer static block first. Each public method of the nested
 * classes calls ensureDirectory before returning, so callers can write to the result without
 * creating parent folders.
 */
package com.tencent.wetalk.app;

import android.app.Application;
import android.os.Environment;

import com.tencent.component.utils.MD5;
import com.tencent.wetalk.core.CoreApplication;

import java.io.File;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class CachePaths {
    public static final CachePaths INSTANCE = new CachePaths();
    /**
     * Absolute path of the application cache directory; it also serves as the fallback for
     * externalCachePath.
     */
    private static final String internalCachePath;
    private static final String externalCachePath;
    /**
     * External storage root plus a fixed two-level app folder; it is the parent of the image,
     * upgrade and saved-video directories.
     */
    private static final String storageRootPath;

    /**
     * Names new JPEG files in the image directory after the current time in milliseconds.
     */
    public static final class ImagePath {
        public static final ImagePath INSTANCE = new ImagePath();
        private static final String imageDirPath = CachePaths.INSTANCE.getStorageRootPath() + File.separator + "image";

        private ImagePath() {
        }

        public final String createImagePath() {
            CachePaths.INSTANCE.ensureDirectory(imageDirPath);
            // Two calls within the same millisecond return the same path, for example
            // "image/123.jpg" twice.
            return imageDirPath + File.separator + System.currentTimeMillis() + ".jpg";
        }
    }

    public static final class UpgradePath {
        public static final UpgradePath INSTANCE = new UpgradePath();
        private static final String upgradeDirPath = CachePaths.INSTANCE.getStorageRootPath() + File.separator + "upgrade";

        private UpgradePath() {
        }

        /**
         * Maps a download URL to a file in the upgrade directory named after the URL's last
         * segment, so repeated downloads of the same URL land on the same file.
         */
        public final String getUpgradeFilePath(String fileUrl) {
            Intrinsics.checkParameterIsNotNull(fileUrl, "fileUrl");
            CachePaths.INSTANCE.ensureDirectory(upgradeDirPath);
            String dirPath = upgradeDirPath;
            // The file name is the URL tail starting at its last '/', and that '/' is kept as the
            // separator. For example, "a/b.apk" gives upgradeDirPath + "/b.apk".
            String fileName = fileUrl.substring(fileUrl.lastIndexOf('/'));
            Intrinsics.checkExpressionValueIsNotNull(fileName, "(this as java.lang.String).substring(startIndex)");
            return dirPath + fileName;
        }

        public final String getUpgradeDirPath() {
            CachePaths.INSTANCE.ensureDirectory(upgradeDirPath);
            return upgradeDirPath;
        }
    }

    public static final class VideoPath {
        public static final VideoPath INSTANCE = new VideoPath();
        /**
         * Cache directory for downloaded videos; getFileCachePath names files in it by URL hash.
         */
        private static final String videoCacheDirPath = CachePaths.INSTANCE.getExternalCachePath() + File.separator + "video";
        /**
         * Resolves to the same folder as videoCacheDirPath, so thumbnails and cached videos sit
         * side by side and differ only by file name.
         */
        private static final String thumbnailDirPath = CachePaths.INSTANCE.getExternalCachePath() + File.separator + "video";
        /**
         * Saved videos go under storageRootPath rather than under a cache root, apart from the
         * cached copies.
         */
        private static final String videoSaveDirPath = CachePaths.INSTANCE.getStorageRootPath() + File.separator + "video";

        private VideoPath() {
        }

        private static String urlExtension(String url) {
            int slash = url.lastIndexOf('/');
            int dot = url.lastIndexOf('.');
            return dot > slash ? url.substring(dot) : "";
        }

        /**
         * Uses a random UUID name of the form gamerchat_video_<uuid>.jpg, so each call gives a new
         * file.
         */
        public final String createThumbnailPath() {
            String fileName = CachePaths.INSTANCE.createFileName("video", "jpg");
            CachePaths.INSTANCE.ensureDirectory(thumbnailDirPath);
            return thumbnailDirPath + File.separator + fileName;
        }

        public final String getThumbnailPath(String videoPath) {
            Intrinsics.checkParameterIsNotNull(videoPath, "videoPath");
            // The name hashes the path together with the file's current length. The same unchanged
            // file gets the same thumbnail name, while a file that changes size, or a missing one
            // (length 0), hashes differently.
            String fileName = MD5.strMD5("chat_video_" + videoPath + "_" + new File(videoPath).length()) + ".jpg";
            CachePaths.INSTANCE.ensureDirectory(thumbnailDirPath);
            return thumbnailDirPath + File.separator + fileName;
        }

        public final String createVideoFilePath(String videoUrl) {
            Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
            CachePaths.INSTANCE.ensureDirectory(videoSaveDirPath);
            String dirPath = videoSaveDirPath;
            String separator = File.separator;
            long currentTimeMillis = System.currentTimeMillis();
            // The extension is everything from the last '.' in the URL's last path segment, or
            // empty if it has none. For example, "clip.mp4" gives "<millis>.mp4".
            String extension = urlExtension(videoUrl);
            Intrinsics.checkExpressionValueIsNotNull(extension, "(this as java.lang.String).substring(startIndex)");
            return dirPath + separator + currentTimeMillis + extension;
        }

        /**
         * Uses the same directory and timestamp naming as createVideoFilePath, but the caller
         * supplies the extension: "mp4" gives "<millis>.mp4".
         */
        public final String createVideoFilePathForFormat(String videoFormat) {
            Intrinsics.checkParameterIsNotNull(videoFormat, "videoFormat");
            CachePaths.INSTANCE.ensureDirectory(videoSaveDirPath);
            return videoSaveDirPath + File.separator + System.currentTimeMillis() + "." + videoFormat;
        }

        public final String getFileCachePath(String videoUrl) {
            Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
            CachePaths.INSTANCE.ensureDirectory(videoCacheDirPath);
            String dirPath = videoCacheDirPath;
            String separator = File.separator;
            // The cache name is the URL hash plus everything from the last '.' in the URL's last
            // path segment, if any. The same URL always maps to the same file.
            String urlHash = MD5.strMD5(videoUrl);
            String extension = urlExtension(videoUrl);
            Intrinsics.checkExpressionValueIsNotNull(extension, "(this as java.lang.String).substring(startIndex)");
            return dirPath + separator + urlHash + extension;
        }
    }

    private CachePaths() {
    }

    static {
        // Runs once on first use of the class, and CoreApplication.get() must already return the
        // application because both cache roots are read from it.
        Application application = CoreApplication.get();
        Intrinsics.checkExpressionValueIsNotNull(application, "CoreApplication.get()");
        File cacheDir = application.getCacheDir();
        Intrinsics.checkExpressionValueIsNotNull(cacheDir, "CoreApplication.get().cacheDir");
        String absolutePath = cacheDir.getAbsolutePath();
        Intrinsics.checkExpressionValueIsNotNull(absolutePath, "CoreApplication.get().cacheDir.absolutePath");
        internalCachePath = absolutePath;
        Application application1 = CoreApplication.get();
        Intrinsics.checkExpressionValueIsNotNull(application1, "CoreApplication.get()");
        File externalCacheDir = application1.getExternalCacheDir();
        String externalPath;
        // Falls back to the internal cache when no external cache is available
        if (externalCacheDir == null || (externalPath = externalCacheDir.getAbsolutePath()) == null) {
            externalPath = internalCachePath;
        }
        externalCachePath = externalPath;
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        Intrinsics.checkExpressionValueIsNotNull(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
        // Built on the shared external storage root rather than an app cache directory, so files
        // here are not part of the app's cache.
        storageRootPath = externalStorageDirectory.getAbsolutePath() + File.separator + "ExampleCorp" + File.separator + "GamerChat";
    }

    public final String getExternalCachePath() {
        return externalCachePath;
    }

    public final String getInternalCachePath() {
        return internalCachePath;
    }

    public final String getStorageRootPath() {
        return storageRootPath;
    }

    public final String createFileName(String type, String extension) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Joins the prefix, the type and a random UUID; for example, type "video" with extension
        // "jpg" gives gamerchat_video_<uuid>.jpg.
        return "gamerchat_" + type + '_' + UUID.randomUUID() + (extension != null ? "." + extension : null);
    }

    public final void ensureDirectory(String dir) {
        Intrinsics.checkParameterIsNotNull(dir, "dir");
        File file = new File(dir);
        // mkdirs also creates any missing parents. Its boolean result is ignored, so a failure to
        // create the directory only appears once the returned path is used.
        if (!(file.exists() && file.isDirectory())) {
            file.mkdirs();
        }
    }
}
