package com.tencent.component.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Bitmap file helpers: the size of an image file, and writing a bitmap to a JPEG file. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Width and height of the image in the file, read from its header only (0 x 0 if unreadable). */
    public static Size getBitmapDimension(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new Size(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /**
     * Writes the bitmap to path as a full-quality JPEG; with createDirs the missing parent folders
     * are made first. Returns whether the file was written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, boolean createDirs) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (createDirs && parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
