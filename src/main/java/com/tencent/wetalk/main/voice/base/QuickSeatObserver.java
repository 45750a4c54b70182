/*
 * Drives the quick-seat button from a Resource<Boolean>. The data value decides whether the button
 * is selected. A loading status turns off clicks until a boolean answer arrives. A null resource,
 * or one with null data and a status other than loading, leaves the button as it was.
 */
package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.Observer;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;

final class QuickSeatObserver implements Observer<Resource<Boolean>> {
    final VoiceBaseActivity owner;
    final VoiceBaseActivity activity;

    @Override
    final public void onChanged(Resource<Boolean> result) {
        // Data TRUE: mark the button selected and re-enable clicks that an earlier loading update
        // may have turned off.
        if (Intrinsics.areEqual(result != null ? result.getData() : null, Boolean.valueOf(true))) {
            ImageView imageView = (ImageView) owner._$_findCachedViewById(ViewIds.quickGetSeat);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "quickGetSeat");
            imageView.setSelected(true);
            ImageView imageView2 = (ImageView) owner._$_findCachedViewById(ViewIds.quickGetSeat);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "quickGetSeat");
            imageView2.setClickable(true);
        } else if (Intrinsics.areEqual(result != null ? result.getData() : null, Boolean.valueOf(false))) {
            ImageView imageView3 = (ImageView) owner._$_findCachedViewById(ViewIds.quickGetSeat);
            Intrinsics.checkExpressionValueIsNotNull(imageView3, "quickGetSeat");
            imageView3.setSelected(false);
            ImageView imageView4 = (ImageView) owner._$_findCachedViewById(ViewIds.quickGetSeat);
            Intrinsics.checkExpressionValueIsNotNull(imageView4, "quickGetSeat");
            imageView4.setClickable(true);
        } else {
            // No boolean data: only a LOADING status acts here. It disables clicks so the request
            // cannot be fired again while pending.
            if ((result != null ? result.getStatus() : null) == ResultState.LOADING) {
                ImageView imageView5 = (ImageView) owner._$_findCachedViewById(ViewIds.quickGetSeat);
                Intrinsics.checkExpressionValueIsNotNull(imageView5, "quickGetSeat");
                imageView5.setClickable(false);
            }
        }
    }

    QuickSeatObserver(VoiceBaseActivity owner, VoiceBaseActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
