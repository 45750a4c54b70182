/*
 * On a long press, shows the gang-up topping tip through AlertHelper, resolving the string with
 * the adapter's context.
 */
package com.tencent.wetalk.main.menu.gangup;

import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.alert.AlertHelper;

final class GangUpToppingTipListener implements View.OnLongClickListener {

    final GangUpListAdapter adapter;

    GangUpToppingTipListener(GangUpListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View it) {
        AlertHelper.show(adapter.getContext2().getString(R.string.gang_up_topping_tips));
        // Returning true consumes the press, so no ordinary click follows the tip.
        return true;
    }

}
