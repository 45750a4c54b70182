/*
 * Fills a share popup's image view with a bitmap when the share dialog reports the popup view is
 * ready. The bitmap is the second element of the held Pair, which must be a Bitmap or the cast
 * fails; the first element and the share body are not used.
 */
package com.tencent.wetalk.main.chat.share;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.share.ShareBody;
import com.tencent.wetalk.share.ShareDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class BotShareImageBinder implements ShareDialog.PopupViewListener {

    final Pair bitmapProvider;

    BotShareImageBinder(Pair bitmapProvider) {
        this.bitmapProvider = bitmapProvider;
    }

    @Override
    public void onPopupViewReady(View view, ShareBody shareBody) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(shareBody, "body");
        ImageView imageView = (ImageView) view.findViewById(ViewIds.image);
        imageView.setImageBitmap((Bitmap) this.bitmapProvider.component2());
    }

}
