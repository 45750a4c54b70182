/*
 * Content provider the camera can write its photo through. Whatever the URI, it opens the file
 * "temp_photo.jpg" in the app's files directory. It offers no queries or table operations.
 */
package com.tencent.wetalk.settings;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the camera write its picture into the app's internal storage, as the file
 * "temp_photo.jpg" (BaseImageChooseActivity.TEMP_PHOTO_FILE_NAME), when no external storage is mounted.
 */
public class InternalStorageContentProvider extends ContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.tencent.wetalk.settings.internal/");

    @Override
    public boolean onCreate() {
        // There is nothing to set up, and true reports a successful load.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The URI is not examined. parseMode turns a mode string such as "w" into open flags; the
        // write modes create the file when it is missing.
        File file = new File(getContext().getFilesDir(), "temp_photo.jpg");
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // There is no table behind the provider, so queries return nothing and the insert, delete
        // and update methods below change nothing.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
