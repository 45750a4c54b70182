/*
 * Forwards a click on the footer view to the adapter's footer callback, read at click time so
 * later changes apply; with no callback set, the click does nothing.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class FooterClickListener implements View.OnClickListener {
    final MomentMsgAdapter adapter;

    @Override
    public final void onClick(View v) {
        Function1<View, Unit> onClickListener = this.adapter.getFooterClickListener();
        if (onClickListener != null) {
            onClickListener.invoke(v);
        }

    }

    FooterClickListener(MomentMsgAdapter adapter) {
        this.adapter = adapter;
    }
}
