/*
 * Handles clicks on one game item of GangUpGameElementAdapter. It captures the item's position,
 * options and key at construction, and on click passes all three to the adapter's item-click
 * callback.
 */
package com.tencent.wetalk.gangup;

import android.view.View;

import kotlin.jvm.functions.Function3;

final class GangUpGameSelectClickListener implements View.OnClickListener {
    final GangUpGameElementAdapter owner;
    final int position;
    final GangUpOptions gameInfo;
    final GameKey gameKey;

    GangUpGameSelectClickListener(GangUpGameElementAdapter this_, int itemPosition, GangUpOptions options, GameKey key) {
        owner = this_;
        position = itemPosition;
        gameInfo = options;
        gameKey = key;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so a callback set on the adapter later is still
        // used; with none set the click is ignored.
        Function3<Integer, GangUpOptions, GameKey, kotlin.Unit> onItemClickListener = owner.getOnItemClickListener();
        if(onItemClickListener != null) {
            kotlin.Unit result = onItemClickListener.invoke(position, gameInfo, gameKey);
        }
    }
}
