package com.tencent.wetalk.main.chat.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class SendStatusObservable extends ObservableProperty {

    final Object initialValue;
    final BaseMsgViewHolder holder;

    /**
     * Each status change updates the progress indicator first and the failure icon second.
     */
    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        int status = ((Number) newValue).intValue();
        this.holder.chrysanthemumShow(status);
        View itemView = this.holder.itemView;
        ImageView sentFailedView = (ImageView) itemView.findViewById(ViewIds.sent_failed);
        // Only status 2 makes the failure icon VISIBLE. Every other status makes it INVISIBLE,
        // which keeps its layout space, so the row does not shift.
        sentFailedView.setVisibility(status == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    public SendStatusObservable(Object initialValue, Object startValue, BaseMsgViewHolder holder) {
        super(startValue);
        this.initialValue = initialValue;
        this.holder = holder;
    }
}
