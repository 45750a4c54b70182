/*
 * Reports a failed game list load on the UI thread. It turns the Resource's error into a message
 * through ErrorViews, shows that message as a toast, and makes the dialog's error tip visible so
 * the user can tap it to retry. OptionGameListObserver posts it with runOnUiThread when the result
 * state is ERROR.
 */
package com.tencent.wetalk.gangup;

import android.content.Context;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;

public final class GameListErrorRunnable implements Runnable {
    final OptionGameListObserver observer;
    final Resource result;

    @Override
    public final void run() {
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.observer.dialog.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            Throwable error = this.result.getError();
            // An ERROR result with no Throwable, or a dialog with no context, throws a
            // NullPointerException instead of showing anything.
            if (error != null) {
                CommonToast.showToast(errorViews.errorMessage(context, error, null, null));
                TextView textView = (TextView) this.observer.dialog.findCachedView(ViewIds.errorTip);
                Intrinsics.checkExpressionValueIsNotNull(textView, "errorTip");
                ViewProfileExtensionsKt.setVisibleOrGone(textView, true);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public GameListErrorRunnable(OptionGameListObserver observer, Resource result) {
        this.observer = observer;
        this.result = result;
    }
}
