/*
 * Builds BotInfoActivity's "more" action-bar button with the ic_more_white icon. It attaches a
 * LeftActionItem, so a tap opens the remove-bot dialog; each invoke makes a new button and
 * listener.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.ActionBarIconButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MoreMenuFactory extends Lambda<ActionBarIconButton> implements Function0<ActionBarIconButton> {
    final BotInfoActivity activity;

    @Override
    public final ActionBarIconButton invoke() {
        ActionBarIconButton iconButton = new ActionBarIconButton(R.drawable.ic_more_white);
        iconButton.setClickListener(new LeftActionItem(this));
        return iconButton;
    }

    MoreMenuFactory(BotInfoActivity botinfoactivity) {
        // super(0) declares a function with no arguments.
        super(0);
        activity = botinfoactivity;
    }
}
