package com.tencent.wetalk.minepage.moment.create;

import unnamed.ActionSheet;
import unnamed.FunctionInvoke;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Two-argument sheet callback. The item index is ignored, so any selection runs the
 * permission-checked video picker.
 */
final class VideoPickerPermissionCallback extends Lambda implements FunctionInvoke {
    final CreateMomentActivity activity;

    public final void invokeShowVideoPicker(ActionSheet.Sheet receiver, int which) {
        // Fails at once if the sheet is null.
        Intrinsics.checkParameterIsNotNull(receiver, "<anonymous parameter 0>");
        MomentPermissionsKt.showVideoPickerWithPermissionCheck(this.activity);
    }

    /**
     * The arguments must be a Sheet and a Number, or the casts throw ClassCastException.
     */
    @Override
    public Object invoke(Object receiver, Object p1) {
        invokeShowVideoPicker((ActionSheet.Sheet) receiver, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    VideoPickerPermissionCallback(CreateMomentActivity createMomentActivity) {
        super(2);
        this.activity = createMomentActivity;
    }
}
