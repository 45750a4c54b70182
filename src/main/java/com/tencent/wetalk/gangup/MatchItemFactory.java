/*
 * Builds the match action bar item for the dialog when its lazy property is first read. The item
 * has the match label and a commit-style color selector, and a click starts the match for the
 * selected game.
 */
package com.tencent.wetalk.gangup;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MatchItemFactory extends Lambda<CommonTextActionBarItem> implements Function0<CommonTextActionBarItem> {
    final GangUpGameOptionDialog dialog;

    MatchItemFactory(GangUpGameOptionDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final CommonTextActionBarItem invoke() {
        CommonTextActionBarItem item = new CommonTextActionBarItem(this.dialog.getString(R.string.match));
        Context it = this.dialog.getContext();
        if (it != null) {
            item.setTextColor(ContextCompat.getColorStateList(it, R.color.selector_commit_text_color));
            item.setClickListener(new MatchClickListener(this));
            // Disabled until a game is selected.
            item.setEnabledFlag(false);
            return item;
        }
        // Reached only when the dialog has no context, so the item cannot be built before the
        // dialog is attached.
        Intrinsics.throwNpe();
        throw null;
    }
}
