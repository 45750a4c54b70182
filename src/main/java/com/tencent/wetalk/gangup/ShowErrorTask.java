/*
 * Shows a failed game-list result on the activity's UI thread. It shows a toast with a readable
 * message, renders the error over the content view, and makes the error layout visible. Both the
 * activity context and the result's error must be non-null; if either is missing, a
 * NullPointerException is thrown before anything is shown.
 */
package com.tencent.wetalk.gangup;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;

final class ShowErrorTask implements Runnable {
    ShowErrorTask(GameListObserver observer, Resource result) {
        this.observer = observer;
        this.result = result;
    }

    @Override
    public final void run() {
        ErrorViews errorViews = ErrorViews.INSTANCE;
        // getContext2 may return null, and the task then throws rather than skipping the toast.
        Context context = observer.activity.getContext2();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Throwable error = result.getError();
        if (error == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        CommonToast.showToast(errorViews.errorMessage(context, error, null, null));
        ErrorViews errorViews2 = ErrorViews.INSTANCE;
        Throwable error2 = result.getError();
        if (error2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        View contentView = observer.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        errorViews2.showError(error2, contentView, false);
        View errorLayout = observer.activity._$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull(errorLayout, "errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, true);
    }

    final GameListObserver observer;
    final Resource result;
}
