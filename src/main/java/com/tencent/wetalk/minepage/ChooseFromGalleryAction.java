package com.tencent.wetalk.minepage;

import com.tencent.wetalk.settings.ImageChooseActivity;

import unnamed.ActionSheet;
import unnamed.FunctionInvoke;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

final class ChooseFromGalleryAction extends Lambda implements FunctionInvoke {
    public final void onChooseFromGallerySelected(ActionSheet.SheetDialog sheet, int id) {
        Intrinsics.checkParameterIsNotNull(sheet, "<anonymous parameter 0>");
        ImageChooseActivity.launchForChoosePicture(activity.getActivity2(), 1);
    }

    @Override
    public Object invoke(Object sheet, Object position) {
        this.onChooseFromGallerySelected((ActionSheet.SheetDialog) sheet, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    ChooseFromGalleryAction(PreviewActivity previewActivity) {
        super(2);
        activity = previewActivity;
    }

    final PreviewActivity activity;
}
