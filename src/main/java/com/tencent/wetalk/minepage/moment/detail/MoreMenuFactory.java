/*
 * Builds the action-bar item for the moment detail screen: an ic_more_white icon button whose
 * click calls showMoreMenu on the activity through MoreButtonClickListener. Each invoke creates a
 * new item.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.CommonIconActionBarItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MoreMenuFactory extends Lambda<CommonIconActionBarItem> implements Function0<CommonIconActionBarItem> {
    final MomentDetailActivity activity;

    @Override
    public final CommonIconActionBarItem invoke() {
        CommonIconActionBarItem button = new CommonIconActionBarItem(R.drawable.ic_more_white);
        button.setOnClickListener(new MoreButtonClickListener(this));
        return button;
    }

    MoreMenuFactory(MomentDetailActivity momentDetailActivity) {
        // Arity 0 means the factory takes no arguments.
        super(0);
        this.activity = momentDetailActivity;
    }
}
