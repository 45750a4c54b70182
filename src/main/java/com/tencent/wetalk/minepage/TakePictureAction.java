package com.tencent.wetalk.minepage;

import com.tencent.wetalk.settings.ImageChooseActivity;

import unnamed.ActionSheet;
import unnamed.FunctionInvoke;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

final class TakePictureAction extends Lambda implements FunctionInvoke {
    public final void onTakePictureSelected(ActionSheet.SheetDialog sheet, int id) {
        Intrinsics.checkParameterIsNotNull(sheet, "<anonymous parameter 0>");
        ImageChooseActivity.launchForTakePicture(activity.getActivity2(), 2);
    }

    @Override
    public Object invoke(Object sheet, Object position) {
        this.onTakePictureSelected((ActionSheet.SheetDialog) sheet, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    TakePictureAction(PreviewActivity previewActivity) {
        super(2);
        activity = previewActivity;
    }

    final PreviewActivity activity;
}
