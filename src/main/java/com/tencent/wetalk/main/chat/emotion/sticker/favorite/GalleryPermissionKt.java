/*
 * Gates the gallery in EditStickerActivity behind the WRITE_EXTERNAL_STORAGE permission.
 * startGalleryWithPermissionCheck opens the gallery at once when the permission is held and
 * otherwise requests it under code 10. The activity forwards the answer to
 * onRequestPermissionsResult, which opens the gallery only when that code returns and
 * PermissionUtils verifies the results as granted.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class GalleryPermissionKt {
    private static final int REQUEST_GALLERY_PERMISSION = 10;
    private static final String[] GALLERY_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void startGalleryWithPermissionCheck(EditStickerActivity editStickerActivity) {
        Intrinsics.checkParameterIsNotNull(editStickerActivity, "$this$startGalleryWithPermissionCheck");
        String[] strArr = GALLERY_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions((Context) editStickerActivity, Arrays.copyOf(strArr, strArr.length))) {
            editStickerActivity.startGallery();
        } else {
            ActivityCompat.requestPermissions(editStickerActivity, GALLERY_PERMISSIONS, REQUEST_GALLERY_PERMISSION);
        }
    }

    public static final void onRequestPermissionsResult(EditStickerActivity editStickerActivity, int i, int[] iArr) {
        Intrinsics.checkParameterIsNotNull(editStickerActivity, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(iArr, "grantResults");
        // A denial, or a result for another request code, does nothing; tapping the add entry
        // again repeats the check.
        if (i == REQUEST_GALLERY_PERMISSION && PermissionUtils.verifyPermissions(Arrays.copyOf(iArr, iArr.length))) {
            editStickerActivity.startGallery();
        }
    }
}
