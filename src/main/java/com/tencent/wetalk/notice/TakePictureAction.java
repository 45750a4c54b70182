/*
 * Action-sheet entry that starts taking a picture behind the camera permission check. The chosen
 * item and position are ignored, and only the activity captured at construction is used.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TakePictureAction extends Lambda implements Function2 {
    final CreateNoticeActivity activity;

    @Override
    public Object invoke(Object item, Object position) {
        // The position arrives boxed and is unboxed through Number; the item must be an
        // ActionSheetDialog.Item or the cast fails.
        invokeTakePicture((ActionSheetDialog.Item) item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invokeTakePicture(ActionSheetDialog.Item item, int i) {
        Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
        CreateNoticePermissionsKt.takePictureWithPermissionCheck(this.activity);
    }

    TakePictureAction(CreateNoticeActivity createNoticeActivity) {
        super(2);
        this.activity = createNoticeActivity;
    }
}
