/*
 * Dims or restores two views on the create-channel screen as an input's focus changes. When focus
 * is lost, the areaEdit image drops to 0.3 alpha and the nameLimitText label drops to 0.5. When
 * focus is gained, both return to full opacity.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class AreaEditFocusListener implements View.OnFocusChangeListener {
    final CreateChannelActivity activity;

    AreaEditFocusListener(CreateChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus takes the early return below, so the full-opacity branch runs only when
        // hasFocus is true.
        if (!hasFocus) {
            // The Kotlin null check throws if the cached lookup finds no view, so both views must
            // exist in the activity's layout.
            ImageView imageView = (ImageView) activity._$_findCachedViewById(ViewIds.areaEdit);
            Intrinsics.checkNotNullExpressionValue(imageView, "areaEdit");
            imageView.setAlpha(0.3f);
            TextView textView = (TextView) activity._$_findCachedViewById(ViewIds.nameLimitText);
            Intrinsics.checkNotNullExpressionValue(textView, "nameLimitText");
            textView.setAlpha(0.5f);
            return;
        }
        ImageView imageView2 = (ImageView) activity._$_findCachedViewById(ViewIds.areaEdit);
        Intrinsics.checkNotNullExpressionValue(imageView2, "areaEdit");
        imageView2.setAlpha(1.0f);
        TextView textView2 = (TextView) activity._$_findCachedViewById(ViewIds.nameLimitText);
        Intrinsics.checkNotNullExpressionValue(textView2, "nameLimitText");
        textView2.setAlpha(1.0f);
    }
}
