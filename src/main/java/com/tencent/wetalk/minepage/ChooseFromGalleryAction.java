package com.tencent.wetalk.minepage;

import com.tencent.wetalk.settings.ImageChooseActivity;

import unnamed.ActionSheet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ChooseFromGalleryAction extends Lambda implements Function2 {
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
