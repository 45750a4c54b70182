package com.tencent.wetalk.minepage;

import unnamed.ActionSheet;
import unnamed.FunctionInvoke;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

final class SavePictureAction extends Lambda implements FunctionInvoke {
    public final void onSavePictureSelected(ActionSheet.SheetDialog sheet, int id) {
        Intrinsics.checkParameterIsNotNull(sheet, "<anonymous parameter 0>");
        PreviewPermissionsKt.savePictureWithPermissionCheck(activity);
    }

    @Override
    public Object invoke(Object sheet, Object position) {
        this.onSavePictureSelected((ActionSheet.SheetDialog) sheet, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    SavePictureAction(PreviewActivity previewActivity) {
        super(2);
        activity = previewActivity;
    }

    final PreviewActivity activity;
}
