/*
 * Action-sheet entry that opens the image picker behind the storage permission check. The chosen
 * item and position are ignored, and only the activity captured at construction is used.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ShowImagePickerAction extends Lambda implements Function2 {
    final CreateNoticeActivity activity;

    @Override
    public Object invoke(Object item, Object position) {
        // The position arrives boxed and is unboxed through Number; the item must be an
        // ActionSheetDialog.Item or the cast fails.
        invokeShowImagePicker((ActionSheetDialog.Item) item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invokeShowImagePicker(ActionSheetDialog.Item item, int i) {
        Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
        CreateNoticePermissionsKt.showImagePickerWithPermissionCheck(this.activity);
    }

    ShowImagePickerAction(CreateNoticeActivity createNoticeActivity) {
        super(2);
        this.activity = createNoticeActivity;
    }
}
