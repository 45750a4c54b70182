/*
 * Action-sheet callback that starts saving the previewed picture. It goes through the storage
 * permission check rather than saving directly.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SavePictureAction extends Lambda implements Function2 {
    public final void onSavePictureSelected(ActionSheetDialog.Item sheet, int id) {
        Intrinsics.checkParameterIsNotNull(sheet, "<anonymous parameter 0>");
        // When permission is missing, the save happens only after the user grants it, by way of
        // the activity's permission result.
        PreviewPermissionsKt.savePictureWithPermissionCheck(activity);
    }

    @Override
    public Object invoke(Object sheet, Object position) {
        this.onSavePictureSelected((ActionSheetDialog.Item) sheet, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    SavePictureAction(PreviewActivity previewActivity) {
        super(2);
        activity = previewActivity;
    }

    final PreviewActivity activity;
}
