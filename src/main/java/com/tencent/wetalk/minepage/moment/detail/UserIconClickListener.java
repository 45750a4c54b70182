/*
 * Forwards a click to the controller's user icon view, so that view's own listener decides the
 * outcome. The view returned by getStyle must contain the icon; otherwise findViewById yields null
 * and callOnClick throws.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class UserIconClickListener implements View.OnClickListener {

    final MomentDetailController owner;

    UserIconClickListener(MomentDetailController momentDetailController) {
        this.owner = momentDetailController;
    }

    @Override
    public final void onClick(View it) {
        View style = owner.getStyle();
        Intrinsics.checkExpressionValueIsNotNull(style, "contentView");
        ((ImageView) style.findViewById(ViewIds.userIcon)).callOnClick();
    }
}
