/*
 * On click, reloads the expand URL in the activity's web view. When the expand icon is the
 * calendar drawable, it also starts fetchCalendar in GlobalScope on the default dispatcher, so
 * that fetch is not cancelled when the activity closes.
 */
package com.tencent.wetalk;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

final class ReloadClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    ReloadClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.getWebView().loadUrl(this.activity.getExpandUrl());
        if (this.activity.getExpandIconRes() == R.drawable.ic_calendar) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> FetchCalendarCoroutineKt.fetchCalendar(continuation));
        }
    }
}
